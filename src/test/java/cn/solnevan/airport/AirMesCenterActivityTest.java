/*
 * Robolectric test that starts the message-centre activity against the backend rule and waits
 * until its list has both bound data and laid out a row. It then checks the request sent and the
 * text shown in the first row.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AirMesCenterActivity;

/** The hub's message centre lists the signed-in user's work comments from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AirMesCenterActivityTest {

    /**
     * The rule is built with one account number, and its server() is what the request check below
     * inspects.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008001");

    @Test
    public void listsTheCommentNotices() throws Exception {
        AirMesCenterActivity activity = Robolectric.buildActivity(AirMesCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mescen_recy);
        // Both counts are needed because the adapter can hold data before the RecyclerView has
        // laid out any child, and getChildAt(0) would then return null.
        JobsSupport.await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);

        assertTrue(JobsSupport.received(backend.server(), "airport/notice/notice_list", Collections.singletonMap("type", "3")));
        TextView content = list.getChildAt(0).findViewById(R.id.tv_mescen_content);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_mescen_name);
        assertEquals("评论了你的作品：很有质感", content.getText().toString());
        assertEquals("设计师乙", name.getText().toString());
    }
}
