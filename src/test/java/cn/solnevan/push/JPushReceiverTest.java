package cn.solnevan.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.caltezo.utils.SPUtils;
import cn.jpush.android.api.JPushInterface;
import cn.solnevan.qa.activity.QaDetailActivity;

/**
 * The push receiver, reached through its manifest entry by the push action, keeps the registration
 * id the push service hands out (sent at log-in) and opens the screen an opened notice names.
 */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void keepsTheRegistrationIdAndOpensTheNoticesScreen() {
        JPushReceiver receiver = new JPushReceiver();
        Intent registered = new Intent(JPushInterface.ACTION_REGISTRATION_ID).addCategory(app.getPackageName());
        registered.putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "rid-7");
        app.sendBroadcast(registered);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("rid-7", SPUtils.getInstance(app).getValue("registration_id", ""));

        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        opened.putExtra(JPushInterface.EXTRA_EXTRA, "{\"msg_type\":\"j_quest_detail\",\"user_type\":\"1\",\"msg_id\":\"77\"}");
        receiver.onReceive(app, opened);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QaDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("77", started.getStringExtra("quest_id"));
    }
}
