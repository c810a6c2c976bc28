package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.chat.activity.ChatListActivity;
import cn.solnevan.my.activity.MyServiceActivity;
import cn.solnevan.my.activity.SerDelActivity;
import cn.solnevan.pay.activity.PayActivity;

/**
 * My services: the list shows the service groups the stand-in offers and the support button opens
 * a chat with the assistant. A paid service shows its price and opening it goes to the payment screen (paytype "9") with the
 * new order the stand-in made; a free service opens without payment, the page closes and the list shows it open.
 */
@RunWith(RobolectricTestRunner.class)
public class MyServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007003", "1");

    @Test
    public void paidServiceGoesToPaymentFreeOneOpens() throws Exception {
        Intent intent = new Intent(app, SerDelActivity.class).putExtra("id", "61").putExtra("name", "简历置顶");
        SerDelActivity paid = Robolectric.buildActivity(SerDelActivity.class, intent).setup().get();
        TextView price = paid.findViewById(R.id.tv_money);
        JobsSupport.await(() -> "¥30.0".contentEquals(price.getText()));
        paid.findViewById(R.id.tv_bt).performClick();
        Intent pay = JobsSupport.awaitStarted(paid);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("9", pay.getStringExtra("paytype"));
        // A new unpaid order, not the detail's own pay_sn.
        assertTrue(pay.getStringExtra("pay_sn").startsWith("SV") && !"SV61001".equals(pay.getStringExtra("pay_sn")));

        intent = new Intent(app, SerDelActivity.class).putExtra("id", "62").putExtra("name", "其他服务");
        SerDelActivity free = Robolectric.buildActivity(SerDelActivity.class, intent).setup().get();
        TextView button = free.findViewById(R.id.tv_bt);
        JobsSupport.await(() -> "我要参加".contentEquals(button.getText()));
        button.performClick();
        JobsSupport.await(free::isFinishing);
        assertEquals("62", JobsSupport.lastRequest(backend.server(), "commonApi/service/open_service").get("service_id"));
        assertTrue(free.isFinishing());

        // A free service other than 其他服务 ("立即启用") opens and the list then shows it open.
        intent = new Intent(app, SerDelActivity.class).putExtra("id", "69").putExtra("name", "消息提醒");
        SerDelActivity enable = Robolectric.buildActivity(SerDelActivity.class, intent).setup().get();
        TextView enableButton = enable.findViewById(R.id.tv_bt);
        JobsSupport.await(() -> "立即启用".contentEquals(enableButton.getText()));
        enableButton.performClick();
        JobsSupport.await(enable::isFinishing);
        MyServiceActivity list = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        RecyclerView groups = list.findViewById(R.id.recy_service);
        JobsSupport.await(() -> JobsSupport.layout(groups) && JobsSupport.shows(groups, "已开启"));
    }

    @Test
    public void servicesAreListedAndSupportChatOpens() throws Exception {
        MyServiceActivity screen = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_service);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 2);

        screen.findViewById(R.id.img_right_fore).performClick();
        Intent chat = JobsSupport.awaitStarted(screen);
        assertEquals(ChatListActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("时机小助手", chat.getStringExtra("nickName"));
        assertNotNull(JobsSupport.lastRequest(backend.server(), "commonApi/chat/create_chat"));
    }
}
