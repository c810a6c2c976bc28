/*
 * Walks the package purchase screen from a refused buy, through choosing content via
 * SelectProActivity's result, to an order that starts PayActivity. The screen is built from an
 * intent carrying the package's id, texts, price and money. The content choice is delivered with
 * receiveResult before the second buy. The order request and the payment intent's extras are then
 * checked against those intent values.
 */
package cn.solnevan.mediacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.mediacloud.activity.PurchasePackageActivity;
import cn.solnevan.mediacloud.activity.SelectProActivity;
import cn.solnevan.pay.activity.PayActivity;

/** Buying a package for a chosen content: the content is asked for, then the order goes to payment. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePackageTest {
    /**
     * The application context is used to build the launching intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800015123");

    @Test
    public void packageNeedsContentThenOrdersAndPays() throws Exception {
        Intent intent = new Intent(app, PurchasePackageActivity.class).putExtra("package_id", "501")
                .putExtra("title", "包月同步套餐").putExtra("desc", "一个月内不限次同步")
                .putExtra("price", 99.0).putExtra("money", 199.0);
        PurchasePackageActivity screen = Robolectric.buildActivity(PurchasePackageActivity.class, intent).setup().get();
        // The buy total is the price extra (99.0) with a ¥ sign, not the money extra (199.0).
        assertEquals("¥99.0", ((TextView) screen.findViewById(R.id.tv_money_buy)).getText().toString());
        screen.findViewById(R.id.tv_buy).performClick();
        // With no content chosen, buying is refused with this toast.
        assertEquals("您好您还没有选择宣发内容", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.rl_pro).performClick();
        // getNextStartedActivity takes the intent out of Robolectric's queue of started
        // activities, so later reads of that queue do not see it again.
        Intent choose = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectProActivity.class.getName(), choose.getComponent().getClassName());
        // The result stands in for SelectProActivity returning; img points at a file on the rule's
        // server, so the screen can load it.
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("name", "品牌标志设计作品")
                .putExtra("img", backend.server().baseUrl() + "files/splash.png").putExtra("point_id", "701"));
        assertEquals("品牌标志设计作品", ((TextView) screen.findViewById(R.id.tv_title_name)).getText().toString());

        screen.findViewById(R.id.tv_buy).performClick();
        // The order goes through a request first, so the payment start is awaited rather than read
        // at once.
        Intent pay = JobsSupport.awaitStarted(screen);
        // The order carries the package_id from the launching intent.
        assertEquals("501", JobsSupport.lastRequest(backend.server(), "commonApi/media/add_media_order").get("package_id"));
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("11", pay.getStringExtra("paytype"));
        // The amount paid is the price, 99.0, compared within 0.001 as doubles.
        assertEquals(99.0, pay.getDoubleExtra("money", 0), 0.001);
        // Only a non-empty pay_sn is required; its value is not fixed.
        assertTrue(pay.getStringExtra("pay_sn").length() > 0);
    }
}
