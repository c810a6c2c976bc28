package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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
import cn.solnevan.airport.activity.PromotionActivity;

/**
 * Promotion: the screen shows the stand-in's fan count and price; buying the promotion for one's
 * fans is sent and refused (payment can't be had here), and no payment screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009106", "1");

    @Test
    public void promotionIsRefusedUnpaid() throws Exception {
        Intent intent = new Intent(app, PromotionActivity.class).putExtra("pro_type", "1").putExtra("type", "5")
                .putExtra("proid", "601");
        PromotionActivity screen = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "12人"));
        assertEquals(true, JobsSupport.shows(root, "内容推广"));
        assertEquals(true, JobsSupport.shows(root, "¥24"));

        screen.findViewById(R.id.pay_promotion_money).performClick();
        JobsSupport.await(() -> "payment is not available".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "airport/spread/spread");
        assertEquals("601", sent.get("spread_id"));
        assertEquals("1", sent.get("type"));
        assertEquals("12", sent.get("num"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
