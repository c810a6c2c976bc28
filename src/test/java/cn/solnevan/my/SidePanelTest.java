/*
 * Opens HomePageMoreActivity, waits for its account request to reach the backend, then taps three
 * rows in turn and checks each started screen. Each check takes the next started intent from
 * JobsSupport.awaitStarted, so every tap and its check must stay paired in this order.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.HomePageMoreActivity;
import cn.solnevan.my.activity.IncomeActivity;
import cn.solnevan.my.activity.MyServiceActivity;
import cn.solnevan.my.activity.WalletActivity;

/**
 * The side panel loads the member's account and opens the points wallet, the income and the
 * services screens from its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class SidePanelTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007010", "1");

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        HomePageMoreActivity panel = Robolectric.buildActivity(HomePageMoreActivity.class).setup().get();
        // The panel's load shows up as an opt_type request, and waiting for it keeps the row taps
        // from starting before that request has been sent.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/index/opt_type") != null);
        // The panel sends opt_type with type "1" when it loads.
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "cApi/index/opt_type").get("type"));

        panel.findViewById(R.id.per_ll_timnum).performClick();
        assertEquals(WalletActivity.class.getName(), JobsSupport.awaitStarted(panel).getComponent().getClassName());
        panel.findViewById(R.id.per_ll_income).performClick();
        assertEquals(IncomeActivity.class.getName(), JobsSupport.awaitStarted(panel).getComponent().getClassName());
        panel.findViewById(R.id.per_ll_myservice).performClick();
        Intent services = JobsSupport.awaitStarted(panel);
        assertEquals(MyServiceActivity.class.getName(), services.getComponent().getClassName());
    }
}
