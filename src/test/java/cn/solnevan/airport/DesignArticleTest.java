package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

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
import cn.solnevan.airport.activity.DesignViewDetilActivity;

/**
 * Read a design article ("快讯"): the detail screen shows the article the stand-in keeps, and
 * collecting it reaches the stand-in with the article's id.
 */
@RunWith(RobolectricTestRunner.class)
public class DesignArticleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        JobsSupport.signIn(server, app, "13800009002", "1");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void articleShowsAndIsCollected() throws Exception {
        Intent intent = new Intent(app, DesignViewDetilActivity.class).putExtra("designid", "501");
        DesignViewDetilActivity screen = Robolectric.buildActivity(DesignViewDetilActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.design_view_title);
        JobsSupport.await(() -> "色彩与留白".contentEquals(title.getText()));

        screen.findViewById(R.id.keep_img).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(server, "airport/viewPoint/point_collect") != null);
        assertEquals("501", JobsSupport.lastRequest(server, "airport/viewPoint/point_collect").get("point_id"));
        TextView count = screen.findViewById(R.id.keep);
        JobsSupport.await(() -> "4".contentEquals(count.getText()));
    }
}
