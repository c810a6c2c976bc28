/*
 * Runs MainAllActivity against the backend rule with the long-connection service bound for real to
 * a websocket server. The tests cover tab switching, the promotion dialog, the release menu's
 * layout, and the path from release to the title pick. setUp marks the guide as seen before any
 * screen starts, and tearDown stops the socket after each test. The shown helper finds the visible
 * tab by scanning the fragment manager, because several tab fragments share fl_main and all but
 * one are hidden.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import backend.WebSocketStandIn;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AirSeleJobTitleActivity;
import cn.solnevan.airport.fragment.RevisionAirportFragment;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.main.fragment.ModifyIdentFragment;
import cn.solnevan.main.result.PopwindowResult;
import cn.solnevan.notify.fragment.NewNoticeFragment;

/**
 * The main screen: it opens on the airport tab, the bottom bar switches to the discovery tab
 * (which loads its hot words from the stand-in), and a show_type extra picks the notices tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009102", "1");
    /**
     * Replaced in each setUp and stopped in tearDown, so no connection outlives its test.
     */
    private WebSocketStandIn socket;

    /**
     * Runs before each test, so every screen starts past the guide and finds the service already
     * bound.
     */
    @Before
    public void setUp() throws Exception {
        // The first-run guide has been seen.
        SPUtils.getInstance(app).putValue("guide", "1");
        // The screen binds the long connection's service, which the system would run and hand over:
        // here it runs for real against the websocket stand-in.
        socket = JobsSupport.bindLongConnection(app);
    }

    @After
    public void tearDown() throws Exception {
        JobsSupport.stop(socket);
    }

    @Test
    public void tabsSwitchAndDiscoveryShowsHotWords() throws Exception {
        ActivityController<MainAllActivity> controller = Robolectric.buildActivity(MainAllActivity.class).setup();
        MainAllActivity screen = controller.get();
        // Let the first replies of the screen arrive.
        long settled = System.currentTimeMillis() + 500;
        // The deadline is captured once, so the condition turns true 500 ms after it was set,
        // however long each poll takes.
        JobsSupport.await(() -> System.currentTimeMillis() > settled);
        assertTrue(shown(screen) instanceof RevisionAirportFragment);
        // The selected bottom-bar item must agree with the airport fragment found by shown().
        assertTrue(screen.findViewById(R.id.tv_opportunity).isSelected());

        screen.findViewById(R.id.tv_my).performClick();
        // shown() can briefly return another tab or null while the switch runs, so it is polled
        // rather than read once.
        JobsSupport.await(() -> shown(screen) instanceof ModifyIdentFragment);
        RecyclerView hotWords = shown(screen).getView().findViewById(R.id.recy_hot_word);
        JobsSupport.await(() -> hotWords.getAdapter() != null && hotWords.getAdapter().getItemCount() == 2);
        // Both requests come from the discovery tab; index_activity is the promotion that the next
        // test's dialog is built from.
        assertTrue(JobsSupport.lastRequest(backend.server(), "commonApi/index/get_hot_search_word") != null);
        assertTrue(JobsSupport.lastRequest(backend.server(), "commonApi/index/index_activity") != null);

        // newIntent hands the extras to the running instance instead of building another activity,
        // so the switch happens on the same fragment manager; chooseTab 1 picks the invite sub-tab
        // checked below.
        controller.newIntent(new Intent(app, MainAllActivity.class)
                .putExtra(MainAllActivity.SHOW_TYPE, MainAllActivity.SHOW_SELECT_NOTIFY).putExtra("chooseTab", 1));
        JobsSupport.await(() -> shown(screen) instanceof NewNoticeFragment);
        assertTrue(screen.findViewById(R.id.tv_notify).isSelected());
        assertTrue(shown(screen).getView().findViewById(R.id.tv_invite).isSelected());
        // Three fragments now sit in fl_main, one per tab visited, which shows that earlier tabs
        // are kept and hidden rather than replaced.
        assertEquals(3, screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_main).count());
    }

    @Test
    public void promoOfAnUpdateClosesAndTheScreenIsNotDimmed() throws Exception {
        MainAllActivity screen = Robolectric.buildActivity(MainAllActivity.class).setup().get();
        screen.findViewById(R.id.tv_my).performClick();
        // The promotion dialog appears only after the index_activity reply arrives, so the test
        // waits until it is actually showing.
        JobsSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog promo = ShadowDialog.getLatestDialog();
        // The server's promotion now points at an app update.
        JsonObject reply = JobsSupport.post(backend.server(), "commonApi/index/index_activity", backend.token());
        reply.getAsJsonObject("data").addProperty("jump_type", "j_user_update");
        ((ModifyIdentFragment) shown(screen)).onPopSuccess(new Gson().fromJson(reply, PopwindowResult.class));
        promo.findViewById(R.id.img_gif).performClick();
        assertFalse(promo.isShowing());
        // Alpha must be exactly 1 (zero tolerance): the window's brightness has to be restored
        // once the dialog closes.
        assertEquals(1f, screen.getWindow().getAttributes().alpha, 0f);
    }

    /**
     * Native graphics gives real text measurement, so getLineCount reflects actual wrapping; the
     * qualifiers fix a 360dp by 640dp screen at xxhdpi (3x), that is 1080 by 1920 pixels, the
     * bounds used for measuring below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void releaseMenuOffersResumeOnOneLine() throws Exception {
        MainAllActivity screen = Robolectric.buildActivity(MainAllActivity.class).setup().get();
        // Waits for the profile check and then a further half second, so the release tap sees the
        // screen in its answered state.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/interest/user_is_perfect") != null);
        long settled = System.currentTimeMillis() + 500;
        JobsSupport.await(() -> System.currentTimeMillis() > settled);
        screen.findViewById(R.id.iv_release).performClick();
        // The menu is a PopupWindow, so it is reached through the application's shadow rather than
        // the activity's view tree.
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        // Measured at its own size, as a picture of the menu is drawn.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, menu.getMeasuredWidth(), menu.getMeasuredHeight());
        TextView resume = menu.findViewById(R.id.release_resume);
        assertEquals("发布简历", resume.getText().toString());
        // A line count of one means the caption did not wrap at this width.
        assertEquals(1, resume.getLineCount());
    }

    /** The seeded person's profile is complete: 发布简历 goes on to the title pick. */
    @Test
    public void aCompletePersonReleasesAResumeFromTheMainScreen() throws Exception {
        // Signs in as a different, seeded person, replacing the rule's account before the screen
        // is built.
        JobsSupport.signIn(backend.server(), app, "13800007005", "1");
        MainAllActivity main = Robolectric.buildActivity(MainAllActivity.class).setup().get();
        // The resume entry acts on the completeness answer, so the tap waits until at least one
        // such request has reached the server.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/index/user_info_complete") > 0);
        long settled = System.currentTimeMillis() + 500;
        JobsSupport.await(() -> System.currentTimeMillis() > settled);
        main.findViewById(R.id.iv_release).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.release_resume).performClick();
        assertEquals(AirSeleJobTitleActivity.class.getName(), JobsSupport.awaitStarted(main).getComponent().getClassName());
    }

    /** The tab shown in fl_main (added and not hidden). */
    private static Fragment shown(MainAllActivity screen) {
        // Returns the first match in fragment-manager order, or null while no tab in fl_main is
        // visible; callers therefore poll it inside await before using its view.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
