package cn.solnevan.notify;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.WebSocketStandIn;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.notify.event.NoticeEvent;

/**
 * The unread badge of the main screen's notices tab: it sums the stand-in's unread counts
 * (2 chats + 3 notices), and a new notice makes the screen ask again.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreadBadgeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009303", "1");
    private WebSocketStandIn socket;

    @Before
    public void setUp() throws Exception {
        SPUtils.getInstance(app).putValue("guide", "1");
        // The screen binds the long connection's service: run it against the websocket stand-in.
        socket = JobsSupport.bindLongConnection(app);
    }

    @After
    public void tearDown() throws Exception {
        JobsSupport.stop(socket);
    }

    @Test
    public void badgeSumsTheUnreadCounts() throws Exception {
        MainAllActivity screen = Robolectric.buildActivity(MainAllActivity.class).setup().get();
        TextView badge = screen.findViewById(R.id.tv_notify_count);
        JobsSupport.await(() -> badge.getVisibility() == View.VISIBLE && "5".contentEquals(badge.getText()));
        long asked = JobsSupport.count(backend.server(), "commonApi/notice/get_red_num");

        EventBus.getDefault().post(new NoticeEvent());
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/notice/get_red_num") == asked + 1);
        JobsSupport.await(() -> "5".contentEquals(badge.getText()));
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
