package cn.solnevan.meet;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.R;
import cn.solnevan.meet.whiteboard.FastboardActivity;

/**
 * The whiteboard's cloud panel: the cloud icon loads the meeting's files from the stand-in and
 * lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class FastboardActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        MeetBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        MeetBackend.stop();
    }

    @Test
    public void cloudIconListsTheMeetingFiles() throws Exception {
        MeetBackend.signIn(RuntimeEnvironment.getApplication(), "13800014004", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastboardActivity.class)
                .putExtra("meet_id", "501")
                .putExtra("roomuuid", "room-uuid-501")
                .putExtra("roomtoken", "room-token-501")
                .putExtra("isHost", true);
        FastboardActivity activity = Robolectric.buildActivity(FastboardActivity.class, intent).setup().get();
        activity.findViewById(R.id.cloud).performClick();
        Map<String, String> files = new HashMap<>();
        files.put("meeting_id", "501");
        MeetBackend.await(() -> MeetBackend.received("commonApi/meeting/get_meeting_file", files));
        RecyclerView list = activity.findViewById(R.id.ry_cloud);
        MeetBackend.await(() -> list.getAdapter().getItemCount() == 1);
    }
}
