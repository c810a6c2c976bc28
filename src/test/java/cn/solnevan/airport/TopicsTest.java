/*
 * Covers the topic list, a topic's page, and the video tabs of that page. The list and the page
 * are built in turn from the Intent the list starts. The video tests get both tab lists from
 * videoLists, then tap rows found by their shown title and read the outcome from each adapter's
 * data through video. One test checks that a follow reply updates only the row it was sent for.
 * The other stops the server and checks that a failed collect puts the row's state and count back.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.HuaTiActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.video.result.VideoAllResult;

/**
 * Topics: the topic list shows the topics the stand-in keeps; a topic opens its page, which shows
 * its name and how many posts it has. On a topic's video tabs a follow lands on the followed
 * course and a failed collect puts the row back.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    /**
     * Application context used only to build the Intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new backend is built for each test; stopping its server makes later requests fail.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008103", "1");

    @Test
    public void topicsAreListedAndOpen() throws Exception {
        Intent intent = new Intent(app, HuaTiActivity.class).putExtra("type", "1");
        HuaTiActivity list = Robolectric.buildActivity(HuaTiActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recy_huati);
        // The adapter's type cannot be checked at runtime, so the unchecked cast warning is
        // suppressed.
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<TopiceNameResult.DataBean, ?> topics = (BaseQuickAdapter<TopiceNameResult.DataBean, ?>) rv.getAdapter();
        JobsSupport.await(() -> topics.getData().size() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Adapter positions count header views, so the first topic sits at the header count, not
        // at 0.
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(topics.getHeaderLayoutCount());
        assertEquals("海报设计", ((TextView) row.itemView.findViewById(R.id.tv_topic_name)).getText().toString());
        // Tapping the topic starts TopicHNActivity with the topic's id, "41" here.
        row.itemView.findViewById(R.id.ll_topic).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(TopicHNActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("41", opened.getStringExtra("topic_id"));

        TopicHNActivity topic = Robolectric.buildActivity(TopicHNActivity.class, opened).setup().get();
        TextView posts = topic.findViewById(R.id.tv_dynamic);
        // getText returns a CharSequence, so contentEquals compares it without converting it to a
        // String first.
        JobsSupport.await(() -> "8条动态".contentEquals(posts.getText()));
        assertEquals("海报设计", ((TextView) topic.findViewById(R.id.tv_topic)).getText().toString());
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "airport/topic/get_topic_num").get("type"));
    }

    @Test
    public void aVideoFollowLandsOnTheFollowedRow() throws Exception {
        // The same checks run on both tabs.
        for (RecyclerView list : videoLists()) {
            // Laying out inside the condition rebinds the rows on every poll, so rows that arrive
            // late become findable.
            JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.rowShowing(list, "品牌标志设计入门") != null
                    && JobsSupport.rowShowing(list, "配色基础") != null);
            // Follows 林老师, then collects 周老师's course before the follow's reply comes.
            JobsSupport.rowShowing(list, "品牌标志设计入门").findViewById(R.id.tv_attention).performClick();
            // The collect is tapped before the follow's reply comes, so another row changes while
            // that reply is pending.
            JobsSupport.rowShowing(list, "配色基础").findViewById(R.id.keep_img).performClick();
            // Waiting for either row to show followed means a reply applied to the wrong row also
            // ends the wait, and the asserts below then catch it.
            JobsSupport.await(() -> video(list, "品牌标志设计入门").isIs_follow() || video(list, "配色基础").isIs_follow());
            assertTrue("林老师's course shows followed", video(list, "品牌标志设计入门").isIs_follow());
            assertFalse("周老师's course still shows not followed", video(list, "配色基础").isIs_follow());
        }
    }

    @Test
    public void aFailedVideoCollectPutsTheRowBack() throws Exception {
        // The lists are gathered while the server runs, because the tabs need it to load their
        // rows.
        List<RecyclerView> lists = videoLists();
        for (RecyclerView list : lists) {
            JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.rowShowing(list, "品牌标志设计入门") != null);
        }
        // The network goes away before the collects are sent.
        backend.server().stop();
        for (RecyclerView list : lists) {
            // Counting toasts per list makes the wait below stop on a new toast, not on one
            // already shown.
            int toasts = ShadowToast.shownToastCount();
            // The earlier list may have changed the rows, so lay out again before looking up the
            // row.
            JobsSupport.layout(list);
            JobsSupport.rowShowing(list, "品牌标志设计入门").findViewById(R.id.keep_img).performClick();
            JobsSupport.await(() -> ShadowToast.shownToastCount() > toasts);
            assertFalse("not collected", video(list, "品牌标志设计入门").isIs_collect());
            // The count must be back at "3", the value it had before the failed tap.
            assertEquals("3", video(list, "品牌标志设计入门").getCollect_num());
        }
    }

    /** The video lists of a topic's page: its 热门 and 最新 tabs. */
    private List<RecyclerView> videoLists() throws Exception {
        // flagType "3" makes the page show video tabs; each call builds a new page and returns its
        // two lists.
        Intent intent = new Intent(app, TopicHNActivity.class).putExtra("flagType", "3").putExtra("topic_id", "41")
                .putExtra("topic_name", "海报设计");
        TopicHNActivity topic = Robolectric.buildActivity(TopicHNActivity.class, intent).setup().get();
        List<RecyclerView> lists = new ArrayList<>();
        // The tab fragments are added after setup, so wait until both are present before reading
        // their views.
        JobsSupport.await(() -> topic.getSupportFragmentManager().getFragments().size() == 2);
        for (Fragment tab : topic.getSupportFragmentManager().getFragments()) {
            lists.add(tab.getView().findViewById(R.id.recy));
        }
        return lists;
    }

    /**
     * Looks the video up in the adapter's data rather than in the views, so it still works for
     * rows that are not bound; an unknown title fails the test.
     */
    private static VideoAllResult.DataBean video(RecyclerView list, String title) {
        for (Object v : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (title.equals(((VideoAllResult.DataBean) v).getTitle())) {
                return (VideoAllResult.DataBean) v;
            }
        }
        throw new AssertionError("no video " + title);
    }
}
