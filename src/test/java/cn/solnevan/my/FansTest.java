/*
 * The tests open MyAttenFanActivity with "type" "2" for fans or "1" for follows, through open(),
 * and read a row's follow button text with button(), which waits for an exact row count and a
 * laid-out row showing the name. The first test follows a fan back and checks the request, the
 * button and both lists reopened. The second follows a group's recommended people from the popup
 * and checks the follows list and the group's member list. The third taps two rows quickly and
 * checks that the followed row's button changes.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.GroupAllHeadActivity;
import cn.solnevan.airport.activity.GroupNewDesActivity;
import cn.solnevan.my.activity.MyAttenFanActivity;

/**
 * Following and fans: the fans list shows the member's fans from the stand-in, and following one
 * back sends that fan's id and turns the button to "已关注"; the follow is kept (reopened: "已互粉")
 * and 我的关注 lists the fan. Following a group's people all at once keeps each follow: 我的关注 and the
 * group's members show them followed.
 */
@RunWith(RobolectricTestRunner.class)
public class FansTest {
    /**
     * The application context builds the intents that carry each screen's extras.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void fanIsFollowedBack() throws Exception {
        // type "2" opens the fans list, as the title check on the next line shows.
        Intent intent = new Intent(app, MyAttenFanActivity.class).putExtra("type", "2");
        MyAttenFanActivity screen = Robolectric.buildActivity(MyAttenFanActivity.class, intent).setup().get();
        assertEquals("我的粉丝", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.fan_atten);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 1);

        // first() gives the first row of the list.
        TextView follow = JobsSupport.first(list).findViewById(R.id.bt_follow);
        assertEquals("回粉", follow.getText().toString());
        follow.performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/users/user_follow") != null);
        // The fan's id goes out as follow_uid.
        assertEquals("9011", JobsSupport.lastRequest(backend.server(), "commonApi/users/user_follow").get("follow_uid"));
        // The button text changes only after the follow reply is handled, so it needs its own
        // wait.
        JobsSupport.await(() -> "已关注".contentEquals(((TextView) JobsSupport.first(list).findViewById(R.id.bt_follow)).getText()));

        // The follow back is kept: reopened, the fan is a mutual follow; 我的关注 lists the fan
        // beside the member followed before.
        assertEquals("已互粉", button(open("2"), 1, "设计师丙"));
        // Each open() builds a new activity, so the list shows what the server keeps at that
        // moment.
        RecyclerView follows = open("1");
        assertEquals("已互粉", button(follows, 2, "设计师丙"));
        assertEquals("已关注", button(follows, 2, "光合设计"));
    }

    @Test
    public void followingAGroupsPeopleShowsInMyFollowsAndTheMembers() throws Exception {
        // Opening the group page with in_type "join" makes it ask for recommend_follow, checked
        // next.
        Intent home = new Intent(app, GroupNewDesActivity.class).putExtra("group_id", "301").putExtra("in_type", "join");
        Robolectric.buildActivity(GroupNewDesActivity.class, home).setup();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/group/recommend_follow") != null);
        // idle() lets the reply be handled so the popup exists before it is read.
        JobsSupport.idle();
        // tv_at on the popup follows all recommended people in one users_follow request.
        JobsSupport.popup().findViewById(R.id.tv_at).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/users/users_follow") != null);

        // The follows list then holds 4 rows; one person shows as a mutual follow and another as
        // plain followed.
        RecyclerView follows = open("1");
        assertEquals("已互粉", button(follows, 4, "设计师甲"));
        assertEquals("已关注", button(follows, 4, "设计师乙"));
        // The group id travels under the extra key "gourpId", with "usernum" "3".
        Intent all = new Intent(app, GroupAllHeadActivity.class).putExtra("gourpId", "301").putExtra("usernum", "3");
        RecyclerView members = Robolectric.buildActivity(GroupAllHeadActivity.class, all).setup().get().findViewById(R.id.all_head_recy);
        // The member rows load asynchronously, so laying out and finding the row are checked
        // together.
        JobsSupport.await(() -> JobsSupport.layout(members) && JobsSupport.rowShowing(members, "设计师乙") != null);
        assertEquals("已关注", ((TextView) JobsSupport.rowShowing(members, "设计师乙").findViewById(R.id.tv_attention)).getText().toString());
    }

    @Test
    public void followAnsweredAfterAnotherRowWasTappedTurnsTheFollowedRow() throws Exception {
        // Following 9011 first gives the follows list 2 rows and makes the request count 1 before
        // any tap.
        JobsSupport.post(backend.server(), "commonApi/users/user_follow", backend.token(), "follow_uid", "9011", "follow_type", "1");
        RecyclerView follows = open("1");
        // The button text before the tap, to compare with once the reply is handled.
        String before = button(follows, 2, "光合设计");
        // The follow tap on one row is followed at once by a tap on the other row, before the
        // reply arrives.
        JobsSupport.rowShowing(follows, "光合设计").findViewById(R.id.bt_follow).performClick();
        JobsSupport.rowShowing(follows, "设计师丙").findViewById(R.id.ll_all_user).performClick();
        // A count of 2 means the seeded follow plus exactly one follow sent by the taps.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/users/user_follow") == 2);
        // The test passes only when the reply changes the button of the row that was tapped to
        // follow.
        JobsSupport.await(() -> JobsSupport.layout(follows) && !before.contentEquals(
                ((TextView) JobsSupport.rowShowing(follows, "光合设计").findViewById(R.id.bt_follow)).getText()));
    }

    private RecyclerView open(String type) {
        Intent intent = new Intent(app, MyAttenFanActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MyAttenFanActivity.class, intent).setup().get().findViewById(R.id.fan_atten);
    }

    /**
     * The row count must match exactly, so a list still loading or holding extra rows keeps the
     * wait going.
     */
    private static String button(RecyclerView list, int rows, String name) throws Exception {
        JobsSupport.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows
                && JobsSupport.layout(list) && JobsSupport.rowShowing(list, name) != null);
        // Returns the bt_follow text of the row showing name.
        return ((TextView) JobsSupport.rowShowing(list, name).findViewById(R.id.bt_follow)).getText().toString();
    }
}
