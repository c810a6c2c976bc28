/*
 * Opens another user's profile screen under Robolectric, with a uid and type in its intent, and
 * checks what it loads from the backend rule's server. One test waits for the header, selects the
 * last tab and follows a card to its detail screen. The other drains the activities already
 * started, taps subscribe, and checks the payment intent and the subscribe request.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yang.mytab.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CAirActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.fragment.AircomperListFragment;
import cn.solnevan.pay.activity.PayActivity;

/**
 * A company opens a designer's profile: the header shows the designer, and the 简历 tab lists the designer's card;
 * subscribing to a member who charges for it goes to payment with the stand-in's order.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The rule's server records each request, and the tests read these back by path.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008211", "2");

    @Test
    public void profileShowsTheDesignerAndTheirCards() throws Exception {
        Intent intent = new Intent(app, OtherNewUserActivity.class).putExtra("uid", "9003").putExtra("type", "1");
        OtherNewUserActivity screen = Robolectric.buildActivity(OtherNewUserActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "设计师乙"));
        assertTrue(JobsSupport.shows(root, "五年界面设计经验"));
        // The follow button still shows its unfollowed label for this account.
        assertEquals("关注", ((android.widget.TextView) screen.findViewById(R.id.tv_attention)).getText().toString());

        TabLayout tabs = screen.findViewById(R.id.airb_tab);
        // There are six tabs, so index 5 is the last one.
        assertEquals(6, tabs.getTabCount());
        tabs.getTabAt(5).select();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The card list is the pager adapter's item at the same index 5. The wait below needs its
        // view, its list filled and the card's title shown.
        AircomperListFragment cards = (AircomperListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(5);
        JobsSupport.await(() -> cards.getView() != null
                && ((RecyclerView) cards.getView().findViewById(R.id.recy_comper)).getAdapter().getItemCount() > 0
                && JobsSupport.shows(cards.getView(), "UI设计师"));
        // The card request must carry the profile's uid and type from the intent, 9003 and 1.
        assertEquals("9003", JobsSupport.lastRequest(backend.server(), "airport/matchRank/index").get("uid"));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "airport/matchRank/index").get("type"));

        cards.getView().findViewById(R.id.item_rl_job).performClick();
        // awaitStarted hands back the intent that the card tap started.
        Intent next = JobsSupport.awaitStarted(screen);
        assertEquals(CAirActivity.class.getName(), next.getComponent().getClassName());
        // 702 is the id of the card the server listed.
        assertEquals("702", next.getStringExtra("id"));
    }

    @Test
    public void pricedSubscriptionGoesToPayment() throws Exception {
        Intent intent = new Intent(app, OtherNewUserActivity.class).putExtra("uid", "9005").putExtra("type", "1");
        OtherNewUserActivity screen = Robolectric.buildActivity(OtherNewUserActivity.class, intent).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(screen.getWindow().getDecorView(), "讲师丁"));
        // Each getNextStartedActivity call takes one started intent off the queue, so the loop
        // ends with the queue empty.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // Only what the subscription starts counts.
        }
        screen.findViewById(R.id.tv_sub).performClick();
        Intent pay = JobsSupport.awaitStarted(screen);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Payment is opened with paytype 5 and the order number from the subscribe answer.
        assertEquals("5", pay.getStringExtra("paytype"));
        // The subscribe request names the profile's uid as sub_uid.
        assertEquals("9005", JobsSupport.lastRequest(backend.server(), "commonApi/subscribe/add_subscribe").get("sub_uid"));
        // A missing pay_sn comes back null and fails here with an exception; an empty one fails
        // the assertion.
        assertTrue(!pay.getStringExtra("pay_sn").isEmpty());
    }
}
