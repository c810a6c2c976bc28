package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend(PHONE, "1");
    private static final String PHONE = "13800007021";
    private String uid;

    @Before
    public void setUp() throws Exception {
        uid = (String) SPUtils.getInstance(app).getValue("uid", "");
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        AssistantSettingActivity screen = Robolectric.buildActivity(AssistantSettingActivity.class).setup().get();
        screen.findViewById(R.id.ass_tv_quit).performClick();
        confirm("退出");
        JobsSupport.await(screen::isFinishing);
        assertNotNull(JobsSupport.lastRequest(backend.server(), "cApi/login/login_out"));
        assertSignedOut();
        assertEquals(uid, JobsSupport.post(backend.server(), "cApi/login/sign_in", null, "phone", PHONE, "code", code())
                .getAsJsonObject("data").get("uid").getAsString());
    }

    @Test
    public void accountDeletionEndsTheSession() throws Exception {
        AssistantSettingActivity screen = Robolectric.buildActivity(AssistantSettingActivity.class).setup().get();
        assertEquals("注销个人账号", ((TextView) screen.findViewById(R.id.ass_tv_logout)).getText().toString());
        screen.findViewById(R.id.ass_tv_logout).performClick();
        confirm("确定注销");
        JobsSupport.await(screen::isFinishing);
        assertNotNull(JobsSupport.lastRequest(backend.server(), "cApi/users/login_out"));
        assertSignedOut();
        // The account is gone: the same phone signs in as a new account.
        assertNotEquals(uid, JobsSupport.post(backend.server(), "cApi/login/sign_in", null, "phone", PHONE, "code", code())
                .getAsJsonObject("data").get("uid").getAsString());
    }

    private void assertSignedOut() throws Exception {
        assertEquals("", SPUtils.getInstance(app).getValue("sp_new_token", "x"));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The stand-in no longer knows the old session.
        assertEquals("201", JobsSupport.post(backend.server(), "cApi/users/my_simple_info", backend.token()).get("code").getAsString());
    }

    /** A fresh SMS code for the phone, as the log-in screen asks for it. */
    private String code() throws Exception {
        JobsSupport.post(backend.server(), "recruit/alisms/code", null, "phone", PHONE);
        return backend.server().lastCode(PHONE);
    }

    /** Taps the dialog's button with this text. */
    private static void confirm(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        JobsSupport.click(dialog.getWindow().getDecorView(), text);
        JobsSupport.idle();
    }
}
