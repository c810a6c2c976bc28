package cn.solnevan.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.search.activity.IerActivity;

/**
 * The interview screen: a job seeker sees the seeker's greeting and the recommended people, and a
 * recommended head opens that person's page.
 */
@RunWith(RobolectricTestRunner.class)
public class InterviewTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016016");

    @Test
    public void recommendsShowAndOpenAPage() throws Exception {
        IerActivity screen = Robolectric.buildActivity(IerActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "帮我安排面试"));
        // The recommended people: the stand-in's users, of whom the list shows at most 8.
        RecyclerView recommends = screen.findViewById(R.id.ry_tj);
        JobsSupport.await(() -> recommends.getAdapter() != null && recommends.getAdapter().getItemCount() == 8
                && recommends.getChildCount() > 0);
        View head = recommends.getChildAt(0);
        while (head instanceof ViewGroup) {
            head = ((ViewGroup) head).getChildAt(0);
        }
        head.performClick();
        Intent next = JobsSupport.awaitStarted(screen);
        assertEquals(OtherNewUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9101", next.getStringExtra("uid"));
    }
}
