package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.AssistantSettingActivity;

/**
 * Reminder settings: the screen shows the reminders the stand-in keeps, and switching the offer
 * reminder sends the new value.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantSettingTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007006", "1");

    @Test
    public void remindersAreShownAndSwitched() throws Exception {
        AssistantSettingActivity screen = Robolectric.buildActivity(AssistantSettingActivity.class).setup().get();
        TextView countdown = screen.findViewById(R.id.tv_remind_time);
        JobsSupport.await(() -> "还剩30分钟".contentEquals(countdown.getText()));
        assertTrue(screen.findViewById(R.id.tv_everyday_remind).isSelected());
        assertFalse(screen.findViewById(R.id.tv_offer_remind).isSelected());

        screen.findViewById(R.id.tv_offer_remind).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/remind/update_remind_info") != null);
        assertEquals("is_offer_remind", JobsSupport.lastRequest(backend.server(), "commonApi/remind/update_remind_info").get("type"));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "commonApi/remind/update_remind_info").get("value"));
    }
}
