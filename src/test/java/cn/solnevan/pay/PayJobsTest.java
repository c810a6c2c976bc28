package cn.solnevan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.pay.activity.ElectronicActivity;
import cn.solnevan.pay.activity.InvoiceActivity;
import cn.solnevan.pay.activity.InvoiceRecorActivity;
import cn.solnevan.pay.activity.MyWalletActivity;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.pay.activity.PaySucorErrorActivity;
import cn.solnevan.pay.activity.RechargeActivity;
import cn.solnevan.pay.activity.WithdrawActivity;
import cn.solnevan.pay.activity.WithdrawalRecordsActivity;
import cn.solnevan.pay.fragment.MoneyListFragment;
import cn.solnevan.pay.fragment.MoneyListssFragment;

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
        // Alipay, the default, starts marked.
        assertEquals(R.drawable.xingbie_sel, shadowOf(((ImageView) screen.findViewById(R.id.img_ali)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.xingbie_del, shadowOf(((ImageView) screen.findViewById(R.id.img_wx)).getDrawable()).getCreatedFromResId());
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
        // Each tab lists its own kind: income under 总收入, spending under 总支出.
        ((ViewPager) wallet.findViewById(R.id.all_viewpager)).setCurrentItem(2);
        JobsSupport.await(() -> page(wallet, MoneyListssFragment.class) != null
                && JobsSupport.shows(page(wallet, MoneyListssFragment.class), "-9.90"));
        assertFalse(JobsSupport.shows(page(wallet, MoneyListssFragment.class), "+30.00"));
        assertTrue(JobsSupport.shows(page(wallet, MoneyListFragment.class), "+30.00"));
        assertFalse(JobsSupport.shows(page(wallet, MoneyListFragment.class), "-9.90"));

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
    public void invoiceForOrdersOfTwoPagesIsRecorded() throws Exception {
        InvoiceActivity screen = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(screen.getWindow().getDecorView(), "面试鼓励红包"));
        screen.findViewById(R.id.next).performClick();
        assertEquals("您好，您没有选择相关订单", ShadowToast.getTextOfLatestToast());
        // A tick on page 1 stays once page 2 has loaded and one of its orders is ticked too.
        RecyclerView rows = screen.findViewById(R.id.invoice_recy);
        JobsSupport.row(rows, 0).findViewById(R.id.check_img).performClick();
        JobsSupport.await(() -> JobsSupport.layout(rows) && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 11);
        JobsSupport.row(rows, 10).findViewById(R.id.check_img).performClick();
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_num)).getText().toString());
        View total = ((View) screen.findViewById(R.id.tv_num).getParent()).findViewById(R.id.tv_money);
        assertEquals("¥140.0", ((TextView) total).getText().toString());
        screen.findViewById(R.id.next).performClick();
        Intent next = JobsSupport.awaitStarted(screen);
        assertEquals(ElectronicActivity.class.getName(), next.getComponent().getClassName());

        // A personal invoice for both: the record keeps their amount, the title and the time.
        ElectronicActivity form = Robolectric.buildActivity(ElectronicActivity.class, next).setup().get();
        form.findViewById(R.id.ll_per).performClick();
        fill(form, R.id.cl_edit_title, "林小溪");
        fill(form, R.id.cl_edit_email, "lin@example.com");
        form.findViewById(R.id.submit_bt).performClick();
        JobsSupport.await(form::isFinishing);
        assertEquals("PS7001,PS7011", JobsSupport.lastRequest(backend.server(), "commonApi/wallet/push_invoice").get("pay_sn"));
        InvoiceRecorActivity records = Robolectric.buildActivity(InvoiceRecorActivity.class).setup().get();
        View root = records.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "¥140.0"));
        assertTrue(JobsSupport.shows(root, "林小溪"));
        assertTrue(((TextView) JobsSupport.rowShowing(root, "林小溪").findViewById(R.id.tv_time)).getText().toString()
                .startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void projectPaymentChecksTheBalanceAgainstTheBudget() throws Exception {
        Intent intent = new Intent(app, PayActivity.class).putExtra("paytype", "4").putExtra("work_id", "7501")
                .putExtra("pay_sn", "PS7501");
        PayActivity screen = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "¥5000"));
        JobsSupport.await(() -> ((TextView) screen.findViewById(R.id.bl_tv)).getText().toString().contains("0.00"));
        // Balance (the default choice): 5000 is more than 0.00, so nothing is sent.
        screen.findViewById(R.id.bt_pay).performClick();
        JobsSupport.await(() -> JobsSupport.shows(root, "您好余额不足，请充值"));
        assertNull(JobsSupport.lastRequest(backend.server(), "commonApi/pay/get_pay_data"));
    }

    @Test
    public void withdrawingAnAmountWithCentsAsksForWholeYuan() throws Exception {
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        JobsSupport.await(() -> ((TextView) withdraw.findViewById(R.id.tv_yu_price)).getText().toString().startsWith("¥"));
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("12.5");
        withdraw.findViewById(R.id.withdraw_bt).performClick();
        assertEquals("您好，提现金额请输入整数", ShadowToast.getTextOfLatestToast());
        assertNull(JobsSupport.lastRequest(backend.server(), "commonApi/wallet/add_withdraw"));
    }

    @Test
    public void payingByBalanceWithoutTheWalletLoadedWaitsForIt() throws Exception {
        backend.server().stop();
        Intent intent = new Intent(app, PayActivity.class).putExtra("paytype", "6").putExtra("pay_sn", "PS6001")
                .putExtra("money", 12.0).putExtra("typename", "面试");
        PayActivity screen = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        JobsSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        screen.findViewById(R.id.bt_pay).performClick();
        assertTrue(ShadowToast.showedToast("钱包信息加载中，请稍后再试"));
    }

    /** Edits an invoice field through its input sheet. */
    private static void fill(ElectronicActivity form, int row, String text) {
        form.findViewById(row).performClick();
        JobsSupport.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.tvContent)).setText(text);
        sheet.findViewById(R.id.tvConfirm).performClick();
        JobsSupport.idle();
    }

    /** The view of the wallet's page of this kind, or null before it is made. */
    private static View page(MyWalletActivity wallet, Class<?> kind) {
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return f.getView();
        }
        return null;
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
