/*
 * Opens SubMyActivity, moves its ViewPager to the second page and finds the RecyclerView of the
 * page that shows 示例粉丝, then checks the follow-back request the server received. A second sign-in
 * then checks that another account's load of subscribe_me does not show that subscriber.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.SubMyActivity;

/**
 * Subscriptions: the "subscribed to me" tab lists who subscribed, and a follow-back is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTabTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void subscribersShowAndOneIsFollowedBack() throws Exception {
        SubMyActivity screen = Robolectric.buildActivity(SubMyActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.all_viewpager);
        pager.setCurrentItem(1);
        JobsSupport.await(() -> JobsSupport.shows(screen.getWindow().getDecorView(), "示例粉丝"));
        // ViewPager keeps neighbouring pages as children too, so every page is searched and only
        // the one showing the subscriber is kept.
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
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/users/user_follow") != null);
        assertEquals("3001", JobsSupport.lastRequest(backend.server(), "commonApi/users/user_follow").get("follow_uid"));

        // A new account has no subscribers: the list is the caller's.
        JobsSupport.signIn(backend.server(), RuntimeEnvironment.getApplication(), "13800009117");
        // Request count taken before the new screen opens, so the wait below sees this screen's
        // own request.
        long asked = JobsSupport.count(backend.server(), "commonApi/subscribe/subscribe_me");
        SubMyActivity other = Robolectric.buildActivity(SubMyActivity.class).setup().get();
        ((ViewPager) other.findViewById(R.id.all_viewpager)).setCurrentItem(1);
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/subscribe/subscribe_me") > asked);
        // The sleep and idle give the reply time to be bound; without them, the absence check
        // could pass before any data arrived.
        Thread.sleep(300);
        JobsSupport.idle();
        assertTrue(!JobsSupport.shows(other.getWindow().getDecorView(), "示例粉丝"));
    }
}
