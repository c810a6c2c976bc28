package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.widget.TextView;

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
import cn.solnevan.my.activity.AssistantSettingActivity;

/**
 * Reminder settings: the screen shows the reminders the stand-in keeps, and switching the offer
 * reminder sends the new value.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantSettingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        JobsSupport.signIn(server, app, "13800007006", "1");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void remindersAreShownAndSwitched() throws Exception {
        AssistantSettingActivity screen = Robolectric.buildActivity(AssistantSettingActivity.class).setup().get();
        TextView countdown = screen.findViewById(R.id.tv_remind_time);
        JobsSupport.await(() -> "还剩30分钟".contentEquals(countdown.getText()));
        assertTrue(screen.findViewById(R.id.tv_everyday_remind).isSelected());
        assertFalse(screen.findViewById(R.id.tv_offer_remind).isSelected());

        screen.findViewById(R.id.tv_offer_remind).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(server, "commonApi/remind/update_remind_info") != null);
        assertEquals("is_offer_remind", JobsSupport.lastRequest(server, "commonApi/remind/update_remind_info").get("type"));
        assertEquals("1", JobsSupport.lastRequest(server, "commonApi/remind/update_remind_info").get("value"));
    }
}
