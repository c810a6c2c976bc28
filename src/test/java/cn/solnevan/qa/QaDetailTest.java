package cn.solnevan.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.qa.activity.QaDetailActivity;

/**
 * A question's detail shows the question; its barrage opens the answers list (BarrageFragment),
 * where the heart collects an answer and counts it.
 */
@RunWith(RobolectricTestRunner.class)
public class QaDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016021");

    @Test
    public void detailShowsAndAnAnswerIsCollected() throws Exception {
        Intent intent = new Intent(app, QaDetailActivity.class).putExtra("quest_id", "9301");
        QaDetailActivity screen = Robolectric.buildActivity(QaDetailActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "作品集应该放多少件作品？"));
        assertEquals("9301", JobsSupport.lastRequest(backend.server(), "commonApi/question/index").get("quest_id"));

        screen.findViewById(R.id.barrage).performClick();
        JobsSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog answers = ShadowDialog.getLatestDialog();
        View sheet = answers.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(sheet, "精选八到十件就够了"));
        RecyclerView list = sheet.findViewById(R.id.rv);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_heart).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/question/question_evalu_collect") != null);
        assertEquals("9401", JobsSupport.lastRequest(backend.server(), "commonApi/question/question_evalu_collect").get("evalu_id"));
        JobsSupport.await(() -> JobsSupport.shows(sheet, "1"));

        // The top bar's word names what it opens: the share and report menu.
        answers.dismiss();
        assertTrue(JobsSupport.click(root, "更多"));
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing() && JobsSupport.shows(menu.getContentView(), "举报"));
    }
}
