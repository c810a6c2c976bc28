package cn.solnevan.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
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
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        JobsSupport.signIn(server, app, "13800016016");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void recommendsShowAndOpenAPage() throws Exception {
        IerActivity screen = Robolectric.buildActivity(IerActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "帮我安排面试"));
        RecyclerView recommends = screen.findViewById(R.id.ry_tj);
        JobsSupport.await(() -> recommends.getAdapter() != null && recommends.getAdapter().getItemCount() == 3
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
