package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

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

import backend.WebSocketStandIn;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.fragment.RevisionAirportFragment;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.main.fragment.ModifyIdentFragment;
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
    private WebSocketStandIn socket;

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
        JobsSupport.await(() -> System.currentTimeMillis() > settled);
        assertTrue(shown(screen) instanceof RevisionAirportFragment);
        assertTrue(screen.findViewById(R.id.tv_opportunity).isSelected());

        screen.findViewById(R.id.tv_my).performClick();
        JobsSupport.await(() -> shown(screen) instanceof ModifyIdentFragment);
        RecyclerView hotWords = shown(screen).getView().findViewById(R.id.recy_hot_word);
        JobsSupport.await(() -> hotWords.getAdapter() != null && hotWords.getAdapter().getItemCount() == 2);
        assertTrue(JobsSupport.lastRequest(backend.server(), "commonApi/index/get_hot_search_word") != null);
        assertTrue(JobsSupport.lastRequest(backend.server(), "commonApi/index/index_activity") != null);

        controller.newIntent(new Intent(app, MainAllActivity.class)
                .putExtra(MainAllActivity.SHOW_TYPE, MainAllActivity.SHOW_SELECT_NOTIFY));
        JobsSupport.await(() -> shown(screen) instanceof NewNoticeFragment);
        assertTrue(screen.findViewById(R.id.tv_notify).isSelected());
        assertEquals(3, screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_main).count());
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
}
