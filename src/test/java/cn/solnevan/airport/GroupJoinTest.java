package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.WebSocketStandIn;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.FilterGroupActivity;
import cn.solnevan.airport.activity.GroupAllHeadActivity;
import cn.solnevan.airport.activity.GroupNewDesActivity;
import cn.solnevan.airport.activity.HotGroupActivity;
import cn.solnevan.airport.activity.JoinGroupActivity;
import cn.solnevan.airport.fragment.GroupFragment;
import cn.solnevan.airport.fragment.RevisionAirportFragment;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.main.activity.MainAllActivity;

/**
 * Discover and join a group from the main screen: the hub's 机组 tab lists the groups the stand-in keeps under the hot strip, and its
 * labels (已加入, 最新) and the hub's filter narrow or order them; a group not yet
 * joined opens its preview, and joining it reaches the stand-in and opens the group's home, which offers
 * the group's people to follow; the new member is among the members, the groups tab then opens the home,
 * and the member (not the admin) leaves the group there.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJoinTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008104", "1");
    private WebSocketStandIn socket;

    @Before
    public void setUp() throws Exception {
        // The main screen, its first-run guide seen, binds the long connection's service (run against its stand-in).
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putValue("guide", "1");
        socket = JobsSupport.bindLongConnection(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        JobsSupport.stop(socket);
    }

    @Test
    public void groupIsFoundPreviewedAndJoined() throws Exception {
        Intent preview = openFromGroupsTab();
        assertEquals(JoinGroupActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("301", preview.getStringExtra("group_id"));

        JoinGroupActivity join = Robolectric.buildActivity(JoinGroupActivity.class, preview).setup().get();
        TextView name = join.findViewById(R.id.tv_group_name);
        JobsSupport.await(() -> "插画研究所".contentEquals(name.getText()));
        // The group's members: its owner and two more.
        assertEquals("3画友", ((TextView) join.findViewById(R.id.tv_fans_name)).getText().toString());
        assertEquals("每周一起练习插画", ((TextView) join.findViewById(R.id.tv_group_desc)).getText().toString());
        // The related groups show their names.
        RecyclerView related = join.findViewById(R.id.recy_group);
        JobsSupport.await(() -> related.getAdapter() != null && JobsSupport.layout(related) && JobsSupport.shows(related, "插画研究所"));
        assertEquals("插画研究所", ((TextView) JobsSupport.row(related, 0).findViewById(R.id.tv_group_name)).getText().toString());

        join.findViewById(R.id.join_tv).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/group/join_group") != null);
        assertEquals("301", JobsSupport.lastRequest(backend.server(), "commonApi/group/join_group").get("group_id"));
        JobsSupport.await(() -> join.isFinishing());
        Intent home = shadowOf(join).getNextStartedActivity();
        assertEquals(GroupNewDesActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("join", home.getStringExtra("in_type"));

        GroupNewDesActivity group = Robolectric.buildActivity(GroupNewDesActivity.class, home).setup().get();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/group/groups_info") >= 2);
        // A new member is offered the group's people to follow, and follows them all at once.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/group/recommend_follow") != null);
        JobsSupport.idle();
        JobsSupport.popup().findViewById(R.id.tv_at).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/users/users_follow") != null);
        assertEquals("[\"9001-1\",\"9003-1\",\"9004-1\"]", JobsSupport.lastRequest(backend.server(), "commonApi/users/users_follow").get("follow_uid_type"));

        // The new member is among the members, now four.
        group.findViewById(R.id.tv_member).performClick();
        Intent all = shadowOf(group).getNextStartedActivity();
        assertEquals("4", all.getStringExtra("usernum"));
        GroupAllHeadActivity members = Robolectric.buildActivity(GroupAllHeadActivity.class, all).setup().get();
        RecyclerView people = members.findViewById(R.id.all_head_recy);
        JobsSupport.await(() -> JobsSupport.layout(people) && JobsSupport.shows(people, "user8104"));

        // The groups tab now opens the group's home.
        assertEquals(GroupNewDesActivity.class.getName(), openFromGroupsTab().getComponent().getClassName());

        // The member is no admin: the home's menu offers leaving, not dissolving nor editing.
        group.findViewById(R.id.img_right_fore).performClick();
        assertEquals(null, JobsSupport.withText(JobsSupport.popup(), "解散群组"));
        assertEquals(View.GONE, JobsSupport.popup().findViewById(R.id.tv_bj).getVisibility());
        JobsSupport.withText(JobsSupport.popup(), "退出群组").performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(group::isFinishing);
        assertEquals("301", JobsSupport.lastRequest(backend.server(), "commonApi/group/quit_group").get("group_id"));
        assertEquals(JoinGroupActivity.class.getName(), openFromGroupsTab().getComponent().getClassName());
    }

    @Test
    public void groupsTabShowsHotGroupsAndNarrowsByLabelAndFilter() throws Exception {
        // Another person's 海报小组 (品牌设计 and 字体设计), which this person joins: two members.
        String other = JobsSupport.session(backend.server(), "13800008131").get("token").getAsString();
        String poster = JobsSupport.createGroup(backend.server(), other, "海报小组", "海报", "133,136");
        JobsSupport.post(backend.server(), "commonApi/group/join_group", backend.token(), "group_id", poster, "source", "1");
        MainAllActivity host = Robolectric.buildActivity(MainAllActivity.class).setup().get();
        RevisionAirportFragment hub = hub(host);
        RecyclerView list = groupsTab(hub).mRootView.findViewById(R.id.recy_list_group);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<GroupListResult.DataBean, ?> adapter = (BaseQuickAdapter<GroupListResult.DataBean, ?>) list.getAdapter();
        JobsSupport.await(() -> names(adapter).equals(List.of("插画研究所", "海报小组")));

        // The hot strip shows both groups with their members; its title opens the hot groups.
        RecyclerView hot = JobsSupport.row(list, 0).findViewById(R.id.excellent_recy);
        JobsSupport.await(() -> JobsSupport.layout(hot) && JobsSupport.shows(hot, "3画友") && JobsSupport.shows(hot, "2成员"));
        JobsSupport.withText(list, "热门机组").performClick();
        Intent hotGroups = shadowOf(host).getNextStartedActivity();
        assertEquals(HotGroupActivity.class.getName(), hotGroups.getComponent().getClassName());
        RecyclerView all = Robolectric.buildActivity(HotGroupActivity.class, hotGroups).setup().get().findViewById(R.id.recy_hot_group);
        JobsSupport.await(() -> JobsSupport.layout(all) && JobsSupport.shows(all, "插画研究所") && JobsSupport.shows(all, "海报小组"));

        // 已加入: the groups this person joined; 最新: newest first.
        JobsSupport.withText(list, "已加入").performClick();
        JobsSupport.await(() -> names(adapter).equals(List.of("海报小组")));
        JobsSupport.withText(JobsSupport.row(list, 0), "最新").performClick();
        JobsSupport.await(() -> names(adapter).equals(List.of("海报小组", "插画研究所")));

        // The hub's filter: 字体设计 keeps the group tagged with it.
        hub.mRootView.findViewById(R.id.airc_img_cate).performClick();
        FilterGroupActivity filter = Robolectric.buildActivity(FilterGroupActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView cates = filter.findViewById(R.id.works_recy_match);
        JobsSupport.await(() -> JobsSupport.layout(cates) && JobsSupport.shows(cates, "字体设计"));
        JobsSupport.rowShowing(cates, "字体设计").findViewById(R.id.job_item_ll).performClick();
        filter.findViewById(R.id.tv_accept).performClick();
        JobsSupport.await(() -> names(adapter).equals(List.of("海报小组")));
        assertEquals("136", JobsSupport.lastRequest(backend.server(), "commonApi/group/get_all_groups").get("cate_id"));
    }

    /** The main screen's 机场 tab (the hub), which it opens on. */
    private static RevisionAirportFragment hub(MainAllActivity main) {
        JobsSupport.idle();
        return (RevisionAirportFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    /** The hub turned to its 机组 tab: the page the tab shows. */
    private static GroupFragment groupsTab(RevisionAirportFragment hub) {
        ((TabLayout) hub.mRootView.findViewById(R.id.airc_tab)).getTabAt(1).select();
        JobsSupport.idle();
        ViewPager pager = hub.mRootView.findViewById(R.id.viewPager);
        return (GroupFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    private static List<String> names(BaseQuickAdapter<GroupListResult.DataBean, ?> adapter) {
        return adapter.getData().stream().map(GroupListResult.DataBean::getGroup_name).collect(Collectors.toList());
    }

    /** Opens the group from the hub's 机组 tab on the main screen: the screen it starts. */
    private Intent openFromGroupsTab() throws Exception {
        MainAllActivity host = Robolectric.buildActivity(MainAllActivity.class).setup().get();
        RecyclerView list = groupsTab(hub(host)).mRootView.findViewById(R.id.recy_list_group);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<GroupListResult.DataBean, ?> adapter = (BaseQuickAdapter<GroupListResult.DataBean, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 1);
        JobsSupport.layout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount());
        assertEquals("插画研究所", ((TextView) row.itemView.findViewById(R.id.tv_group_name)).getText().toString());
        row.itemView.findViewById(R.id.ll_group).performClick();
        return shadowOf(host).getNextStartedActivity();
    }
}
