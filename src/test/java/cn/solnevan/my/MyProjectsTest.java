/*
 * Exercises the three tabs of the projects screen, each a fragment class listing into its own recy
 * view. Which tab has loaded is judged from the requests the server recorded: asked(type) looks
 * for a my_team_work request with that type. Type 1 is all, 2 is started and 3 is joined. Tabs are
 * switched through the view pager, and each tab's list is read only after its request shows up.
 * The last test first edits the server's seed data so one of the member's projects is completed.
 * It then deletes that project from the started tab and waits for the delete request and for the
 * row to go.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.my.activity.MyCoorActivity;
import cn.solnevan.my.fragment.MyCoorFragment;
import cn.solnevan.my.fragment.MyCoorFragments;
import cn.solnevan.my.fragment.MyCoorFragmentss;

/**
 * My projects: the "all" tab lists the projects the stand-in keeps and opens one's detail; the
 * "joined" tab asks for its own kind; a completed project of the person's own is deleted from the "started" tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProjectsTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void projectsAreListedByTabAndOpened() throws Exception {
        MyCoorActivity screen = Robolectric.buildActivity(MyCoorActivity.class).setup().get();
        Fragment all = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyCoorFragment).findFirst().get();
        RecyclerView list = all.getView().findViewById(R.id.recy);
        // The adapter needs rows and a layout pass before shows can find the title among the
        // laid-out rows.
        JobsSupport.await(() -> list.getAdapter().getItemCount() > 0 && JobsSupport.layout(list)
                && JobsSupport.shows(list, "品牌升级项目"));
        // Loading the all tab must have sent a type 1 request.
        assertEquals(true, asked("1"));

        // Tapping the first row's outer block opens the project's detail.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_all).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoorDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 7501 is the seed id of 品牌升级项目, the project in the first row.
        assertEquals("7501", detail.getStringExtra("work_id"));

        ((ViewPager) screen.findViewById(R.id.my_coor_viewpager)).setCurrentItem(2);
        // Page index 2 is the joined tab; loading it shows up as a type 3 request.
        JobsSupport.await(() -> asked("3"));
    }

    @Test
    public void allListsMineAndJoinedAndJoinedListsOnlyJoined() throws Exception {
        // This person joins another person's project (uid 1 owns 品牌升级项目).
        JobsSupport.post(backend.server(), "commonApi/teamWork/join_team_work", backend.token(), "work_id", "801");
        MyCoorActivity screen = Robolectric.buildActivity(MyCoorActivity.class).setup().get();
        RecyclerView all = list(screen, MyCoorFragment.class);
        // The all tab must list both the member's own project and the one joined above.
        JobsSupport.await(() -> JobsSupport.layout(all) && JobsSupport.shows(all, "品牌升级项目") && JobsSupport.shows(all, "品牌焕新外协"));

        ((ViewPager) screen.findViewById(R.id.my_coor_viewpager)).setCurrentItem(2);
        JobsSupport.await(() -> asked("3"));
        // Read only after the type 3 request, so the joined tab's fragment exists and get() does
        // not throw.
        RecyclerView joined = list(screen, MyCoorFragmentss.class);
        JobsSupport.await(() -> JobsSupport.layout(joined) && JobsSupport.shows(joined, "品牌焕新外协"));
        // The joined tab must leave out the project the member owns.
        assertEquals(false, JobsSupport.shows(joined, "品牌升级项目"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aStartedProjectIsDeleted() throws Exception {
        // The person's own project has been completed (status 2), so its delete control shows.
        for (Map<String, Object> work : (List<Map<String, Object>>) JobsSupport.seed(backend.server()).get("team_works")) {
            if ("7501".equals(work.get("work_id"))) {
                work.put("status", "2");
            }
        }
        MyCoorActivity screen = Robolectric.buildActivity(MyCoorActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.my_coor_viewpager)).setCurrentItem(1);
        // Page index 1 is the started tab, loaded with type 2.
        JobsSupport.await(() -> asked("2"));
        RecyclerView started = list(screen, MyCoorFragments.class);
        JobsSupport.await(() -> JobsSupport.layout(started) && JobsSupport.shows(started, "品牌升级项目"));
        // rowShowing finds the row by its title, so the test does not rely on row order.
        JobsSupport.rowShowing(started, "品牌升级项目").findViewById(R.id.tv_delete_coor).performClick();
        // Waits until the server has recorded a del_team_work request carrying work_id 7501.
        JobsSupport.await(() -> JobsSupport.received(backend.server(), "commonApi/teamWork/del_team_work",
                Collections.singletonMap("work_id", "7501")));
        // Lays the list out again on each poll until the deleted title no longer shows.
        JobsSupport.await(() -> JobsSupport.layout(started) && !JobsSupport.shows(started, "品牌升级项目"));
    }

    /**
     * Returns the list of the first fragment of the given class; get() throws if that tab has not
     * been created yet.
     */
    private static RecyclerView list(MyCoorActivity screen, Class<?> kind) {
        Fragment tab = screen.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get();
        return tab.getView().findViewById(R.id.recy);
    }

    /** Whether the stand-in was asked for the projects of this kind (1 all, 2 started, 3 joined). */
    private boolean asked(String type) {
        // Holds the monitor of the server's received list while scanning it, because the server
        // adds to that list as requests arrive.
        synchronized (backend.server().received) {
            // _path holds the request's endpoint, and type must match as a string.
            return backend.server().received.stream().anyMatch(r -> "commonApi/teamWork/my_team_work".equals(r.get("_path"))
                    && type.equals(r.get("type")));
        }
    }
}
