package cn.solnevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.WebSocketStandIn;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.airport.fragment.RevisionAirportFragment;
import cn.solnevan.airport.longconnection.WebSocketService;
import cn.solnevan.login.activity.GuideActivity;
import cn.solnevan.login.activity.InterestActivity;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.login.activity.WelcomeActivity;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.main.fragment.ModifyIdentFragment;
import cn.solnevan.net.Zhttp;
import cn.solnevan.notify.fragment.NewNoticeFragment;

/**
 * The start as a person goes through it, against the stand-ins from stubs/: the splash with the
 * stand-in's picture and its countdown, the log-in (privacy notice, phone, the code the stand-in
 * issued), completing the profile, and the main screen's three tabs. Each screen reached is drawn
 * at phone size into target/start-&lt;n&gt;-&lt;screen&gt;.png. Run: {@code mvn -B test -Dtest=StartTour}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTour {
    private static final String DIGITS = "13800001234";
    private static final int WIDTH = 1080;
    private static final int HEIGHT = 1920;

    private static BackendServer server;
    private static WebSocketStandIn socket;

    private final Application app = RuntimeEnvironment.getApplication();
    private int shot;

    /** The stand-ins start, and the app is pointed at them, before the application's onCreate. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        File[] old = new File("target").listFiles((dir, n) -> n.startsWith("start-") && n.endsWith(".png"));
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
        server = new BackendServer().start(0);
        System.setProperty(Zhttp.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        JobsSupport.stop(server);
        if (socket != null) {
            JobsSupport.stop(socket);
        }
    }

    @Test
    public void splashLogInProfileAndMainScreen() throws Exception {
        // The launcher: the splash shows the stand-in's picture under its countdown.
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ImageView picture = splash.findViewById(R.id.iv_img);
        JobsSupport.await(() -> picture.getDrawable() != null);
        shoot(splash, "splash");
        // The countdown runs out; with no session it routes to the log-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = JobsSupport.awaitStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The log-in: first the privacy notice, then phone and the code the stand-in sent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        shoot(login, "privacy", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.btn_enter).performClick();
        ((EditText) login.findViewById(R.id.etPhone)).setText(DIGITS);
        login.findViewById(R.id.btnCode).performClick();
        JobsSupport.await(() -> server.lastCode("+86" + DIGITS) != null);
        ((EditText) login.findViewById(R.id.etCode)).setText(server.lastCode("+86" + DIGITS));
        login.findViewById(R.id.iv_Agreement).performClick();
        shoot(login, "login");
        login.findViewById(R.id.tv_login).performClick();
        next = JobsSupport.awaitStarted(login);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        // The splash again, now with a session: the stand-in says the profile is incomplete.
        splash = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        next = JobsSupport.awaitStarted(splash);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        // Complete the profile: avatar (picked and uploaded), name, school/company, role.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        EditText name = guide.findViewById(R.id.edt_nikname);
        JobsSupport.await(() -> name.getText().length() > 0);
        File face = new File(app.getCacheDir(), "face.png");
        Bitmap avatar = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        avatar.eraseColor(Color.parseColor("#3F51B5"));
        try (OutputStream out = new FileOutputStream(face)) {
            avatar.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        guide.findViewById(R.id.add_head).performClick();
        Intent picker = shadowOf(guide).getNextStartedActivity();
        shadowOf(guide).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(face.getPath()))));
        SPUtils sp = SPUtils.getInstance(app);
        JobsSupport.await(() -> sp.getValue("user_cover", "").contains("/files/uploads/"));
        name.setText("Lin");
        ((EditText) guide.findViewById(R.id.edt_unit)).setText("Studio North");
        ((EditText) guide.findViewById(R.id.edt_position)).setText("Designer");
        guide.findViewById(R.id.rbMan).performClick();
        JobsSupport.idle();
        shoot(guide, "guide");
        guide.findViewById(R.id.img_right_fore).performClick();
        next = JobsSupport.awaitStarted(guide);
        assertEquals(InterestActivity.class.getName(), next.getComponent().getClassName());

        // The interests the stand-in offers: pick two.
        InterestActivity interests = Robolectric.buildActivity(InterestActivity.class, next).setup().get();
        RecyclerView grid = interests.findViewById(R.id.interest_recy);
        JobsSupport.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2);
        pick(interests, grid, 0);
        pick(interests, grid, 2);
        shoot(interests, "interest");
        interests.findViewById(R.id.next_tv).performClick();
        next = JobsSupport.awaitStarted(interests);
        assertEquals(MainAllActivity.class.getName(), next.getComponent().getClassName());

        // The main screen opens on the airport tab, under a first-run guide (tapped away). It starts and
        // binds the long connection's service, which the system would run: here it runs for real
        // and connects to the websocket stand-in.
        socket = JobsSupport.bindLongConnection(app);
        MainAllActivity main = Robolectric.buildActivity(MainAllActivity.class, next).setup().get();
        assertEquals(WebSocketService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        JobsSupport.await(() -> JobsSupport.lastRequest(server, "airport/notice/bind_client_id") != null);
        assertEquals(1, socket.getConnections().size());
        JobsSupport.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow firstRun = shadowOf(app).getLatestPopupWindow();
        firstRun.getContentView().findViewById(R.id.iv_guide).performClick();
        assertFalse(firstRun.isShowing());
        assertTrue(shown(main) instanceof RevisionAirportFragment);
        settle();
        shoot(main, "main-airport");

        main.findViewById(R.id.tv_notify).performClick();
        JobsSupport.await(() -> shown(main) instanceof NewNoticeFragment);
        settle();
        shoot(main, "main-notice");

        main.findViewById(R.id.tv_my).performClick();
        JobsSupport.await(() -> shown(main) instanceof ModifyIdentFragment);
        settle();
        shoot(main, "main-discover");
    }

    /** Lets the replies of the screen just shown arrive (for a second and a half). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            JobsSupport.idle();
        }
    }

    /** The tab shown in fl_main (added and not hidden). */
    private static Fragment shown(MainAllActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** Lays the screen out and taps the category at position (a tap rebinds the grid). */
    private static void pick(Activity screen, RecyclerView grid, int position) {
        JobsSupport.layout(screen.getWindow().getDecorView());
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_in).performClick();
    }

    /**
     * Draws the activity's window at phone size, with any dialog or popup content over it (dimmed
     * behind, centred), into target/start-&lt;n&gt;-&lt;screen&gt;.png.
     */
    private void shoot(Activity activity, String screen, View... over) throws Exception {
        JobsSupport.idle();
        View decor = activity.getWindow().getDecorView();
        JobsSupport.layout(decor);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View v : over) {
            canvas.drawColor(0x80000000);
            v.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            canvas.save();
            canvas.translate((WIDTH - v.getMeasuredWidth()) / 2f, (HEIGHT - v.getMeasuredHeight()) / 2f);
            v.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target");
        dir.mkdirs();
        File png = new File(dir, "start-" + (++shot) + "-" + screen + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("start tour: " + png.getPath());
    }
}
