package cn.solnevan.meet;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.meet.whiteboard.FastboardActivity;

/**
 * The whiteboard's cloud panel: the cloud icon loads the meeting's files from the stand-in and
 * lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class FastboardActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        JobsSupport.signIn(server, app, "13800014004", "1");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void cloudIconListsTheMeetingFiles() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastboardActivity.class)
                .putExtra("meet_id", "501")
                .putExtra("roomuuid", "room-uuid-501")
                .putExtra("roomtoken", "room-token-501")
                .putExtra("isHost", true);
        FastboardActivity activity = Robolectric.buildActivity(FastboardActivity.class, intent).setup().get();
        activity.findViewById(R.id.cloud).performClick();
        Map<String, String> files = new HashMap<>();
        files.put("meeting_id", "501");
        JobsSupport.await(() -> JobsSupport.received(server, "commonApi/meeting/get_meeting_file", files));
        RecyclerView list = activity.findViewById(R.id.ry_cloud);
        JobsSupport.await(() -> list.getAdapter().getItemCount() == 1);
    }
}
