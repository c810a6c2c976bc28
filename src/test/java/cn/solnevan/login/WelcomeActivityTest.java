package cn.solnevan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.login.activity.GuideActivity;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.login.activity.WelcomeActivity;
import cn.solnevan.main.activity.MainAllActivity;

/**
 * The splash: it asks the stand-in for its picture, and when the countdown ends (or is skipped)
 * routes by the session: none → log in; a live one → complete the profile or the main screen, as
 * the stand-in says; a stale one ("201") or a server out of reach → log in.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private static final String PHONE = "+8613800002222";

    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend();

    @Test
    public void withoutSessionTheCountdownEndsOnLogin() throws Exception {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The stand-in's picture is shown under the countdown.
        ImageView picture = splash.findViewById(R.id.iv_img);
        JobsSupport.await(() -> picture.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(LoginActivity.class.getName(),
                JobsSupport.awaitStarted(splash).getComponent().getClassName());
    }

    @Test
    public void withSessionTheServerDecidesBetweenGuideAndMain() throws Exception {
        String token = JobsSupport.signIn(backend.server(), app, PHONE);
        assertEquals(GuideActivity.class.getName(), skip().getComponent().getClassName());
        assertNotNull(JobsSupport.lastRequest(backend.server(), "commonApi/interest/user_is_perfect"));

        // Once the profile is complete on the server, the splash goes to the main screen.
        JobsSupport.post(backend.server(), "commonApi/interest/update_interest_cate", token, "interest_cate", "1");
        assertEquals(MainAllActivity.class.getName(), skip().getComponent().getClassName());

        // A session the server no longer knows answers "201": log in again.
        SPUtils.getInstance(app).putValue("sp_new_token", "stale");
        assertEquals(LoginActivity.class.getName(), skip().getComponent().getClassName());

        // With the server out of reach the splash does not stay: log in.
        SPUtils.getInstance(app).putValue("sp_new_token", token);
        backend.server().stop();
        assertEquals(LoginActivity.class.getName(), skip().getComponent().getClassName());
    }

    /** Opens the splash and taps its countdown label to skip the wait. */
    private android.content.Intent skip() throws Exception {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        splash.findViewById(R.id.tvTime).performClick();
        return JobsSupport.awaitStarted(splash);
    }
}
