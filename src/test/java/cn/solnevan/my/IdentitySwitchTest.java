package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.HomePageActivity;

/**
 * Switching identity on the home page: the brand side is refused while the stand-in reports the
 * brand as not verified, and switching back to the person is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentitySwitchTest {
    private static final String COMPLETE = "commonApi/index/user_info_complete";
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void unverifiedBrandIsRefused() throws Exception {
        JobsSupport.signIn(server, app, "13800007027", "1");
        HomePageActivity screen = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        long before = JobsSupport.count(server, COMPLETE);
        screen.findViewById(R.id.per_img_switch).performClick();
        JobsSupport.await(() -> JobsSupport.count(server, COMPLETE) > before);
        assertEquals("2", JobsSupport.lastRequest(server, COMPLETE).get("type"));
        // Give the reply time to arrive: the type must stay the person's.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            JobsSupport.idle();
        }
        assertEquals("1", SPUtils.getInstance(app).getValue("type", ""));
    }

    @Test
    public void brandSwitchesBackToPerson() throws Exception {
        JobsSupport.signIn(server, app, "13800007028", "2");
        HomePageActivity screen = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        screen.findViewById(R.id.per_img_switch).performClick();
        JobsSupport.await(() -> "1".equals(SPUtils.getInstance(app).getValue("type", "")));
        assertEquals("1", JobsSupport.lastRequest(server, COMPLETE).get("type"));
    }
}
