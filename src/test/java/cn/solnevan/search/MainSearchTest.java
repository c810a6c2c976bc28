package cn.solnevan.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.search.activity.MainSearchActivity;

/**
 * Search everything by keyword: the screen searches the keyword it was opened with, shows one
 * section per kind of hit, and a new keyword typed in the box gives the hits of that keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class MainSearchTest {
    private static final String SEARCH = "commonApi/index/search";
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016001");

    @Test
    public void keywordShowsItsHitsBySection() throws Exception {
        Intent intent = new Intent(app, MainSearchActivity.class).putExtra("keywords", "插画");
        MainSearchActivity screen = Robolectric.buildActivity(MainSearchActivity.class, intent).setup().get();
        RecyclerView sections = screen.findViewById(R.id.rv_jobtitles);
        View root = screen.getWindow().getDecorView();
        // "插画" matches one person and one work: two sections.
        JobsSupport.await(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 2);
        JobsSupport.await(() -> JobsSupport.shows(root, "插画师小林"));
        assertEquals("插画", JobsSupport.lastRequest(backend.server(), SEARCH).get("keyword"));

        EditText input = screen.findViewById(R.id.et_input);
        input.setText("排版");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobsSupport.await(() -> "排版".equals(JobsSupport.lastRequest(backend.server(), SEARCH).get("keyword")));
        // "排版" matches only the other person.
        JobsSupport.await(() -> sections.getAdapter().getItemCount() == 1
                && JobsSupport.shows(root, "排版老周"));
        assertFalse(JobsSupport.shows(root, "插画师小林"));

        // A brand's name lists it under brands (with its type, size and area), not under people.
        input.setText("木作");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobsSupport.await(() -> JobsSupport.shows(root, "木作工坊"));
        assertEquals(1, sections.getAdapter().getItemCount());
        assertEquals(7, sections.getAdapter().getItemViewType(0));
        assertTrue(JobsSupport.shows(root, "家具设计|20人 | 苏州"));
    }

    @Test
    public void workWithoutPicturesIsListed() throws Exception {
        // A work published with no picture is found by its title and shows the default cover.
        JobsSupport.post(backend.server(), "airport/works/works_add", backend.token(), "title", "无图随笔", "imgs", "");
        Intent intent = new Intent(app, MainSearchActivity.class).putExtra("keywords", "无图");
        MainSearchActivity screen = Robolectric.buildActivity(MainSearchActivity.class, intent).setup().get();
        RecyclerView sections = screen.findViewById(R.id.rv_jobtitles);
        JobsSupport.await(() -> sections.getAdapter() != null && JobsSupport.row(sections, 0) != null);
        assertEquals(1, sections.getAdapter().getItemCount());
        assertEquals(2, sections.getAdapter().getItemViewType(0));
        RecyclerView works = JobsSupport.row(sections, 0).findViewById(R.id.recy);
        JobsSupport.await(() -> JobsSupport.row(works, 0) != null);
        ImageView cover = JobsSupport.row(works, 0).findViewById(R.id.bg_img);
        assertNotNull(cover.getDrawable());
    }
}
