package cn.solnevan.qa;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.solnevan.R;
import cn.solnevan.qa.activity.QaHomeActivity;
import cn.solnevan.JobsSupport;

/**
 * Q&amp;A: the question feed shows the stand-in's questions, and an answer typed in the comment
 * dialog is posted for the question on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QaHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        JobsSupport.signIn(server, app, "13800016003");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void feedShowsQuestionsAndAnAnswerIsPosted() throws Exception {
        QaHomeActivity screen = Robolectric.buildActivity(QaHomeActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "作品集应该放多少件作品？"));

        screen.findViewById(R.id.et).performClick();
        JobsSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_comment)).setText("八件左右");
        dialog.findViewById(R.id.img_comment).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(server, "commonApi/question/question_evalu") != null);
        Map<String, String> answer = JobsSupport.lastRequest(server, "commonApi/question/question_evalu");
        assertEquals("9301", answer.get("quest_id"));
        assertEquals("八件左右", answer.get("content"));
        assertEquals("0", answer.get("anonymous"));
    }
}
