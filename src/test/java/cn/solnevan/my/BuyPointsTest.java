/*
 * Checks the points purchase screen. It waits for two packages and the my_wallet request, then
 * lays the list out by hand so both rows have view holders. No tile may show the selected
 * background before a tap. Tapping the first package sets the amount to ¥10. Paying from the
 * balance must then show the insufficient-balance toast, and get_pay_data must never be requested.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.TimingRecActivity;

/**
 * Buying points: the screen offers the packages the stand-in keeps, none drawn picked before a tap
 * (the amount paid is the tapped one's); paying from a balance smaller
 * than the price is refused on the phone, so no balance payment reaches the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyPointsTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007008", "1");

    @Test
    public void balanceSmallerThanPriceIsRefused() throws Exception {
        TimingRecActivity screen = Robolectric.buildActivity(TimingRecActivity.class).setup().get();
        RecyclerView packages = screen.findViewById(R.id.recharge_recy);
        // Both the package list and the wallet balance load asynchronously, and both must be in
        // before the pay tap is meaningful.
        JobsSupport.await(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2);
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/wallet/my_wallet") != null);
        // Measuring and laying out at 1080x1920 px binds both rows, so
        // findViewHolderForAdapterPosition returns non-null holders for positions 0 and 1.
        packages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        packages.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 2; i++) {
            View tile = packages.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll);
            // Before any tap, each tile's background must have been created from timing_seln.
            assertEquals(R.drawable.timing_seln, shadowOf(tile.getBackground()).getCreatedFromResId());
        }
        packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll).performClick();
        // After the first package is tapped, the amount shown is that package's price.
        assertEquals("¥10", ((TextView) screen.findViewById(R.id.pay_money)).getText().toString());

        screen.findViewById(R.id.bt_pay).performClick();
        // The refusal shows as this toast, which is awaited because it comes after the balance
        // check.
        JobsSupport.await(() -> "您好余额不足，请更换其他支付方式".equals(ShadowToast.getTextOfLatestToast()));
        // A null last request means get_pay_data was never sent.
        assertNull(JobsSupport.lastRequest(backend.server(), "commonApi/pay/get_pay_data"));
    }
}
