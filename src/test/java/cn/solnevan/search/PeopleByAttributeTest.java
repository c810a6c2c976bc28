/*
 * Opens the people-by-attribute screen for search type "11" and waits for the first recommended
 * attribute to show. Then it taps "change" on that attribute's row. It waits for a person of that
 * attribute to appear and checks the attribute and user type the request carried.
 */
package cn.solnevan.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.search.activity.PerComSearchActivity;

/**
 * People by attribute: the screen lists the recommended attributes, and "change" on one fills
 * its row with the people of that attribute.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleByAttributeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016015");

    @Test
    public void changeFillsTheAttributesPeople() throws Exception {
        // "11" selects the people-by-attribute mode; the screen lists attributes on launch.
        Intent intent = new Intent(app, PerComSearchActivity.class).putExtra("search_type", "11");
        PerComSearchActivity screen = Robolectric.buildActivity(PerComSearchActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // Waiting for the attribute's name ensures row 0 of the recommended list is laid out
        // before its button is looked up.
        JobsSupport.await(() -> JobsSupport.shows(root, "插画方向"));

        RecyclerView list = screen.findViewById(R.id.recommended);
        // tv_change sits on each attribute row; tapping row 0 asks for that attribute's people.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_change).performClick();
        JobsSupport.await(() -> JobsSupport.shows(root, "插画师小林"));
        Map<String, String> asked = JobsSupport.lastRequest(backend.server(), "commonApi/index/get_attribute_user");
        // The first recommended attribute has id "1", and the request asks for people of user type
        // "1".
        assertEquals("1", asked.get("attribute_id"));
        assertEquals("1", asked.get("user_type"));
    }
}
