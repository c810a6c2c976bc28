/*
 * Opens NoticeDTLActivity with type and notice_type extras and checks that the notice list request
 * forwarded both values. It also checks that the first row shows the sender and the sender's
 * comment. Tapping that row must start OtherNewUserActivity with the person's uid.
 */
package cn.solnevan.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.notify.activity.NoticeDTLActivity;

/** A notice's detail list: the people behind one notice category, and a tap opens one of them. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009301");

    @Test
    public void listsTheNoticesPeopleAndOpensOne() throws Exception {
        Intent open = new Intent(app, NoticeDTLActivity.class).putExtra("type", "3").putExtra("notice_type", "1");
        NoticeDTLActivity screen = Robolectric.buildActivity(NoticeDTLActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_notice);
        // The list fills asynchronously; nothing is read until its first row exists.
        JobsSupport.await(() -> JobsSupport.first(list) != null);

        // The map holds the two extras the screen was opened with, which the list request must
        // carry.
        Map<String, String> sent = new HashMap<>();
        sent.put("type", "3");
        sent.put("notice_type", "1");
        assertTrue(JobsSupport.received(backend.server(), "airport/notice/notice_list", sent));
        View row = JobsSupport.first(list);
        assertTrue(JobsSupport.shows(row, "设计师乙"));
        assertTrue(JobsSupport.shows(row, "评论了你的作品：很有质感"));

        // The tap goes to the row's rl_all child, which holds the click handler.
        row.findViewById(R.id.rl_all).performClick();
        Intent next = JobsSupport.awaitStarted(screen);
        assertEquals(OtherNewUserActivity.class.getName(), next.getComponent().getClassName());
        // The uid extra must be the sender's id, 9004.
        assertEquals("9004", next.getStringExtra("uid"));
    }
}
