/*
 * Drives PromotionActivity under Robolectric against the HTTP server of a JobsSupport.Backend
 * rule. Each test builds the screen from an Intent with pro_type, type and proid extras, waits for
 * the fan count that arrives asynchronously, then clicks through and checks the texts and toasts.
 * The first two tests then read the last form posted to airport/spread/spread to check the fields
 * the screen sent. The third test stops the server before the screen starts, so every tap runs
 * without price data.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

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
    /**
     * Application context used only to build the Intents for the screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new backend is built for each test; the tests reach its server through backend.server(),
     * and stopping that server makes every later request fail.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009106", "1");

    @Test
    public void promotionIsRefusedUnpaid() throws Exception {
        // proid comes back in the request as spread_id (checked below), so the screen must pass it
        // through unchanged.
        Intent intent = new Intent(app, PromotionActivity.class).putExtra("pro_type", "1").putExtra("type", "5")
                .putExtra("proid", "601");
        // setup() runs the activity through create, start and resume, so the price request is
        // already on its way when get() returns.
        PromotionActivity screen = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // Waiting on the fan count first makes sure the price response has been applied before the
        // other texts are asserted.
        JobsSupport.await(() -> JobsSupport.shows(root, "12人"));
        assertEquals(true, JobsSupport.shows(root, "内容推广"));
        assertEquals(true, JobsSupport.shows(root, "¥24"));

        // Paying sends the spread request first; the refusal toast only comes after that request
        // has been answered.
        screen.findViewById(R.id.pay_promotion_money).performClick();
        JobsSupport.await(() -> "payment is not available".equals(ShadowToast.getTextOfLatestToast()));
        // lastRequest gives the form fields of the latest request to that path, so these asserts
        // check the very request the click sent.
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "airport/spread/spread");
        assertEquals("601", sent.get("spread_id"));
        assertEquals("1", sent.get("type"));
        // num is the fan count shown on screen; both tests agree on two yuan per person: 12 gives
        // ¥24 here, and 42 gives ¥84.0 in the next test.
        assertEquals("12", sent.get("num"));
        // A null here means no activity at all was started, so no payment screen opened.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void reachAddsFansToTheChosenPeopleAndTheFormCanBeUsed() throws Exception {
        Intent intent = new Intent(app, PromotionActivity.class).putExtra("pro_type", "3").putExtra("type", "2")
                .putExtra("proid", "701");
        PromotionActivity screen = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "12人"));
        TextView person = screen.findViewById(R.id.tv_person);
        TextView pay = screen.findViewById(R.id.tv_pay_money);

        // The test name says the reach adds the fans to the chosen people: with 12 fans, 112+ is
        // the 12 plus 100 chosen, and a bar progress of 30 gives 30 + 12 = 42.
        screen.findViewById(R.id.img_dir).performClick();
        assertEquals("112+", person.getText().toString());
        ((SeekBar) screen.findViewById(R.id.seekbar)).setProgress(30);
        assertEquals("42+", person.getText().toString());
        assertEquals("¥84.0", pay.getText().toString());
        // Platform reach off and on again: the reach is still the one priced.
        screen.findViewById(R.id.img_dir).performClick();
        // Turning platform reach off and on again must not reset the bar, so the same 42 people
        // and ¥84.0 must still show.
        screen.findViewById(R.id.img_dir).performClick();
        assertEquals("42+", person.getText().toString());
        assertEquals("¥84.0", pay.getText().toString());

        // The labels, the pay button and the sex choices show and take taps.
        JobsSupport.layout(root);
        for (String word : new String[] {"推送给我的粉丝", "推广人数", "预计触达", "支付金额", "立即支付", "男", "女"}) {
            View view = JobsSupport.withText(root, word);
            // The word doubles as the failure message, so a failing run names the label that is
            // hidden or empty.
            assertEquals(word, true, view != null && view.isShown() && view.getHeight() > 0);
        }
        // No sex is chosen yet, so 不限 is drawn unpicked like 男 and 女.
        assertEquals(R.drawable.gray_circle_bg, shadowOf(screen.findViewById(R.id.tv_buxian).getBackground()).getCreatedFromResId());
        // With no sex chosen the pay tap is stopped on the screen with a toast, before any request
        // is sent.
        screen.findViewById(R.id.pay_promotion_money).performClick();
        assertEquals("您好您没有选择性别", ShadowToast.getTextOfLatestToast());
        // Picking 女 is sent as sex "2", as checked below.
        screen.findViewById(R.id.tv_wom).performClick();
        screen.findViewById(R.id.pay_promotion_money).performClick();
        JobsSupport.await(() -> "payment is not available".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "airport/spread/spread");
        assertEquals("2", sent.get("sex"));
        assertEquals("42", sent.get("num"));
    }

    @Test
    public void withoutThePricesTheTogglesAndPayTakeTaps() throws Exception {
        // Stopping the server before the screen is built makes its price request fail.
        backend.server().stop();
        Intent intent = new Intent(app, PromotionActivity.class).putExtra("pro_type", "1").putExtra("type", "5")
                .putExtra("proid", "601");
        PromotionActivity screen = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
        // These taps come with no price loaded; the test passes only if none of them throws.
        screen.findViewById(R.id.change_fans).performClick();
        screen.findViewById(R.id.img_dir).performClick();
        screen.findViewById(R.id.pay_promotion_money).performClick();
        // The failed price request is told.
        JobsSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }
}
