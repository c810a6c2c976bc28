package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.meet.activity.UpThemeMeetActivity;
import cn.solnevan.meet.fragment.ThemeLoadBottomFg;

/**
 * Theme pictures: the bottom sheet loads the meeting's files and opens the upload page; the
 * upload page gets its Qiniu token and checks the form. The pictures themselves go to the real
 * Qiniu cloud, so add_meeting_theme (sent after the upload) is not reached here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ThemeUploadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        JobsSupport.signIn(server, app, "13800014301");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void sheetOpensUploadPageWhichChecksTheForm() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThemeLoadBottomFg sheet = new ThemeLoadBottomFg();
        Bundle args = new Bundle();
        args.putString("meetId", "501");
        args.putInt("isShow", 1);
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "theme");
        JobsSupport.idle();
        JobsSupport.await(() -> JobsSupport.lastRequest(server, "commonApi/meeting/get_meeting_file") != null);
        assertEquals("501", JobsSupport.lastRequest(server, "commonApi/meeting/get_meeting_file").get("meeting_id"));

        sheet.getView().findViewById(R.id.tv_up_img).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(UpThemeMeetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("meeting_id"));

        UpThemeMeetActivity screen = Robolectric.buildActivity(UpThemeMeetActivity.class, next).setup().get();
        JobsSupport.await(() -> JobsSupport.count(server, "commonApi/qiniu/get_token") == 1);
        screen.findViewById(R.id.img_right_fore).performClick();
        assertEquals(screen.getString(R.string.please_et_theme), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_input)).setText("品牌案例");
        screen.findViewById(R.id.img_right_fore).performClick();
        assertEquals(screen.getString(R.string.no_change_pic), ShadowToast.getTextOfLatestToast());
        assertEquals(0, JobsSupport.count(server, "commonApi/meeting/add_meeting_theme"));
    }
}
