package cn.solnevan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

import java.util.Map;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.pay.activity.MyWalletActivity;
import cn.solnevan.pay.activity.PayActivity;

/**
 * The wallet and paying for an interview (paytype 6): the wallet shows what the stand-in keeps (an
 * empty wallet), paying from the balance is stopped by the balance check, and WeChat pay is refused
 * by the stand-in, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009201", "2");

    @Test
    public void walletShowsItsBalance() throws Exception {
        MyWalletActivity screen = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView income = screen.findViewById(R.id.tv_money);
        JobsSupport.await(() -> "0.00".contentEquals(income.getText()));
    }

    @Test
    public void interviewFeeIsCheckedAgainstWalletAndRefusedByWeChat() throws Exception {
        Intent intent = new Intent(app, PayActivity.class).putExtra("paytype", "6").putExtra("money", 30.0)
                .putExtra("typename", "面试费").putExtra("pay_sn", "PS9001");
        PayActivity screen = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/wallet/my_wallet") != null);
        JobsSupport.await(() -> ((TextView) screen.findViewById(R.id.bl_tv)).getText().toString().contains("0.00"));

        // Balance (the default choice): 30 is more than 0.00, so nothing is sent.
        screen.findViewById(R.id.bt_pay).performClick();
        assertNull(JobsSupport.lastRequest(backend.server(), "commonApi/pay/get_pay_data"));

        screen.findViewById(R.id.rl_wx_pay).performClick();
        screen.findViewById(R.id.bt_pay).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/pay/get_pay_data") != null);
        Map<String, String> pay = JobsSupport.lastRequest(backend.server(), "commonApi/pay/get_pay_data");
        assertEquals("PS9001", pay.get("pay_sn"));
        assertEquals("1", pay.get("pay_type"));
        JobsSupport.await(() -> "payment is not available".equals(ShadowToast.getTextOfLatestToast()));
    }
}
