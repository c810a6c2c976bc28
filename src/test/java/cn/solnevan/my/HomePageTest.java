package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.EditprofileActivity;
import cn.solnevan.my.activity.HomePageActivity;

/**
 * The personal home page: it shows the signed-in member's name, asks the stand-in for the
 * member's grade and invitation, and "edit" opens the profile editor for a person. A scanned code
 * that is no company code is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007007", "1");

    @Test
    public void homePageShowsMemberAndOpensEditor() throws Exception {
        HomePageActivity screen = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.nick_name);
        JobsSupport.await(() -> "user7007".contentEquals(name.getText()));
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/grade/get_user_grade") != null
                && JobsSupport.lastRequest(backend.server(), "cApi/users/my_invite_user") != null);
        assertNotNull(JobsSupport.lastRequest(backend.server(), "cApi/index/opt_type"));
        // The wait dialog closes once the home page's answer is shown.
        JobsSupport.await(() -> !JobsSupport.shows(screen.getWindow().getDecorView(), "请稍候..."));

        screen.findViewById(R.id.home_edit).performClick();
        Intent edit = JobsSupport.awaitStarted(screen);
        assertEquals(EditprofileActivity.class.getName(), edit.getComponent().getClassName());
    }

    @Test
    public void scannedTextThatIsNoCompanyCodeIsReported() throws Exception {
        HomePageActivity screen = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.nick_name);
        JobsSupport.await(() -> "user7007".contentEquals(name.getText()));

        screen.findViewById(R.id.tv_play_code).performClick();
        Intent scan = JobsSupport.awaitStarted(screen);
        // A code holding a web address, not the company's JSON.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://www.app.example/"));
        assertEquals("扫码失败，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
