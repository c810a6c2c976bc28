package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.airport.result.TopiceNameResult;

/**
 * Publish a work: the screen asks the stand-in for today's quota (with the person's identity) and
 * offers its topics; publishing without a picture is refused before anything is sent. (The picture
 * upload goes to Qiniu's cloud, which a test can't reach.)
 */
@RunWith(RobolectricTestRunner.class)
public class WorksReleaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        JobsSupport.signIn(server, app, "13800008105", "1");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void quotaAndTopicsLoadAndAPostWithoutPictureIsRefused() throws Exception {
        Intent intent = new Intent(app, WorksRelaseActivity.class).putExtra("work", "1");
        WorksRelaseActivity screen = Robolectric.buildActivity(WorksRelaseActivity.class, intent).setup().get();
        RecyclerView rv = screen.findViewById(R.id.recy_topic);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<TopiceNameResult.DataBean, ?> topics = (BaseQuickAdapter<TopiceNameResult.DataBean, ?>) rv.getAdapter();
        JobsSupport.await(() -> topics.getData().size() == 1
                && JobsSupport.lastRequest(server, "airport/works/daily_limit") != null);
        assertEquals("海报设计", topics.getItem(0).getName());
        assertEquals("1", JobsSupport.lastRequest(server, "airport/works/daily_limit").get("user_type"));

        Thread.sleep(1100); // the publish button ignores taps within a second of the last one
        screen.findViewById(R.id.img_right_two).performClick();
        assertEquals("还没有选择图片", ShadowToast.getTextOfLatestToast());
        assertNull(JobsSupport.lastRequest(server, "airport/works/works_add"));
    }
}
