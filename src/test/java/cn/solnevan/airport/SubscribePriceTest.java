/*
 * Sets a subscription price on SubscribeSetActivity while the user's grade, loaded from
 * commonApi/grade/get_user_grade, has not opened paid subscriptions. The price is typed into a
 * "cooredt" DialogFragment through enterPrice, which has to wait for that dialog's keyboard Timer
 * before typing. Saving must bring up the offer to open subscriptions instead of sending the
 * price.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.SubscribeSetActivity;

/**
 * Subscription price: the price is typed in whole yuan; while the person's grade has not opened
 * paid subscriptions (the stand-in's grade), it is not sent and the screen offers to open them.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribePriceTest {
    /**
     * Application context used only to build the Intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new backend is built for each test; its request counts are checked at the end.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009103", "1");

    @Test
    public void priceNeedsOpenedSubscriptions() throws Exception {
        // money is passed as a double extra, so it has to be 0d rather than an int 0.
        Intent intent = new Intent(app, SubscribeSetActivity.class).putExtra("sub", "1").putExtra("money", 0d);
        SubscribeSetActivity screen = Robolectric.buildActivity(SubscribeSetActivity.class, intent).setup().get();
        // The grade must be in before saving, since it decides whether the price is sent; idling
        // then applies the reply on the main thread.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/grade/get_user_grade") != null);
        JobsSupport.idle();

        enterPrice(screen, "12.50");
        TextView money = screen.findViewById(R.id.tv_money);
        // Only whole yuan are kept: 12.50 is shown as ¥12.
        assertEquals("¥12", money.getText().toString());
        screen.findViewById(R.id.img_right_fore).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(JobsSupport.shows(offer.getWindow().getDecorView(), "您还未开通订阅功能，是否前往开通？"));
        // No request to set the price went out.
        assertEquals(0, JobsSupport.count(backend.server(), "commonApi/subscribe/up_subscribe_price"));
    }

    /**
     * Opens the price editor, types the price and confirms it, then idles so the confirmation has
     * been handled when it returns.
     */
    private static void enterPrice(SubscribeSetActivity screen, String price) throws Exception {
        screen.findViewById(R.id.ll_money).performClick();
        JobsSupport.await(() -> screen.getSupportFragmentManager().findFragmentByTag("cooredt") != null);
        // The editor raises the keyboard from a Timer 110 ms after it opens, while it is still shown.
        Thread.sleep(200);
        DialogFragment editor = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("cooredt");
        ((EditText) editor.getDialog().findViewById(R.id.tvContent)).setText(price);
        editor.getDialog().findViewById(R.id.tvConfirm).performClick();
        JobsSupport.idle();
    }
}
