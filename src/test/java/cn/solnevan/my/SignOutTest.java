package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.my.activity.AssistantSettingActivity;

/**
 * Sign-out and account deletion from the settings screen: each is confirmed in a dialog, reaches
 * the stand-in with the member's session (which then no longer works), clears the stored
 * session and opens the log-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        token = JobsSupport.signIn(server, app, "13800007021", "1");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        AssistantSettingActivity screen = Robolectric.buildActivity(AssistantSettingActivity.class).setup().get();
        screen.findViewById(R.id.ass_tv_quit).performClick();
        confirm("退出");
        JobsSupport.await(screen::isFinishing);
        assertNotNull(JobsSupport.lastRequest(server, "cApi/login/login_out"));
        assertSignedOut();
    }

    @Test
    public void accountDeletionEndsTheSession() throws Exception {
        AssistantSettingActivity screen = Robolectric.buildActivity(AssistantSettingActivity.class).setup().get();
        assertEquals("注销个人账号", ((TextView) screen.findViewById(R.id.ass_tv_logout)).getText().toString());
        screen.findViewById(R.id.ass_tv_logout).performClick();
        confirm("确定注销");
        JobsSupport.await(screen::isFinishing);
        assertNotNull(JobsSupport.lastRequest(server, "cApi/users/login_out"));
        assertSignedOut();
    }

    private void assertSignedOut() throws Exception {
        assertEquals("", SPUtils.getInstance(app).getValue("sp_new_token", "x"));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The stand-in no longer knows the old session.
        assertEquals("201", JobsSupport.post(server, "cApi/users/my_simple_info", token).get("code").getAsString());
    }

    /** Taps the dialog's button with this text. */
    private static void confirm(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        JobsSupport.click(dialog.getWindow().getDecorView(), text);
        JobsSupport.idle();
    }
}
