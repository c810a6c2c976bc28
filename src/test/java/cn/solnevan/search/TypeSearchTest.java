package cn.solnevan.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.search.activity.AirColumnSearchActivity;
import cn.solnevan.search.activity.GroupSearchActivity;
import cn.solnevan.search.activity.VideoSearchActivity;
import cn.solnevan.search.activity.WorkSearchActivity;

/**
 * The per-type search screens: a keyword typed in the box goes to the type's own list and the
 * screen shows what comes back (works, videos, groups, special columns).
 */
@RunWith(RobolectricTestRunner.class)
public class TypeSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016014");

    @Test
    public void works() throws Exception {
        search(WorkSearchActivity.class, "海报", "airport/works/index", "夏日海报练习");
    }

    @Test
    public void videos() throws Exception {
        search(VideoSearchActivity.class, "标志", "airport/course/index", "品牌标志设计入门");
    }

    @Test
    public void groups() throws Exception {
        search(GroupSearchActivity.class, "插画", "commonApi/group/get_all_groups", "插画研究所");
    }

    @Test
    public void specialColumns() throws Exception {
        search(AirColumnSearchActivity.class, "校招", "airport/special/index", "春季校招专场");
    }

    /** Opens the screen, searches the keyword from its box and waits for the shown hit. */
    private void search(Class<? extends Activity> screenClass, String keyword, String path, String hit)
            throws Exception {
        Intent intent = new Intent(app, screenClass).putExtra("sw", keyword);
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        EditText input = screen.findViewById(R.id.et_input);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), path) != null
                && keyword.equals(JobsSupport.lastRequest(backend.server(), path).get("keyword")));
        JobsSupport.await(() -> JobsSupport.shows(root, hit));
        assertEquals(keyword, JobsSupport.lastRequest(backend.server(), path).get("keyword"));
    }
}
