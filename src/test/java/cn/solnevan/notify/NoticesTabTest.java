/*
 * Covers the notices tab and its search screen for both roles against the backend rule's server.
 * Each test signs in, sets BaseApplication's identity to the role it signed in with, and then
 * either hosts a notice fragment in a bare AppCompatActivity or builds SearchNotifyActivity
 * directly. Results are read off the view tree with the local shows helper, and requests through
 * JobsSupport.received and count. Two tests close the screen before its reply or its timer arrives
 * and check what follows.
 */
package cn.solnevan.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.solnevan.JobsSupport;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.notify.activity.SearchNotifyActivity;
import cn.solnevan.notify.fragment.BRemindFragment;
import cn.solnevan.notify.fragment.NewNoticeFragment;

/**
 * The notices tab and its search: a person sees the notices he sent and opens the search; a
 * company searches the applications it received by a keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend();

    @Test
    public void personSeesSentNoticesAndOpensSearch() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800009101", "1");
        // The identity is set to the same role passed to signIn, before the tab is created.
        BaseApplication.getInstance().setIdentity(1);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewNoticeFragment tab = new NewNoticeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // The name is matched in its shortened form with an ellipsis, because shows compares the
        // whole text exactly.
        JobsSupport.await(() -> shows(tab.getView(), "示例设计工..."));
        assertTrue(JobsSupport.received(backend.server(), "cApi/notice/get_notice", Map.of("type", "1")));

        tab.getView().findViewById(R.id.tv_search).performClick();
        // getNextStartedActivity reads the click's start right away, since starting an activity
        // needs no network reply.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchNotifyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void companySearchesReceivedApplications() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800009102", "2");
        BaseApplication.getInstance().setIdentity(2);
        SearchNotifyActivity screen = Robolectric.buildActivity(SearchNotifyActivity.class).setup().get();

        ((EditText) screen.findViewById(R.id.et_search)).setText("林");
        screen.findViewById(R.id.tv_search).performClick();
        // The search request must carry both the keyword and type 2, the company role.
        JobsSupport.await(() -> JobsSupport.received(backend.server(), "bApi/notice/get_notice", Map.of("keyword", "林", "type", "2")));
        JobsSupport.await(() -> shows(screen.getWindow().getDecorView(), "林小溪"));
        // The search screen must have set RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aSearchWithNoMatchesLeavesNoEarlierRows() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800009102", "2");
        BaseApplication.getInstance().setIdentity(2);
        SearchNotifyActivity screen = Robolectric.buildActivity(SearchNotifyActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();

        // Each step searches a keyword and waits until its expected name shows and the other name
        // does not; the third step repeats the first after a search for 周, so earlier rows must be
        // replaced rather than added to.
        for (String[] step : new String[][] {{"林", "林小溪", "周一航"}, {"周", "周一航", "林小溪"}, {"林", "林小溪", "周一航"}}) {
            ((EditText) screen.findViewById(R.id.et_search)).setText(step[0]);
            screen.findViewById(R.id.tv_search).performClick();
            // step is a fresh variable on each loop pass, so the lambda can capture it.
            JobsSupport.await(() -> shows(root, step[1]) && !shows(root, step[2]));
        }
    }

    @Test
    public void aNoticeReplyAfterTheListIsClosedIsDropped() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800009102", "2");
        BaseApplication.getInstance().setIdentity(2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BRemindFragment list = new BRemindFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Removing the fragment right after adding it leaves the list's request in flight with no
        // view to fill.
        host.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        // Waiting until the request was made ensures its reply comes after the removal.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "bApi/notice/get_notice") > 0);
        // The reply comes after the view is gone; handling it must not throw.
        long settled = System.currentTimeMillis() + 1000;
        // This wait runs for a fixed second, measured by the clock, so the late reply is handled
        // inside the test.
        JobsSupport.await(() -> System.currentTimeMillis() > settled);
    }

    @Test
    public void aWaitingRowStopsCountingDownOnceTheSearchIsClosed() throws Exception {
        // signIn returns the session token, which is used below to post straight to the server.
        String token = JobsSupport.signIn(backend.server(), app, "13800009102", "2");
        BaseApplication.getInstance().setIdentity(2);
        // An hour left to reply, so the row counts down.
        JobsSupport.post(backend.server(), "commonApi/match/update_apply_status", token, "apply_id", "8201", "surplus_time", "3600");
        ActivityController<SearchNotifyActivity> search = Robolectric.buildActivity(SearchNotifyActivity.class).setup();
        View root = search.get().getWindow().getDecorView();
        ((EditText) search.get().findViewById(R.id.et_search)).setText("林");
        search.get().findViewById(R.id.tv_search).performClick();
        JobsSupport.await(() -> shows(root, "林小溪"));
        // tv_sencend is the row's countdown text, found inside the row that shows the name.
        TextView seconds = JobsSupport.rowShowing(root, "林小溪").findViewById(R.id.tv_sencend);

        // Pausing, stopping and destroying in that order takes the search screen through its
        // teardown callbacks.
        search.pause().stop().destroy();
        String left = seconds.getText().toString();
        // Advances the main looper three seconds of fake time, running any ticks the countdown
        // posts; unchanged text means none updated the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, seconds.getText().toString());
    }

    /** Whether a TextView under root shows exactly this text. */
    static boolean shows(View root, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches on
        // content alone.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        // Children are searched depth-first, and the first match returns at once.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Reached when root is neither a matching TextView nor a group with a match; a view that
        // is not a group has no children to search.
        return false;
    }
}
