package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.meet.activity.CloudDesActivity;
import cn.solnevan.meet.activity.MeetRoomActivity;

/**
 * A running meeting's detail: a company account (stored type "2") can't join; a person account
 * (type "1") enters, the stand-in receives enter_meeting and the two-seat room opens with the
 * meeting's room id and token.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDesActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        MeetBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        MeetBackend.stop();
    }

    @Test
    public void onlyAPersonEntersTheRunningMeeting() throws Exception {
        MeetBackend.signIn(RuntimeEnvironment.getApplication(), "13800014002", "2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudDesActivity.class).putExtra("mettid", "501");
        CloudDesActivity activity = Robolectric.buildActivity(CloudDesActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_name_tit);
        MeetBackend.await(() -> "品牌设计的十年".equals(title.getText().toString()));

        activity.findViewById(R.id.tv_join).performClick();
        // Taps closer than the fast-click delay are dropped.
        Thread.sleep(1100);
        assertFalse(MeetBackend.received("commonApi/meeting/enter_meeting"));

        SPUtils.getInstance(activity).putValue("type", "1");
        activity.findViewById(R.id.tv_join).performClick();
        Map<String, String> enter = new HashMap<>();
        enter.put("meeting_id", "501");
        MeetBackend.await(() -> MeetBackend.received("commonApi/meeting/enter_meeting", enter));
        MeetBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null
                && MeetRoomActivity.class.getName().equals(shadowOf(activity).peekNextStartedActivity().getComponent().getClassName()));
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals("room-uuid-501", room.getStringExtra("roomuuid"));
        assertEquals("room-token-501", room.getStringExtra("roomtoken"));
    }
}
