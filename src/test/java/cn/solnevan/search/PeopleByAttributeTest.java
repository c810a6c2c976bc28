package cn.solnevan.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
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
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        JobsSupport.signIn(server, app, "13800016015");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void changeFillsTheAttributesPeople() throws Exception {
        Intent intent = new Intent(app, PerComSearchActivity.class).putExtra("search_type", "11");
        PerComSearchActivity screen = Robolectric.buildActivity(PerComSearchActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "插画方向"));

        RecyclerView list = screen.findViewById(R.id.recommended);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_change).performClick();
        JobsSupport.await(() -> JobsSupport.shows(root, "插画师小林"));
        Map<String, String> asked = JobsSupport.lastRequest(server, "commonApi/index/get_attribute_user");
        assertEquals("1", asked.get("attribute_id"));
        assertEquals("1", asked.get("user_type"));
    }
}
