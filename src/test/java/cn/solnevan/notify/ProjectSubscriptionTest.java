package cn.solnevan.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.notify.activity.ProJectSubActivity;

/**
 * The project-cloud subscription: without one the screen offers it; subscribing asks the stand-in
 * for an order (paytype 12), which billing refuses, so no payment screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectSubscriptionTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009302");

    @Test
    public void offersTheSubscriptionAndTheOrderIsRefused() throws Exception {
        ProJectSubActivity screen = Robolectric.buildActivity(ProJectSubActivity.class).setup().get();
        View panel = screen.findViewById(R.id.ll_sub);
        JobsSupport.await(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.swip).getVisibility());
        assertNotNull(JobsSupport.lastRequest(backend.server(), "commonApi/project/get_subscribe"));
        // The stand-in sends no subscription texts: the screen's own ones show.
        assertEquals("欢迎使用项目云引擎", ((TextView) screen.findViewById(R.id.tv_nosub_title)).getText().toString());
        assertEquals("实时项目锁定提醒\n快速了解全球项目", ((TextView) screen.findViewById(R.id.tv_nosub_name)).getText().toString());

        screen.findViewById(R.id.coor_sub).performClick();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/project/open_subscribe") == 1);
        JobsSupport.idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
