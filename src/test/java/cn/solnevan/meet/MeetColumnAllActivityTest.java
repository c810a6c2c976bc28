/*
 * Drives the column and topic meeting screens under Robolectric against the backend rule's server.
 * It checks both what the lists draw and which requests reach the server. The first test captures
 * the intent that a column row's click starts and builds the column page from it, so the column id
 * travels through the real intent extra. The second test checks a topic page with meetings and one
 * without, then deletes meetings 501 to 504 through the server and hosts the meetings fragment in
 * a bare AppCompatActivity to see its empty state. emptyImage finds the empty view by its shape,
 * not by id.
 */
package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.meet.activity.ColumnDesActivity;
import cn.solnevan.meet.activity.MeetColumnAllActivity;
import cn.solnevan.meet.activity.MeetTopicHNActivity;
import cn.solnevan.meet.fragment.CloudMeetFragment;

/**
 * Finding meetings by column: the list shows the stand-in's column, and tapping it opens the
 * column's meetings with its id. A topic's page lists the topic's meetings, and the empty image
 * when it has none; so does the meetings tab when no meeting is left, below its header.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetColumnAllActivityTest {

    /**
     * Both tests share this rule: backend.server() is read for the request log, and
     * backend.token() authorizes the delete posts in the second test.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800014003", "1");

    @Test
    public void listsTheColumnsAndOpensOne() throws Exception {
        MeetColumnAllActivity activity = Robolectric.buildActivity(MeetColumnAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeetColumnAllActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_column);
        // Rows appear only after the column request returns, so the test waits for a first child.
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        JobsSupport.await(() -> list.getChildCount() > 0);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("设计公开课", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());

        // The click goes to the fl view inside the row, not to the row itself. The Robolectric
        // shadow records the started intent instead of launching it.
        row.itemView.findViewById(R.id.fl).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColumnDesActivity.class.getName(), next.getComponent().getClassName());
        // Column id 41 belongs to the first column listed. The same id must reappear as column_id
        // in the column page's get_meeting request further down.
        assertEquals("41", next.getStringExtra("column_id"));

        // The column's page lists its meetings, asked for by the column.
        ColumnDesActivity column = Robolectric.buildActivity(ColumnDesActivity.class, next).setup().get();
        RecyclerView meetings = column.findViewById(R.id.ry);
        // layout(meetings) is checked alongside shows, so the text search runs over rows that have
        // been laid out.
        JobsSupport.await(() -> JobsSupport.layout(meetings) && JobsSupport.shows(meetings, "设计公开课：色彩"));
        // This checks the request, not just the screen: the page must pass the column id from its
        // intent into get_meeting.
        assertEquals("41", JobsSupport.lastRequest(backend.server(), "commonApi/meeting/get_meeting").get("column_id"));
    }

    @Test
    public void topicPageAndMeetingsTabShowTheEmptyImage() throws Exception {
        // Topic 31 has meetings on the server and topic 39 has none, which gives a populated case
        // and an empty case.
        RecyclerView brand = topic("31");
        JobsSupport.await(() -> JobsSupport.layout(brand) && JobsSupport.shows(brand, "品牌设计的十年"));
        // In a populated topic, a row from another topic or the empty image showing would both
        // fail this check.
        assertFalse(JobsSupport.shows(brand, "插画与排版") || emptyImage(brand));
        RecyclerView none = topic("39");
        JobsSupport.await(() -> JobsSupport.layout(none) && emptyImage(none));

        // All four deletes run before the fragment is created, so the tab's first load already
        // finds no meetings.
        for (String id : new String[] {"501", "502", "503", "504"}) {
            JobsSupport.post(backend.server(), "commonApi/meeting/delete_meeting", backend.token(), "meeting_id", id);
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CloudMeetFragment tab = new CloudMeetFragment();
        tab.setArguments(new Bundle());
        // commitNow attaches the fragment synchronously, so tab.getView() on the next line is
        // already inflated.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView meetings = tab.getView().findViewById(R.id.fg_recy);
        JobsSupport.await(() -> JobsSupport.layout(meetings) && emptyImage(meetings));
        // With one header and no meetings, an item count of 2 is the header plus the empty view.
        // This shows the empty state sits below the header rather than replacing it.
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) meetings.getAdapter()).getHeaderLayoutCount() == 1
                && meetings.getAdapter().getItemCount() == 2);
    }

    /**
     * The topic_name extra stays the same for both calls; the tests vary only topic_id and read
     * the page's fg_recy list.
     */
    private static RecyclerView topic(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetTopicHNActivity.class)
                .putExtra("topic_id", id).putExtra("topic_name", "品牌");
        return Robolectric.buildActivity(MeetTopicHNActivity.class, intent).setup().get().findViewById(R.id.fg_recy);
    }

    /** Whether the list shows the empty image (a picture above an empty word). */
    private static boolean emptyImage(View root) {
        // The empty view is taken to be a shown TextView with no text and a top compound drawable.
        // Index 1 of getCompoundDrawables is the top drawable, and isShown also requires every
        // ancestor to be visible.
        if (root instanceof TextView && ((TextView) root).length() == 0 && ((TextView) root).getCompoundDrawables()[1] != null && root.isShown()) {
            return true;
        }
        // This is a depth-first search. For a view that is not a ViewGroup, the instanceof test
        // fails first, so the loop never runs and the cast is never reached.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (emptyImage(((ViewGroup) root).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
