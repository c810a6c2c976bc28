package cn.solnevan.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.qa.activity.IssueProblemActivity;

/**
 * Ask a question (without a picture: the picker needs a real album): the typed question goes out
 * anonymously, the screen shows its success image and closes by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016022");

    @Test
    public void anonymousQuestionIsPosted() throws Exception {
        IssueProblemActivity screen = Robolectric.buildActivity(IssueProblemActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_tv)).setText("包装设计怎么选纸？");
        screen.findViewById(R.id.tv_anonymous).performClick();
        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.await(() -> screen.findViewById(R.id.fb_qa).getVisibility() == View.VISIBLE);
        Map<String, String> asked = JobsSupport.lastRequest(backend.server(), "commonApi/question/add_question");
        assertEquals("包装设计怎么选纸？", asked.get("title"));
        assertEquals("1", asked.get("anonymous"));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_home).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.isFinishing());
    }
}
