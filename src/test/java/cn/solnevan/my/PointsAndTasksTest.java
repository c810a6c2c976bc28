/*
 * Checks four profile screens against the data served by the JobsSupport.Backend rule for member
 * "13800007002". Each screen is built with Robolectric, and its views are read only after
 * JobsSupport.await sees the loaded value, because the data arrives from a request rather than
 * during setup. Plain assertEquals is used only for values that come with a reply already waited
 * for. The task test also follows the header button to the grade screen by building that activity
 * from the captured intent.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.AllgradeActivity;
import cn.solnevan.my.activity.AllgradesActivity;
import cn.solnevan.my.activity.IncomeActivity;
import cn.solnevan.my.activity.MyTaskActivity;
import cn.solnevan.my.activity.WalletActivity;

/**
 * The points wallet shows the member's points, experience and the points log the stand-in keeps;
 * the task screen lists the tasks for the signed-in member and leads to the grades, which list
 * every grade; the income screen shows the income
 * figures the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsAndTasksTest {
    /**
     * As a JUnit rule, the backend is set up for member "13800007002" around each test rather than
     * shared across tests.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007002", "1");

    @Test
    public void walletShowsPointsAndLog() throws Exception {
        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView points = screen.findViewById(R.id.grade_num);
        // The points count is polled because it arrives after setup. Once it shows "86", the
        // experience text from the same reply can be asserted directly.
        JobsSupport.await(() -> "86".contentEquals(points.getText()));
        assertEquals("120.0/300.0", ((TextView) screen.findViewById(R.id.tv_task_num)).getText().toString());
        RecyclerView log = screen.findViewById(R.id.rv_content);
        JobsSupport.await(() -> log.getAdapter() != null && log.getAdapter().getItemCount() == 2);
    }

    @Test
    public void tasksAreListed() throws Exception {
        MyTaskActivity screen = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        RecyclerView tasks = screen.findViewById(R.id.task_recy);
        // The test requires at least two tasks rather than an exact count, so further tasks in the
        // data do not fail it.
        JobsSupport.await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() >= 2);
        // lastRequest returns the parameters of the latest call to the path, here confirming the
        // task list was asked for with type "1".
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "commonApi/grade/get_task").get("type"));
        screen.findViewById(R.id.img_right_fore).performClick();
        // awaitStarted is used instead of getNextStartedActivity, so a start that happens after
        // the click returns is still caught.
        android.content.Intent next = JobsSupport.awaitStarted(screen);
        assertEquals(AllgradeActivity.class.getName(), next.getComponent().getClassName());
        AllgradeActivity grades = Robolectric.buildActivity(AllgradeActivity.class, next).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(grades.findViewById(R.id.tv_task_tr), "1000积分"));
    }

    @Test
    public void allGradesAreListed() throws Exception {
        AllgradesActivity screen = Robolectric.buildActivity(AllgradesActivity.class).setup().get();
        RecyclerView grades = screen.findViewById(R.id.recy);
        // Unlike the other lists, getAdapter is not null-checked here, so this screen must set its
        // adapter during setup.
        JobsSupport.await(() -> grades.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void incomeIsShown() throws Exception {
        IncomeActivity screen = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        TextView video = screen.findViewById(R.id.tv_video_all_day);
        JobsSupport.await(() -> "¥12.5".contentEquals(video.getText()));
        assertEquals("¥3.0", ((TextView) screen.findViewById(R.id.tv_sub_in_day)).getText().toString());
    }
}
