package cn.solnevan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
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
import cn.solnevan.pay.activity.ElectronicActivity;
import cn.solnevan.pay.activity.InvoiceActivity;
import cn.solnevan.pay.activity.MyWalletActivity;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.pay.activity.PaySucorErrorActivity;
import cn.solnevan.pay.activity.RechargeActivity;
import cn.solnevan.pay.activity.WithdrawActivity;
import cn.solnevan.pay.activity.WithdrawalRecordsActivity;

/**
 * Money jobs against the stand-in, which refuses every payment: top up, the statements, withdraw
 * and its records, invoices, the result screen, and buying a VIP, a course and an album.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void topUpCreatesAnOrderAndPaymentIsRefused() throws Exception {
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(screen.findViewById(R.id.tv_money), "50"));
        JobsSupport.click(screen.findViewById(R.id.recharge_recy), "200");
        assertEquals("200", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        screen.findViewById(R.id.rl_wx_pay).performClick();
        screen.findViewById(R.id.tv_pay).performClick();
        JobsSupport.await(() -> "payment is not available".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> order = JobsSupport.lastRequest(backend.server(), "commonApi/wallet/get_recharge_pay_sn");
        assertEquals(200.0, Double.parseDouble(order.get("recharge_money")), 0.001);
        Map<String, String> pay = JobsSupport.lastRequest(backend.server(), "commonApi/pay/get_pay_data");
        assertEquals("1", pay.get("pay_type"));
        assertEquals(false, pay.get("pay_sn").isEmpty());
    }

    @Test
    public void statementsWithdrawAndItsRecords() throws Exception {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(wallet.getWindow().getDecorView(), "面试鼓励红包"));

        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/wallet/my_wallet") != null);
        JobsSupport.idle();
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("20");
        withdraw.findViewById(R.id.yue_ti).performClick();
        withdraw.findViewById(R.id.withdraw_bt).performClick();
        assertEquals("余额不足以提现", ShadowToast.getTextOfLatestToast());
        assertNull(JobsSupport.lastRequest(backend.server(), "commonApi/wallet/add_withdraw"));

        WithdrawalRecordsActivity records = Robolectric.buildActivity(WithdrawalRecordsActivity.class).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(records.getWindow().getDecorView(), "20.00"));
    }

    @Test
    public void invoiceForAnOrder() throws Exception {
        InvoiceActivity screen = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(screen.getWindow().getDecorView(), "面试鼓励红包"));
        screen.findViewById(R.id.next).performClick();
        assertEquals("您好，您没有选择相关订单", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.all_check).performClick();
        screen.findViewById(R.id.next).performClick();
        Intent next = JobsSupport.awaitStarted(screen);
        assertEquals(ElectronicActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void resultScreenShowsAFailedPayment() throws Exception {
        Intent intent = new Intent(app, PaySucorErrorActivity.class).putExtra("payCode", "0").putExtra("pay_type", "6");
        PaySucorErrorActivity screen = Robolectric.buildActivity(PaySucorErrorActivity.class, intent).setup().get();
        JobsSupport.idle();
        assertEquals(true, JobsSupport.shows(screen.findViewById(R.id.tv_title), "支付失败"));
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void buyingCreatesTheOrderWhichIsRefused() throws Exception {
        String[][] kinds = {{"1", "commonApi/vip/open_vip"}, {"2", "airport/course/buy_course"},
                {"7", "airport/courseAlbum/buy_album"}};
        for (String[] kind : kinds) {
            Intent intent = new Intent(app, PayActivity.class).putExtra("paytype", kind[0]).putExtra("payid", "77" + kind[0])
                    .putExtra("money", 12.0).putExtra("typename", "购买");
            PayActivity screen = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
            ShadowToast.reset();
            screen.findViewById(R.id.rl_wx_pay).performClick();
            screen.findViewById(R.id.bt_pay).performClick();
            JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), kind[1]) != null);
            JobsSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("payment is not available", ShadowToast.getTextOfLatestToast());
            assertEquals(0, JobsSupport.count(backend.server(), "commonApi/pay/get_pay_data"));
        }
    }
}
