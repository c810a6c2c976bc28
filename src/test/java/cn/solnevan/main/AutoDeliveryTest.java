/*
 * Runs two screens in turn. First, the delivery confirm screen is built from the match data, and
 * the test checks that the main screen opens, the success toast appears and the add_match_auto
 * fields are right. Then the waiting screen is started directly with an autoNum extra. After the
 * looper is advanced, it finishes and starts the sent list, which is set up from that intent to
 * check that it shows an invitation.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.ConfirmDeliveryActivity;
import cn.solnevan.main.activity.IntermediateActivity;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.main.activity.SendActivity;

/**
 * Auto-delivery: a company confirms an automatic delivery (its points cover the cost), and the
 * waiting screen hands over to the sent list.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoDeliveryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009115", "2");

    @Test
    public void deliveryIsConfirmedAndTheWaitEndsOnTheSentList() throws Exception {
        // The pernum extra "2" is what the request later carries as recruit_num.
        Intent confirm = new Intent(app, ConfirmDeliveryActivity.class).putExtra("match_id", "601")
                .putExtra("head", "").putExtra("jobname", "平面设计师").putExtra("name", "示例工作室").putExtra("pl", "80")
                .putExtra("pernum", "2").putExtra("automoudl", "2").putExtra("start_time", "2024-05-01")
                .putExtra("end_time", "2024-05-31").putExtra("assure_point", "10").putExtra("encourage_point", "5");
        ConfirmDeliveryActivity screen = Robolectric.buildActivity(ConfirmDeliveryActivity.class, confirm).setup().get();
        TextView cost = screen.findViewById(R.id.shijidian);
        // Waiting until the cost label reads "5" means the screen has filled it in before confirm
        // is tapped.
        JobsSupport.await(() -> "5".contentEquals(cost.getText()));
        screen.findViewById(R.id.bt_confirm).performClick();
        Intent main = JobsSupport.awaitStarted(screen);
        assertEquals(MainAllActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "commonApi/match/add_match_auto");
        assertEquals("601", sent.get("match_id"));
        assertEquals("2", sent.get("recruit_num"));

        // The waiting screen is built on its own, with autoNum equal to the pernum used above.
        IntermediateActivity wait = Robolectric.buildActivity(IntermediateActivity.class,
                new Intent(app, IntermediateActivity.class).putExtra("autoNum", 2)).setup().get();
        // This advances the main looper's clock by 3.1 s without real waiting; by then the screen
        // must have finished and started the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(wait.isFinishing());
        Intent sentList = shadowOf(wait).getNextStartedActivity();
        assertEquals(SendActivity.class.getName(), sentList.getComponent().getClassName());
        // Building the list from the started intent passes along whatever extras the waiting
        // screen set.
        SendActivity list = Robolectric.buildActivity(SendActivity.class, sentList).setup().get();
        assertTrue(JobsSupport.shows(list.getWindow().getDecorView(), "面试邀请"));
    }
}
