package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.meet.activity.CloudShareActivity;
import cn.solnevan.meet.activity.MeetShareZyActivity;

/**
 * Sharing a meeting: the share card tells the server and opens the poster; the poster is saved
 * and offered to WeChat, which says it can't share without the WeChat app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MeetShareTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800014101");

    @Test
    public void shareCardCountsTheShareAndPosterGoesToWeChat() throws Exception {
        Intent intent = new Intent(app, CloudShareActivity.class).putExtra("meetid", "501")
                .putExtra("meet_zy", "欢迎来到会议").putExtra("cover_img", backend.server().baseUrl() + "files/splash.png").putExtra("meet_time", "2024-05-01 19:00");
        CloudShareActivity card = Robolectric.buildActivity(CloudShareActivity.class, intent).setup().get();
        card.findViewById(R.id.rl_share).performClick();
        Intent poster = shadowOf(card).getNextStartedActivity();
        assertEquals(MeetShareZyActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("501", poster.getStringExtra("meetid"));
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/meeting/meeting_share") != null);
        assertEquals("501", JobsSupport.lastRequest(backend.server(), "commonApi/meeting/meeting_share").get("meeting_id"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MeetShareZyActivity screen = Robolectric.buildActivity(MeetShareZyActivity.class, poster).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "林设计") && JobsSupport.shows(root, "欢迎来到会议"));

        screen.findViewById(R.id.bt_share).performClick();
        JobsSupport.idle();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.share_wx).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
