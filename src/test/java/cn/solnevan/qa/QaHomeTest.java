package cn.solnevan.qa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.solnevan.R;
import cn.solnevan.qa.activity.QaDetailActivity;
import cn.solnevan.qa.activity.QaHomeActivity;
import cn.solnevan.qa.activity.QaShareActivity;
import cn.solnevan.JobsSupport;

/**
 * Q&amp;A after asking: the question the person asked heads the feed; an answer typed in the comment
 * dialog is posted for it, the heart collects it, the share popup opens the share card, and the
 * question's detail lists the answer under its barrage.
 */
@RunWith(RobolectricTestRunner.class)
public class QaHomeTest {
    private static final String TITLE = "包装设计怎么选纸？";
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016003");

    @Test
    public void askedQuestionIsAnsweredCollectedSharedAndOpened() throws Exception {
        // As the ask screen posts it (AskQuestionTest runs that screen).
        String id = JobsSupport.post(backend.server(), "commonApi/question/add_question", backend.token(), "title", TITLE, "anonymous", "0")
                .getAsJsonObject("data").get("quest_id").getAsString();
        QaHomeActivity screen = Robolectric.buildActivity(QaHomeActivity.class).setup().get();
        RecyclerView feed = screen.findViewById(R.id.qa_home_recy);
        JobsSupport.await(() -> feed.getAdapter().getItemCount() > 0 && JobsSupport.layout(feed)
                && JobsSupport.shows(JobsSupport.row(feed, 0), TITLE));

        screen.findViewById(R.id.et).performClick();
        JobsSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_comment)).setText("八件左右");
        dialog.findViewById(R.id.img_comment).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/question/question_evalu") != null);
        Map<String, String> answer = JobsSupport.lastRequest(backend.server(), "commonApi/question/question_evalu");
        assertEquals(id, answer.get("quest_id"));
        assertEquals("八件左右", answer.get("content"));
        assertEquals("0", answer.get("anonymous"));

        JobsSupport.row(feed, 0).findViewById(R.id.collect).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/question/question_collect") != null);
        assertEquals(id, JobsSupport.lastRequest(backend.server(), "commonApi/question/question_collect").get("quest_id"));

        JobsSupport.row(feed, 0).findViewById(R.id.tv_anymore).performClick();
        JobsSupport.idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wx).performClick();
        assertEquals(QaShareActivity.class.getName(), JobsSupport.awaitStarted(screen).getComponent().getClassName());

        QaDetailActivity detail = Robolectric.buildActivity(QaDetailActivity.class,
                new android.content.Intent(app, QaDetailActivity.class).putExtra("quest_id", id)).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(detail.getWindow().getDecorView(), TITLE));
        detail.findViewById(R.id.barrage).performClick();
        JobsSupport.await(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()
                && JobsSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "八件左右"));
    }
}
