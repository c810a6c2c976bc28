package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.EditprofileActivity;
import cn.solnevan.my.activity.HomePageActivity;

/**
 * The personal home page: it shows the signed-in member's name, asks the stand-in for the
 * member's grade and invitation, and "edit" opens the profile editor for a person.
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
}
