/*
 * Exercises the whiteboard's cloud panel and its file upload against the backend rule's server.
 * The whiteboard is opened as host of meeting 501 with that meeting's room id and token. Its cloud
 * icon asks for the meeting's files and lists them. The upload screen is then built from the
 * intent the whiteboard started, fed a picked file through receiveResult, named and submitted.
 * After that, the add request, the refreshed list and the uploaded file's contents are all
 * checked.
 */
package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.meet.whiteboard.FastBoardFileActivity;
import cn.solnevan.meet.whiteboard.FastBoardFileAp;
import cn.solnevan.meet.whiteboard.FastboardActivity;

/**
 * The whiteboard's cloud panel: the cloud icon loads the meeting's files from the stand-in and
 * lists them; a file uploaded from 文件上传 (to the media cloud, then reported to the meeting) is
 * listed next.
 */
@RunWith(RobolectricTestRunner.class)
public class FastboardActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800014004", "1");

    @Test
    public void cloudIconListsTheMeetingFiles() throws Exception {
        // These extras are the meeting id, room id, token and host flag the whiteboard is opened
        // with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastboardActivity.class)
                .putExtra("meet_id", "501")
                .putExtra("roomuuid", "room-uuid-501")
                .putExtra("roomtoken", "room-token-501")
                .putExtra("isHost", true);
        FastboardActivity activity = Robolectric.buildActivity(FastboardActivity.class, intent).setup().get();
        activity.findViewById(R.id.cloud).performClick();
        Map<String, String> files = new HashMap<>();
        files.put("meeting_id", "501");
        // received waits until some get_meeting_file request carried meeting_id 501, not just any
        // request to that path.
        JobsSupport.await(() -> JobsSupport.received(backend.server(), "commonApi/meeting/get_meeting_file", files));
        RecyclerView list = activity.findViewById(R.id.ry_cloud);
        // One file is listed before the upload, so the second item below can only be the new one.
        JobsSupport.await(() -> list.getAdapter().getItemCount() == 1);

        // The control that opens the file upload says so, and the name box asks for the file's name
        // inside the screen's edges.
        assertTrue(JobsSupport.shows((View) activity.findViewById(R.id.setting).getParent(), "文件上传"));
        activity.findViewById(R.id.setting).performClick();
        // The upload screen is built from the intent the whiteboard started, so it gets the same
        // extras.
        FastBoardFileActivity upload = Robolectric.buildActivity(FastBoardFileActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        EditText name = upload.findViewById(R.id.et_input);
        assertEquals("请输入文件名称", name.getHint().toString());
        // Without a layout pass getLeft and getRight are both 0, and the edge check below could
        // not pass.
        JobsSupport.layout(upload.getWindow().getDecorView());
        assertTrue(name.getLeft() > 0 && name.getRight() < ((View) name.getParent()).getWidth());
        // The upload button starts a picker; its intent is answered by the receiveResult below.
        upload.findViewById(R.id.bt_upload).performClick();
        // The picked file is a real file in the cache dir, so the upload has bytes to send and
        // read back later.
        File plan = new File(app.getCacheDir(), "plan.pdf");
        Files.write(plan.toPath(), "%PDF-1.4 agenda".getBytes());
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(plan)));
        ((EditText) upload.findViewById(R.id.et_input)).setText("会议议程");
        // Submitting waits for the upload token.
        JobsSupport.await(() -> {
            upload.findViewById(R.id.img_right_fore).performClick();
            // The loop clicks again only while the latest toast is the not-ready message; a click
            // that leaves any other toast, or none, ends it.
            return !"因未知错误，暂时不能提交文件".equals(ShadowToast.getTextOfLatestToast());
        });
        // The screen finishing marks the upload and the report to the meeting as done.
        JobsSupport.await(upload::isFinishing);
        Map<String, String> added = JobsSupport.lastRequest(backend.server(), "commonApi/meeting/add_meeting_file");
        // The file is reported by the picked file's name, plan.pdf, under the course_pdf
        // directory, not by its local path.
        assertEquals("course_pdf/plan.pdf", added.get("file"));
        assertEquals("会议议程", added.get("file_name"));

        // The icon is clicked twice before two items are awaited, the panel already being open
        // from the first click.
        activity.findViewById(R.id.cloud).performClick();
        activity.findViewById(R.id.cloud).performClick();
        JobsSupport.await(() -> list.getAdapter().getItemCount() == 2);
        // The record names the file by the URL the cloud serves it under.
        String file = ((FastBoardFileAp) list.getAdapter()).getItem(1).getFile();
        // Reading the stored URL gives back exactly the bytes written to plan.pdf, so the upload
        // carried the file's contents.
        assertEquals("%PDF-1.4 agenda", new String(new URL(file).openStream().readAllBytes()));
    }
}
