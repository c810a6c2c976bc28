/*
 * Checks the created and joined tabs of the groups screen against server state built before the
 * screen opens: one created group, membership in group 301, and another person's group. Tabs are
 * found among the activity's fragments by class, and their rows are read through each tab's recy
 * adapter. After each tab shows one row, the member quits 301 and joins the other group. The
 * joined tab is then refreshed by calling onRefresh directly. The same row must then show a second
 * head image and no third, so a row that earlier showed four heads must clear the slot it no
 * longer needs.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.MyGroupActivity;
import cn.solnevan.my.fragment.MyCreateGroupFg;
import cn.solnevan.my.fragment.MyJoinGroupFg;
import cn.solnevan.my.result.MyGroupResult;

/**
 * My groups: the first tab lists the groups the member created, the second the groups the member joined (with
 * their members' heads), as the member created and joined them; a row showing another group drops the heads it
 * does not have.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGroupsTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void createdAndJoinedGroupsAreListed() throws Exception {
        // createGroup returns the new group's id; this one is only checked by its name in the
        // created tab.
        JobsSupport.createGroup(backend.server(), backend.token(), "品牌小组", "做品牌", "133");
        // Group 301 already has three members on the server; joining makes the member its fourth.
        JobsSupport.post(backend.server(), "commonApi/group/join_group", backend.token(), "group_id", "301", "source", "1");
        // Another person's group with one member.
        String other = JobsSupport.session(backend.server(), "13800008131").get("token").getAsString();
        // Made with the other person's token, so the member is not in it until the later join,
        // when it will hold two heads.
        String poster = JobsSupport.createGroup(backend.server(), other, "海报小组", "海报", "133");

        MyGroupActivity screen = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        // Both tab fragments must exist, and the joined tab must have a view, before adapter() can
        // reach its list.
        JobsSupport.await(() -> tab(screen, MyCreateGroupFg.class) != null && tab(screen, MyJoinGroupFg.class) != null
                && tab(screen, MyJoinGroupFg.class).getView() != null);
        BaseQuickAdapter<MyGroupResult.DataBean, ?> created = adapter(tab(screen, MyCreateGroupFg.class));
        BaseQuickAdapter<MyGroupResult.DataBean, ?> joined = adapter(tab(screen, MyJoinGroupFg.class));
        // One row each: the created group and 301; the other person's group must appear in neither
        // tab yet.
        JobsSupport.await(() -> created.getData().size() == 1 && joined.getData().size() == 1);
        assertEquals("品牌小组", created.getData().get(0).getGroup_name());
        assertEquals("插画研究所", joined.getData().get(0).getGroup_name());
        // 301's members: its three and the member.
        assertEquals(4, joined.getData().get(0).getUser_head_img().size());
        RecyclerView list = tab(screen, MyJoinGroupFg.class).getView().findViewById(R.id.recy);
        // With four heads, the third image slot is filled.
        assertNotNull(((ImageView) JobsSupport.row(list, 0).findViewById(R.id.iv3)).getDrawable());

        // The member leaves 301 and joins the two-member 海报小组: the row shows two heads, not three.
        JobsSupport.post(backend.server(), "commonApi/group/quit_group", backend.token(), "group_id", "301");
        JobsSupport.post(backend.server(), "commonApi/group/join_group", backend.token(), "group_id", poster, "source", "1");
        ((MyJoinGroupFg) tab(screen, MyJoinGroupFg.class)).onRefresh();
        // Waits for the new group's name, because a size of 1 also holds while the old 301 row is
        // still shown.
        JobsSupport.await(() -> joined.getData().size() == 1 && "海报小组".equals(joined.getData().get(0).getGroup_name()));
        assertNotNull(((ImageView) JobsSupport.row(list, 0).findViewById(R.id.iv2)).getDrawable());
        // The third slot must be empty even though this same row showed 301's four heads before.
        assertNull(((ImageView) JobsSupport.row(list, 0).findViewById(R.id.iv3)).getDrawable());
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<MyGroupResult.DataBean, ?> adapter(Fragment tab) {
        // Needs the tab's view to exist; getView() is null before that, and this call would then
        // throw.
        return (BaseQuickAdapter<MyGroupResult.DataBean, ?>) ((RecyclerView) tab.getView().findViewById(R.id.recy)).getAdapter();
    }

    /**
     * Returns the first fragment of the given class, or null while the activity has not attached
     * one; callers poll until it is non-null.
     */
    private static Fragment tab(MyGroupActivity screen, Class<? extends Fragment> kind) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
