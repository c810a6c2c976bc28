package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.CertificationBlueActivity;
import cn.solnevan.my.activity.RealNameActivity;

/**
 * Real-name verification: a submitted, unpaid application shows as under review with what was
 * sent, and paying for it goes to the certification payment with the stand-in's order.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007011", "1");

    @Test
    public void reviewIsShownAndPaymentOpens() throws Exception {
        RealNameActivity screen = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        TextView state = screen.findViewById(R.id.tv_agree);
        JobsSupport.await(() -> "资质审核中".contentEquals(state.getText()));
        assertEquals("张三", ((EditText) screen.findViewById(R.id.realname)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_pay).getVisibility());

        screen.findViewById(R.id.tv_pay).performClick();
        Intent pay = JobsSupport.awaitStarted(screen);
        assertEquals(CertificationBlueActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("RN1001", pay.getStringExtra("pay_sn"));
        assertEquals("9.9", pay.getStringExtra("money"));
    }
}
