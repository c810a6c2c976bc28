/*
 * Opens the category landing screen for search type "4" and waits for three things: the
 * recommended project, the subscription count line and the hint word. These can arrive at
 * different times, so all three are checked in one await. Then it types a keyword and triggers the
 * keyboard's search action, and checks that the started intent targets the projects search with
 * the keyword.
 */
package cn.solnevan.search;

import static org.junit.Assert.assertEquals;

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
import cn.solnevan.search.activity.AllSearchActivity;
import cn.solnevan.search.activity.CoorSearchActivity;

/**
 * A category's landing page (projects): it shows the hot word as the hint, the recommended
 * projects and the subscription strip's count, and a typed keyword opens the projects search.
 */
@RunWith(RobolectricTestRunner.class)
public class AllSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016011");

    @Test
    public void projectLandingShowsRecommendsAndSearches() throws Exception {
        // The "search_type" extra picks the category; the same value must come back as the "type"
        // parameter of the recommend request.
        Intent intent = new Intent(app, AllSearchActivity.class).putExtra("search_type", "4");
        AllSearchActivity screen = Robolectric.buildActivity(AllSearchActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        EditText input = screen.findViewById(R.id.all_edt);
        JobsSupport.await(() -> JobsSupport.shows(root, "城市展厅设计招标")
                && JobsSupport.shows(root, "项目云搜索引擎已收录1条")
                && "插画".contentEquals(input.getHint()));
        assertEquals("4", JobsSupport.lastRequest(backend.server(), "commonApi/index/get_recommend").get("type"));

        input.setText("展厅");
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for pressing the keyboard's
        // search key, which is what makes the screen act on the typed text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = JobsSupport.awaitStarted(screen);
        assertEquals(CoorSearchActivity.class.getName(), next.getComponent().getClassName());
        // The keyword travels to the next screen under the "sw" extra, the same key the other
        // search screens read on launch.
        assertEquals("展厅", next.getStringExtra("sw"));
    }
}
