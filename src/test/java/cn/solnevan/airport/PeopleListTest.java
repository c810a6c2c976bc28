/*
 * Robolectric tests that drive three people lists against the JobsSupport.Backend rule's server.
 * The lists are InterestPcActivity's list, MutualconcernFragment hosted in a bare
 * AppCompatActivity, and OtherNewUserActivity's recommended row. Each test taps a view in a row by
 * id. It then reads back the last request the server recorded for an endpoint, or the Intent
 * Robolectric captured as the next started activity.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.InterestPcActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.fragment.MutualconcernFragment;

/**
 * People lists: who is interested in a person (follow them, open them), one's mutual follows, and the people a
 * profile recommends (follow one of them); the profile's title bar holds its icons.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleListTest {
    /**
     * Application context from Robolectric, used only to build the launch Intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so each test runs inside its own Backend
     * rule. lastRequest reads the calls the screens made from that rule's server().
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void interestedPeopleAreFollowedAndOpened() throws Exception {
        Intent intent = new Intent(app, InterestPcActivity.class).putExtra("uid", "9001").putExtra("user_type", "1");
        InterestPcActivity screen = Robolectric.buildActivity(InterestPcActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy);
        // The condition needs a non-empty adapter, a laid-out list and "设计师丙" on screen, so that
        // rows exist before first(list) is read. The request must echo the "uid" extra, 9001.
        JobsSupport.await(() -> list.getAdapter().getItemCount() > 0 && JobsSupport.layout(list) && JobsSupport.shows(list, "设计师丙"));
        assertEquals("9001", JobsSupport.lastRequest(backend.server(), "commonApi/interest/get_interest_user").get("uid"));

        // The first row is user 9004: following it must send that uid, and the row's button must
        // then read "已关注".
        JobsSupport.first(list).findViewById(R.id.tv_attention).performClick();
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "已关注"));
        assertEquals("9004", JobsSupport.lastRequest(backend.server(), "commonApi/users/user_follow").get("follow_uid"));

        // Opening the same row must start OtherNewUserActivity with uid 9004, the same person the
        // follow named.
        JobsSupport.first(list).findViewById(R.id.rl_all).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtherNewUserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("9004", started.getStringExtra("uid"));
    }

    @Test
    public void mutualFollowsAreListedAndOpened() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MutualconcernFragment fragment = new MutualconcernFragment();
        // commitNow attaches the fragment synchronously, so getView() is non-null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.mg_recy);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "设计师乙"));
        assertEquals(true, JobsSupport.shows(list, "五年界面设计"));

        // Here the first row is user 9003, so ll_all_user must pass "9003" as the uid extra.
        JobsSupport.first(list).findViewById(R.id.ll_all_user).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(OtherNewUserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("9003", started.getStringExtra("uid"));
    }

    @Test
    public void aRecommendedPersonIsFollowedFromAProfile() throws Exception {
        Intent intent = new Intent(app, OtherNewUserActivity.class).putExtra("uid", "9003").putExtra("type", "1");
        OtherNewUserActivity screen = Robolectric.buildActivity(OtherNewUserActivity.class, intent).setup().get();
        RecyclerView people = screen.findViewById(R.id.recy_head);
        JobsSupport.await(() -> JobsSupport.layout(people) && JobsSupport.shows(people, "设计师丙"));
        // The title bar's icons (50-65 px) lie whole within the bar.
        View bar = screen.findViewById(R.id.v_title);
        // Each icon's height must be at least the height of its left compound drawable, and the
        // icon must lie between the bar's top and bottom in window coordinates. For example, a bar
        // at 0 with height 150 and an icon at 40 with height 65 give 40 ≥ 0 and 105 ≤ 150.
        for (int id : new int[] {R.id.img_cancel, R.id.img_right_two, R.id.img_right_fore}) {
            TextView icon = screen.findViewById(id);
            Drawable d = icon.getCompoundDrawables()[0];
            int[] b = new int[2];
            int[] i = new int[2];
            bar.getLocationInWindow(b);
            icon.getLocationInWindow(i);
            assertTrue(icon.getHeight() >= d.getBounds().height() && i[1] >= b[1] && i[1] + icon.getHeight() <= b[1] + bar.getHeight());
        }
        // The row is found by its text rather than its position. Following it must send follow_uid
        // 9004, the same person as in the interest list.
        JobsSupport.rowShowing(people, "设计师丙").findViewById(R.id.tv_attention).performClick();
        JobsSupport.await(() -> JobsSupport.layout(people) && JobsSupport.shows(people, "已关注"));
        assertEquals("9004", JobsSupport.lastRequest(backend.server(), "commonApi/users/user_follow").get("follow_uid"));
    }
}
