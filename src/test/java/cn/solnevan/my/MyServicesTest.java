package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.solnevan.R;
import cn.solnevan.my.activity.SerDelActivity;
import cn.solnevan.pay.activity.PayActivity;

/**
 * A paid service shows its price and opening it goes to the payment screen (paytype "9") with the
 * order the stand-in made; a free service opens without payment and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MyServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = MyJobsSupport.start(app);
        MyJobsSupport.signIn(server, app, "13800007003", "1");
    }

    @After
    public void tearDown() {
        MyJobsSupport.stop(server);
    }

    @Test
    public void paidServiceGoesToPaymentFreeOneOpens() throws Exception {
        Intent intent = new Intent(app, SerDelActivity.class).putExtra("id", "61").putExtra("name", "简历置顶");
        SerDelActivity paid = Robolectric.buildActivity(SerDelActivity.class, intent).setup().get();
        TextView price = paid.findViewById(R.id.tv_money);
        MyJobsSupport.await(() -> "¥30.0".contentEquals(price.getText()));
        paid.findViewById(R.id.tv_bt).performClick();
        Intent pay = MyJobsSupport.awaitStarted(paid);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("9", pay.getStringExtra("paytype"));
        assertEquals("SV61001", pay.getStringExtra("pay_sn"));

        intent = new Intent(app, SerDelActivity.class).putExtra("id", "62").putExtra("name", "其他服务");
        SerDelActivity free = Robolectric.buildActivity(SerDelActivity.class, intent).setup().get();
        TextView button = free.findViewById(R.id.tv_bt);
        MyJobsSupport.await(() -> "我要参加".contentEquals(button.getText()));
        button.performClick();
        MyJobsSupport.await(free::isFinishing);
        assertEquals("62", MyJobsSupport.lastRequest(server, "commonApi/service/open_service").get("service_id"));
        assertTrue(free.isFinishing());
    }
}
