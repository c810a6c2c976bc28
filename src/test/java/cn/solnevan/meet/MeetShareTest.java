/*
 * Follows a meeting share from the share card to the poster screen, then the poster's failed save.
 * The card's click must start MeetShareZyActivity with meetid 501 and send meeting_share for that
 * meeting. The captured poster intent is reused to build the poster screen, so the extras travel
 * as the app passes them. Storage permissions are granted first, and the screen runs with an
 * h1600dp height qualifier.
 */
package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
 * Sharing a meeting: the share card tells the server and opens the poster; a poster that can't
 * be saved is not offered for sharing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MeetShareTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800014101");

    @Test
    public void shareCardCountsTheShareAndAnUnsavedPosterIsNotShared() throws Exception {
        // cover_img points at a files path on the backend rule's server; meetid and meet_zy are
        // the values the later checks look for.
        Intent intent = new Intent(app, CloudShareActivity.class).putExtra("meetid", "501")
                .putExtra("meet_zy", "欢迎来到会议").putExtra("cover_img", backend.server().baseUrl() + "files/splash.png").putExtra("meet_time", "2024-05-01 19:00");
        CloudShareActivity card = Robolectric.buildActivity(CloudShareActivity.class, intent).setup().get();
        // One tap on rl_share starts the poster screen and sends meeting_share. The start is
        // checked at once, but the request is awaited because it arrives later.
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
        // The poster's text fills in after loading, so the await requires both the member name and
        // the meet_zy text from the intent.
        JobsSupport.await(() -> JobsSupport.shows(root, "林设计") && JobsSupport.shows(root, "欢迎来到会议"));

        // Robolectric's storage has no DCIM folder, so the poster can't be saved here and no share
        // is offered.
        screen.findViewById(R.id.bt_share).performClick();
        // idle runs the save attempt's main-looper work, so its toast is the latest one.
        JobsSupport.idle();
        assertEquals("保存图片失败", ShadowToast.getTextOfLatestToast());
        // No popup window must have opened after the failed save; the failure toast alone is
        // shown.
        assertNull(shadowOf(app).getLatestPopupWindow());
    }
}
