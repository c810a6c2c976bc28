/*
 * Covers three paths: phone-and-code login, binding a phone after a WeChat login, and stopping the
 * code countdown when the screen closes. Codes are never written into the tests. Each is read back
 * with lastCode under the "+86" form of the number, so the tests also pin the format the app
 * sends. The outcomes are read from shared preferences: privacy consent, login_succ, the session
 * token, uid and nickname.
 */
package cn.solnevan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.login.activity.BindphonActivity;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.login.activity.WelcomeActivity;
import cn.solnevan.main.activity.MainAllActivity;

/**
 * Log in with phone and SMS code: the privacy notice is accepted, the agreement ticked, the code
 * the stand-in sent is typed, and the session is kept and the push id registered before the next
 * screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The number is typed without a country code; the app adds "+86", which is the key lastCode is
     * queried with.
     */
    private static final String DIGITS = "13800003333";

    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend();

    @Test
    public void logInWithTheCodeTheStandInSentOpensTheNextScreen() throws Exception {
        // The registration id is saved before the screen is built, so the login flow can read it
        // and send it to the server.
        SPUtils sp = SPUtils.getInstance(app);
        // Stored by the push receiver when push registered this device.
        sp.putValue("registration_id", "rid-42");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The privacy dialog opens during setup, so it is the latest dialog; accepting it closes
        // it and sets sp_privacy.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.btn_enter).performClick();
        assertFalse(privacy.isShowing());
        assertTrue(sp.getValue("sp_privacy", false));

        // With the number field empty no code is asked for.
        login.findViewById(R.id.btnCode).performClick();
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.etPhone)).setText(DIGITS);
        login.findViewById(R.id.btnCode).performClick();
        JobsSupport.await(() -> backend.server().lastCode("+86" + DIGITS) != null);
        // Exactly one SMS request shows that the earlier tap with an empty field sent nothing.
        assertEquals(1, JobsSupport.count(backend.server(), "recruit/alisms/code"));

        // A wrong code is refused and the screen stays.
        login.findViewById(R.id.iv_Agreement).performClick();
        ((EditText) login.findViewById(R.id.etCode)).setText("x" + backend.server().lastCode("+86" + DIGITS));
        // The agreement is ticked first, and prefixing "x" makes the code wrong, so the refusal
        // can only come from the code.
        login.findViewById(R.id.tv_login).performClick();
        // On refusal, login_succ is written as "0"; the test waits for that instead of relying on
        // a toast.
        JobsSupport.await(() -> "0".equals(sp.getValue("login_succ", "")));
        assertNull(shadowOf(login).peekNextStartedActivity());

        ((EditText) login.findViewById(R.id.etCode)).setText(backend.server().lastCode("+86" + DIGITS));
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(WelcomeActivity.class.getName(),
                JobsSupport.awaitStarted(login).getComponent().getClassName());
        assertEquals("1", sp.getValue("login_succ", ""));
        // The session token saved here is reused below to query the account directly.
        String token = sp.getValue("sp_new_token", "");
        assertFalse(token.isEmpty());

        // The push id is registered on the new session's account.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/users/update_user_registration_id") != null);
        // user_is_perfect returns the account's stored fields, including the registration id sent
        // after login.
        JsonObject me = JobsSupport.post(backend.server(), "commonApi/interest/user_is_perfect", token);
        assertEquals("rid-42", me.getAsJsonObject("data").get("registration_id").getAsString());

        // A seeded person's phone, typed as the person would, opens that person's account.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.etPhone)).setText("13800007005");
        // The second login runs on the same preferences, so uid and nick_name below are
        // overwritten by the seeded account.
        again.findViewById(R.id.btnCode).performClick();
        JobsSupport.await(() -> backend.server().lastCode("+8613800007005") != null);
        ((EditText) again.findViewById(R.id.etCode)).setText(backend.server().lastCode("+8613800007005"));
        again.findViewById(R.id.iv_Agreement).performClick();
        again.findViewById(R.id.tv_login).performClick();
        JobsSupport.awaitStarted(again);
        assertEquals("1", sp.getValue("uid", ""));
        assertEquals("示例用户", sp.getValue("nick_name", ""));
    }

    @Test
    public void phoneBoundAfterWeChatLogInCarriesTheSameCountryCodeAsLogIn() throws Exception {
        // The openid extra identifies the WeChat account the phone is bound to.
        BindphonActivity bind = Robolectric.buildActivity(BindphonActivity.class,
                new Intent(app, BindphonActivity.class).putExtra("openid", "wx-openid-1")).setup().get();
        ((EditText) bind.findViewById(R.id.etPhone)).setText(DIGITS);
        bind.findViewById(R.id.btnCode).performClick();
        // The code is issued for the number as the log-in screen writes it.
        JobsSupport.await(() -> backend.server().lastCode("+86" + DIGITS) != null);

        ((EditText) bind.findViewById(R.id.etCode)).setText(backend.server().lastCode("+86" + DIGITS));
        bind.findViewById(R.id.iv_Agreement).performClick();
        bind.findViewById(R.id.tv_login).performClick();
        assertEquals(MainAllActivity.class.getName(),
                JobsSupport.awaitStarted(bind).getComponent().getClassName());
        // The bind request carries the same "+86"-prefixed form that the code was issued under.
        assertEquals("+86" + DIGITS, JobsSupport.lastRequest(backend.server(), "cApi/xinlogin/bindphone").get("phone"));
    }

    @Test
    public void codeCountdownStopsWhenTheScreenCloses() throws Exception {
        // The controller is kept so the test can drive the activity through pause, stop and
        // destroy.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.etPhone)).setText(DIGITS);
        TextView button = login.findViewById(R.id.btnCode);
        button.performClick();
        // Waiting for the label's first counted text proves the countdown has started before the
        // screen is closed.
        JobsSupport.await(() -> "58秒后可发送".contentEquals(button.getText()));

        controller.pause().stop().destroy();
        String shown = button.getText().toString();
        // The test sleeps 2.5 s in real time and then idles, which gives any still-running
        // countdown time to post a tick. An unchanged label shows the countdown stopped on
        // destroy.
        Thread.sleep(2500);
        JobsSupport.idle();
        assertEquals(shown, button.getText().toString());
    }
}
