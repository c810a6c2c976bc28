package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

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
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        JobsSupport.signIn(server, app, "13800007010", "1");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        HomePageMoreActivity panel = Robolectric.buildActivity(HomePageMoreActivity.class).setup().get();
        JobsSupport.await(() -> JobsSupport.lastRequest(server, "cApi/index/opt_type") != null);
        assertEquals("1", JobsSupport.lastRequest(server, "cApi/index/opt_type").get("type"));

        panel.findViewById(R.id.per_ll_timnum).performClick();
        assertEquals(WalletActivity.class.getName(), JobsSupport.awaitStarted(panel).getComponent().getClassName());
        panel.findViewById(R.id.per_ll_income).performClick();
        assertEquals(IncomeActivity.class.getName(), JobsSupport.awaitStarted(panel).getComponent().getClassName());
        panel.findViewById(R.id.per_ll_myservice).performClick();
        Intent services = JobsSupport.awaitStarted(panel);
        assertEquals(MyServiceActivity.class.getName(), services.getComponent().getClassName());
    }
}
