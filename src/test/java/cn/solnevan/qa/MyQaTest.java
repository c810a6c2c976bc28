package cn.solnevan.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.qa.activity.MyQaActivity;

/**
 * My Q&amp;A: the "my posts" tab lists the question the user asked (not others'), and a long press,
 * once confirmed, deletes it and takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyQaTest {
    private static final String TITLE = "包装设计怎么选纸？";
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016024");

    @Test
    public void myQuestionIsDeleted() throws Exception {
        String id = JobsSupport.post(backend.server(), "commonApi/question/add_question", backend.token(), "title", TITLE, "anonymous", "0")
                .getAsJsonObject("data").get("quest_id").getAsString();
        MyQaActivity screen = Robolectric.buildActivity(MyQaActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, TITLE));
        assertFalse(JobsSupport.shows(root, "作品集应该放多少件作品？"));
        View row = firstShown(root, R.id.rl_qa);
        View list = row;
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        View myPosts = list;
        row.performLongClick();
        JobsSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        JobsSupport.withText(confirm.getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/question/question_del") != null);
        assertEquals(id, JobsSupport.lastRequest(backend.server(), "commonApi/question/question_del").get("quest_id"));
        JobsSupport.await(() -> !JobsSupport.shows(myPosts, TITLE));
    }

    private static View firstShown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstShown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
