/*
 * Drives the log-in and guide models against the backend rule's server to check how replies are
 * routed to callbacks. A code request goes through LoginPresenter, and the code the server
 * recorded is then used to log in. A guide request is made first with no stored token and then
 * with the token saved in SPUtils. Finally Zhttp is rebuilt against a closed local port. The
 * anonymous callbacks write the result fields and the wait conditions read them, so a phase resets
 * any field it checks again. The private await and idle helpers pump the main looper, which is
 * where callbacks land after the io thread answers.
 */
package cn.solnevan.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.login.model.GuideModel;
import cn.solnevan.login.model.LoginModel;
import cn.solnevan.login.presenter.LoginPresenter;
import cn.solnevan.login.result.LoginResult;
import cn.solnevan.login.result.OtherLoginResult;
import cn.solnevan.login.result.UserPerfect;
import cn.solnevan.login.view.LoginView;
import cn.solnevan.login.view.UserPerfectView;

/**
 * The session rule every part rests on, against the backend stand-in: "200" reaches the caller's
 * next with the parsed reply, "201" (no session) reaches its log-in path, a dead server reaches erro.
 * The application is the plain one, Zhttp is built by the stand-in rule as BaseApplication builds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRuleTest {
    private static final String PHONE = "13800001234";
    private static final String APP_URL = "https://www.app.example/index.php/";

    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend();
    private LoginResult loginResult;
    private Throwable loginError;
    private String viewError;
    private UserPerfect perfect;
    private boolean loggedOut;

    @Test
    public void okReachesNextRefusedReachesLoginDeadServerReachesErro() throws Exception {
        LoginPresenter presenter = new LoginPresenter();
        presenter.setLoginView(new LoginView() {
            public void onSuccess(LoginResult result) { }
            public void onOnteherLogin(OtherLoginResult result) { }
            public void onError(String error) { viewError = error; }
        });
        presenter.getCode(PHONE, "1");
        // getCode is asynchronous; the wait for the server to record a code for this phone must
        // come first, or lastCode would hand null to login.
        await(() -> backend.server().lastCode(PHONE) != null);
        // One more idle runs any main-thread callback from getCode, such as onError setting
        // viewError, before viewError is asserted null.
        idle();
        new LoginModel().login(PHONE, backend.server().lastCode(PHONE), "", listener());
        await(() -> loginResult != null || loginError != null);
        assertNull(viewError);
        assertNull(loginError);
        assertEquals("200", loginResult.getCode());
        String token = loginResult.getData().getToken();
        // The token must be non-empty because it is stored and sent again in the second guide
        // request.
        assertFalse(token.isEmpty());

        // No token stored: the server refuses the session and the caller goes to log in.
        UserPerfectView view = new UserPerfectView() {
            public void succUp(UserPerfect result) { perfect = result; }
            public void onLogine() { loggedOut = true; }
            public void errorUp(String error) { viewError = error; }
        };
        new GuideModel().userperfect("1.0", view);
        // The wait ends on whichever of the three callbacks fires first, so the assertions that
        // follow can tell which path was taken.
        await(() -> loggedOut || perfect != null || viewError != null);
        assertTrue(loggedOut);
        assertNull(perfect);

        // The stored token is sent and accepted.
        loggedOut = false;
        // The key must be the one the request layer reads the session from; under any other key
        // the call would be refused as before.
        SPUtils.getInstance(app).putValue("sp_new_token", token);
        new GuideModel().userperfect("1.0", view);
        await(() -> loggedOut || perfect != null || viewError != null);
        assertEquals("200", perfect.getCode());
        assertFalse(loggedOut);

        // A closed port: the transport failure reaches erro.
        int deadPort;
        // Port 0 lets the OS pick a free port; closing the socket at the end of the try block
        // leaves that port with no listener, so connections to it fail.
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        // Set before build() so the rebuilt client is created against the closed port.
        System.setProperty(Zhttp.BASE_URL_PROPERTY, "http://127.0.0.1:" + deadPort + "/index.php/");
        Zhttp.builder(APP_URL, app).log(true).build();
        // loginError is still null from the first login, so after this reset the wait can only end
        // on this call's outcome.
        loginResult = null;
        // The code value never reaches a server here, so its content does not matter.
        new LoginModel().login(PHONE, "000000", "", listener());
        await(() -> loginResult != null || loginError != null);
        assertNull(loginResult);
        assertNotNull(loginError);
    }

    /**
     * Each call returns a new listener that writes into the test's fields: next stores the parsed
     * reply and erro stores the failure.
     */
    private ZhttpListener<LoginResult> listener() {
        return new ZhttpListener<LoginResult>() {
            @Override
            public void next(LoginResult result) {
                loginResult = result;
            }

            @Override
            public void erro(Throwable e) {
                loginError = e;
            }
        };
    }

    /** Runs the main looper until done holds (replies come from the io thread), for at most 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is checked before each sleep, and fail throws AssertionError, so the loop
        // ends the first time more than 10 000 ms have passed.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no reply within 10 s");
            }
            // The sleep gives the io thread time to answer; idle then runs what it posted to the
            // main looper, where the callbacks set the fields that done reads.
            Thread.sleep(10);
            idle();
        }
    }

    private static void idle() {
        // Robolectric's paused main looper runs posted tasks only when asked; idle runs every task
        // that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
