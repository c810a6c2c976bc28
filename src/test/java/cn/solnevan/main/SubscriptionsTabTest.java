package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.SubMyActivity;

/**
 * Subscriptions: the "subscribed to me" tab lists who subscribed, and a follow-back is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        JobsSupport.signIn(server, app, "13800009117", "1");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void subscribersShowAndOneIsFollowedBack() throws Exception {
        SubMyActivity screen = Robolectric.buildActivity(SubMyActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.all_viewpager);
        pager.setCurrentItem(1);
        JobsSupport.await(() -> JobsSupport.shows(screen.getWindow().getDecorView(), "示例粉丝"));
        RecyclerView list = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            RecyclerView r = page.findViewById(R.id.recy);
            if (r != null && JobsSupport.shows(page, "示例粉丝")) {
                list = r;
            }
        }
        assertTrue(list != null);
        list.getChildAt(0).findViewById(R.id.bt_follow).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(server, "commonApi/users/user_follow") != null);
        assertEquals("3001", JobsSupport.lastRequest(server, "commonApi/users/user_follow").get("follow_uid"));
    }
}
