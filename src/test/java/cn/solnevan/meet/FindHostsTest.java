/*
 * Checks the host search, label pages, label list and meeting index against the backend rule's
 * server. Each test builds a screen and waits for rows to show their texts. It then taps controls
 * inside rows found by rowShowing and reads back both the intents started and the requests
 * received. Follows are checked three ways: by a reopened search page, by the meeting index
 * fragment hosted in a bare AppCompatActivity, and by raw requests made as a second member signed
 * in with signIn.
 */
package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.meet.activity.CloudDesActivity;
import cn.solnevan.meet.activity.CloudLabelsListActivity;
import cn.solnevan.meet.activity.EffectSearchActivity;
import cn.solnevan.meet.activity.LabelCloudActivity;
import cn.solnevan.meet.fragment.CloudMeetingFg;

/**
 * Finding hosts and brands: the search page lists them with the labels, follows one and searches
 * by keyword; a label opens its page, filtered by the label; the label list opens a label too.
 * Follows are the caller's: reopened, the page and the meeting index's people show the hosts followed,
 * while another member sees none followed. The meeting index lists the meetings and opens one's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FindHostsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800014201");

    @Test
    public void searchPeopleFollowAndOpenALabel() throws Exception {
        // userType 1 is sent as user_type "1" and limits the list to people.
        Intent intent = new Intent(app, EffectSearchActivity.class).putExtra("userType", 1);
        EffectSearchActivity screen = Robolectric.buildActivity(EffectSearchActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "林设计") && JobsSupport.shows(root, "品牌"));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "commonApi/meeting/get_users").get("user_type"));
        // People only: the brand host is filtered out.
        assertFalse(JobsSupport.shows(root, "星河品牌"));

        // rowShowing finds the row view holding the name, so the follow button tapped is that
        // host's own.
        View row = JobsSupport.rowShowing(screen.findViewById(R.id.ry), "林设计");
        row.findViewById(R.id.tv_attention).performClick();
        JobsSupport.await(() -> JobsSupport.shows(root, "已关注"));
        // 6001 is the follow_uid of 林设计, the host whose row was tapped.
        assertEquals("6001", JobsSupport.lastRequest(backend.server(), "commonApi/users/user_follow").get("follow_uid"));

        EditText input = screen.findViewById(R.id.all_edt);
        input.setText("林");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword search sends another get_users; received checks that some request carried
        // keyword 林.
        JobsSupport.await(() -> JobsSupport.received(backend.server(), "commonApi/meeting/get_users",
                Collections.singletonMap("keyword", "林")));

        // The label 品牌 opens its page with labelId 61.
        JobsSupport.rowShowing(root, "品牌").findViewById(R.id.tv_topic_name).performClick();
        Intent label = shadowOf(screen).getNextStartedActivity();
        assertEquals(LabelCloudActivity.class.getName(), label.getComponent().getClassName());
        assertEquals("61", label.getStringExtra("labelId"));

        // The started intent is reused to build the label page, so labelId reaches it.
        LabelCloudActivity labelScreen = Robolectric.buildActivity(LabelCloudActivity.class, label).setup().get();
        View labelRoot = labelScreen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(labelRoot, "林设计"));
        // The label page asks for users filtered by label_id 61.
        assertTrue(JobsSupport.received(backend.server(), "commonApi/meeting/get_users",
                Collections.singletonMap("label_id", "61")));
    }

    @Test
    public void labelListOpensALabel() throws Exception {
        CloudLabelsListActivity screen = Robolectric.buildActivity(CloudLabelsListActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "品牌") && JobsSupport.shows(root, "插画"));
        JobsSupport.rowShowing(root, "插画").findViewById(R.id.ll_all).performClick();
        Intent label = shadowOf(screen).getNextStartedActivity();
        assertEquals(LabelCloudActivity.class.getName(), label.getComponent().getClassName());
        assertEquals("62", label.getStringExtra("labelId"));
        // The label list passes labelName as well as labelId.
        assertEquals("插画", label.getStringExtra("labelName"));
    }

    @Test
    public void followsStayWithTheCaller() throws Exception {
        EffectSearchActivity screen = hosts();
        // A host that is a person and a brand host are both followed, to show follows are kept for
        // each kind.
        for (String name : new String[] {"林设计", "星河品牌"}) {
            View row = JobsSupport.rowShowing(screen.findViewById(R.id.ry), name);
            // The text before the tap is kept so the wait can end on any change once the follow
            // request comes back.
            String before = ((TextView) row.findViewById(R.id.tv_attention)).getText().toString();
            row.findViewById(R.id.tv_attention).performClick();
            // The row is found again on each poll, because the list may rebind its rows after the
            // follow.
            JobsSupport.await(() -> !before.contentEquals(((TextView) JobsSupport.rowShowing(screen.findViewById(R.id.ry), name)
                    .findViewById(R.id.tv_attention)).getText()));
        }
        // A new screen loads the follows again, so 已关注 here comes from the loaded data and not
        // from the earlier screen's state.
        EffectSearchActivity again = hosts();
        assertEquals("已关注", follow(again, "林设计"));
        assertEquals("已关注", follow(again, "星河品牌"));
        // The meeting index's people read the same follows.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CloudMeetingFg index = new CloudMeetingFg();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        RecyclerView people = index.getView().findViewById(R.id.ry_meet_user);
        // layout is part of the condition, so each poll lays out the list before its rows are
        // searched.
        JobsSupport.await(() -> JobsSupport.layout(people) && JobsSupport.rowShowing(people, "林设计") != null);
        assertEquals("已关注", ((TextView) JobsSupport.rowShowing(people, "林设计").findViewById(R.id.tv_attention)).getText().toString());

        // signIn gives the second member's credentials, which post sends as the caller.
        String other = JobsSupport.signIn(backend.server(), app, "13800014202");
        // The raw response shows is_follow false and never true for this member, so the first
        // member's follows are not shared.
        assertTrue(JobsSupport.post(backend.server(), "commonApi/meeting/get_users", other).toString().contains("\"is_follow\":false"));
        assertFalse(JobsSupport.post(backend.server(), "commonApi/meeting/get_users", other).toString().contains("\"is_follow\":true"));
    }

    @Test
    public void theMeetingIndexListsMeetingsAndOpensOne() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CloudMeetingFg index = new CloudMeetingFg();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        RecyclerView meetings = index.getView().findViewById(R.id.ry_home_meet);
        JobsSupport.await(() -> JobsSupport.layout(meetings) && JobsSupport.rowShowing(meetings, "品牌设计的十年") != null);
        // Tapping the meeting's row opens its detail with the meeting's id as mettid.
        JobsSupport.rowShowing(meetings, "品牌设计的十年").performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(CloudDesActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("mettid"));
    }

    /**
     * userType 0 lists both kinds, so both the person and the brand host show.
     */
    private EffectSearchActivity hosts() throws Exception {
        EffectSearchActivity screen = Robolectric.buildActivity(EffectSearchActivity.class,
                new Intent(app, EffectSearchActivity.class).putExtra("userType", 0)).setup().get();
        // The list is laid out on each poll before both names are looked for.
        JobsSupport.await(() -> JobsSupport.layout(screen.findViewById(R.id.ry))
                && JobsSupport.shows(screen.findViewById(R.id.ry), "林设计") && JobsSupport.shows(screen.findViewById(R.id.ry), "星河品牌"));
        return screen;
    }

    private static String follow(EffectSearchActivity screen, String name) {
        // Returns the follow button's text in the row showing the name.
        return ((TextView) JobsSupport.rowShowing(screen.findViewById(R.id.ry), name).findViewById(R.id.tv_attention)).getText().toString();
    }
}
