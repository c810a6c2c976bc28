/*
 * Each test signs in its own account through JobsSupport.signIn, builds HomePageActivity, taps the
 * switch button, and checks the user_info_complete request and the "type" that SPUtils keeps. The
 * first checks that an unverified brand leaves the stored type at the person's "1"; the second
 * checks that a brand switching back stores "1".
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    /**
     * The path whose request count and last parameters both tests read.
     */
    private static final String COMPLETE = "commonApi/index/user_info_complete";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * No account is given here; each test signs in with its own account and type.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend();

    @Test
    public void unverifiedBrandIsRefused() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800007027", "1");
        HomePageActivity screen = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The count is taken before the tap, so the wait only passes on a request sent by the
        // switch.
        long before = JobsSupport.count(backend.server(), COMPLETE);
        screen.findViewById(R.id.per_img_switch).performClick();
        // Waiting for a new request rather than any request, since the home page can call this
        // path when it opens.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), COMPLETE) > before);
        assertEquals("2", JobsSupport.lastRequest(backend.server(), COMPLETE).get("type"));
        // Give the reply time to arrive: the type must stay the person's.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            JobsSupport.idle();
        }
        assertEquals("1", SPUtils.getInstance(app).getValue("type", ""));
    }

    @Test
    public void brandSwitchesBackToPerson() throws Exception {
        // A member signed in as type "2", so the switch goes back to the person side.
        JobsSupport.signIn(backend.server(), app, "13800007028", "2");
        HomePageActivity screen = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        screen.findViewById(R.id.per_img_switch).performClick();
        // The stored type turns to "1" only after the switch reply is handled.
        JobsSupport.await(() -> "1".equals(SPUtils.getInstance(app).getValue("type", "")));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), COMPLETE).get("type"));
    }
}
