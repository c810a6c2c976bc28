/*
 * Walks the resume-card flow across four activities, building each one by hand from the Intent the
 * previous one started. AirSeleJobTitleActivity loads its three title levels one after another,
 * each level after a tap on the level above it. AirKeyActivity loads the match groups and, on a
 * thread of its own, the area list. InputActivity then posts the card to cApi/index/matching_post
 * and opens ResumecardActivity. The second test picks a different title at the second level and
 * checks that the third level is asked for again and comes back empty.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AirKeyActivity;
import cn.solnevan.airport.activity.AirSeleJobTitleActivity;
import cn.solnevan.airport.activity.InputActivity;
import cn.solnevan.main.activity.ResumecardActivity;

/**
 * A person publishes a resume card from the airport: the title by levels, the match keys and the
 * work area, then the self-description; the stand-in keeps the card and the card screen opens.
 * Another title of an upper level, chosen once the last level shows, asks for its own titles.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCardTest {
    /**
     * A new backend is built for each test; requests are read back through backend.server().
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008213", "1");

    @Test
    public void resumeCardIsPublished() throws Exception {
        AirSeleJobTitleActivity titles = Robolectric.buildActivity(AirSeleJobTitleActivity.class).setup().get();
        // Each level fills only after the first row of the level above is tapped, and tapping a
        // row of the third level starts the key screen.
        for (int level : new int[] {R.id.rv_jobtitle_1, R.id.rv_jobtitle_2, R.id.rv_jobtitle_3}) {
            RecyclerView list = titles.findViewById(level);
            JobsSupport.await(() -> list.getAdapter().getItemCount() > 0);
            JobsSupport.row(list, 0).performClick();
        }
        // awaitStarted waits until the screen has started an activity and returns that Intent.
        Intent keysIntent = JobsSupport.awaitStarted(titles);
        assertEquals(AirKeyActivity.class.getName(), keysIntent.getComponent().getClassName());
        // job_cate_id is the id of the first third-level title, carried on to the key screen.
        assertEquals("5", keysIntent.getStringExtra("job_cate_id"));

        AirKeyActivity keys = Robolectric.buildActivity(AirKeyActivity.class, keysIntent).setup().get();
        RecyclerView groups = keys.findViewById(R.id.rv_matchs);
        // 11 match groups are expected; the work-area group is the last one, at position 10.
        JobsSupport.await(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 11);
        // The area list is read from assets on a thread of its own; wait until it is in.
        Field areas = AirKeyActivity.class.getDeclaredField("areaBeans");
        areas.setAccessible(true);
        JobsSupport.await(() -> {
            try {
                return !((List<?>) areas.get(keys)).isEmpty();
            } catch (IllegalAccessException e) {
                // The lambda cannot throw the checked IllegalAccessException, so it is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        });
        assertTrue(JobsSupport.shows(JobsSupport.row(groups, 0), "1专业技能"));
        // Scrolling first makes the row at position 10 get bound, so it has a view to search.
        groups.scrollToPosition(10);
        RecyclerView area = JobsSupport.row(groups, 10).findViewById(R.id.rv_p_match);
        JobsSupport.layout(area);
        // Row 1 of the area group opens a popup listing provinces; its first entry is picked next.
        JobsSupport.row(area, 1).performClick();
        RecyclerView provinces = JobsSupport.popup().findViewById(R.id.rv_area);
        JobsSupport.layout(provinces);
        // The picked area is sent as pa "11" and pk "110100", as checked below.
        JobsSupport.row(provinces, 0).performClick();
        keys.findViewById(R.id.img_right_two).performClick();
        Intent inputIntent = JobsSupport.awaitStarted(keys);
        assertEquals(InputActivity.class.getName(), inputIntent.getComponent().getClassName());

        InputActivity input = Robolectric.buildActivity(InputActivity.class, inputIntent).setup().get();
        // Waits for the screen's start-up request for interview points before typing the text.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/match/get_inteview_point") != null);
        ((EditText) input.findViewById(R.id.et_input)).setText("五年界面设计");
        // Submitting posts the card and then starts ResumecardActivity with the new card's id.
        input.findViewById(R.id.tv_right).performClick();
        Intent card = JobsSupport.awaitStarted(input);
        assertEquals(ResumecardActivity.class.getName(), card.getComponent().getClassName());
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "cApi/index/matching_post");
        assertEquals("五年界面设计", sent.get("introduce"));
        assertEquals("5", sent.get("zid"));
        assertEquals("11", sent.get("pa"));
        assertEquals("110100", sent.get("pk"));
        // The card screen gets its id from the server's reply to the post.
        assertTrue(card.getStringExtra("id") != null);
    }

    @Test
    public void anotherSecondLevelTitleAsksForItsOwnTitles() throws Exception {
        AirSeleJobTitleActivity titles = Robolectric.buildActivity(AirSeleJobTitleActivity.class).setup().get();
        RecyclerView second = titles.findViewById(R.id.rv_jobtitle_2);
        RecyclerView third = titles.findViewById(R.id.rv_jobtitle_3);
        for (RecyclerView list : new RecyclerView[] {titles.findViewById(R.id.rv_jobtitle_1), second, third}) {
            JobsSupport.await(() -> list.getAdapter().getItemCount() > 0);
            // The third level is only waited for, not tapped, so no key screen is started.
            if (list != third) {
                JobsSupport.row(list, 0).performClick();
            }
        }
        // 平面设计师's titles show; UI设计师 is chosen instead, which has none below it yet.
        JobsSupport.row(second, 1).performClick();
        // Re-choosing at the second level starts no activity.
        assertNull(shadowOf(titles).getNextStartedActivity());
        // pid "4" is the id of the second second-level row; waiting on it makes sure the new
        // request has gone out.
        JobsSupport.await(() -> "4".equals(JobsSupport.lastRequest(backend.server(), "cApi/index/opt_position").get("pid")));
        // The reply for that title has no rows, so a count of 0 proves the earlier titles were
        // cleared.
        assertEquals(0, third.getAdapter().getItemCount());
    }
}
