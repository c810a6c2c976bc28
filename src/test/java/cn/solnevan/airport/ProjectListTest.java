/*
 * Robolectric tests of CoordinationFragment's project list against the JobsSupport.Backend rule's
 * server, with the fragment hosted in a bare AppCompatActivity. One test checks the seeded rows
 * and that a row opens CoorDetailActivity with the project's work_id. The other posts a new
 * project first, then reads the days and places its row shows.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.fragment.CoordinationFragment;
import cn.solnevan.airport.result.AirCoorAllResult;

import static org.robolectric.Shadows.shadowOf;

/**
 * Browse projects (项目): the airport's project tab lists the projects the stand-in keeps, and a
 * project opens its detail screen with its id.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {
    /**
     * Each test gets its own Backend; token() lets a test post to the server directly.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009003", "1");

    @Test
    public void projectsAreListedAndOpen() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CoordinationFragment fragment = new CoordinationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.mRootView.findViewById(R.id.recy_coordin);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<AirCoorAllResult.DataBean, ?> adapter = (BaseQuickAdapter<AirCoorAllResult.DataBean, ?>) list.getAdapter();
        // The seed has two projects, and the first one's name must come through getName().
        JobsSupport.await(() -> adapter.getData().size() == 2);
        assertEquals("品牌焕新外协", adapter.getItem(0).getName());

        // A tap on the row (rl_all) opens the project.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount());
        row.itemView.findViewById(R.id.rl_all).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CoorDetailActivity.class.getName(), started.getComponent().getClassName());
        // The work_id extra must be the first project's id, 801.
        assertEquals("801", started.getStringExtra("work_id"));
    }

    @Test
    public void postedProjectShowsDaysAndPlacesLeft() throws Exception {
        // LocalDate.toString gives ISO yyyy-MM-dd, so end is the date thirty days from today
        // followed by "-10", the same shape as end_time.
        String end = java.time.LocalDate.now().plusDays(30) + "-10";
        // The post comes before the fragment is built, so the fragment's first load already
        // includes the new project.
        JobsSupport.post(backend.server(), "commonApi/teamWork/add_team_work", backend.token(), "name", "包装设计外协",
                "num", "3", "signup_end_time", end, "end_time", "2031-02-01-10", "budget_amount", "3000",
                "email", "pack@app.example", "content", "<p>三款礼盒</p>");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CoordinationFragment fragment = new CoordinationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.mRootView.findViewById(R.id.recy_coordin);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.rowShowing(list, "包装设计外协") != null);
        View row = JobsSupport.rowShowing(list, "包装设计外协");
        // A signup end thirty days away must read "30天", and num 3 must read "3人".
        assertEquals("30天", ((TextView) row.findViewById(R.id.s_time)).getText().toString());
        assertEquals("3人", ((TextView) row.findViewById(R.id.s_people)).getText().toString());
    }
}
