package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.FilterTwoActivity;
import cn.solnevan.airport.event.FilterEvent;
import cn.solnevan.airport.fragment.NewAirportFragment;
import cn.solnevan.airport.fragment.RevisionAirportFragment;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.workfg.WorkAllFrag;
import cn.solnevan.airport.workfg.WorkAttentionFrag;
import cn.solnevan.airport.workfg.WorkrecomeFrag;

/**
 * The hub (the main screen's default tab): a person sees its six tabs, the works feed of the first
 * tab as the stand-in keeps it (with a work the person published, and one published later after its refresh
 * button), collects a work from the feed and
 * opens the works filter, whose category and 最新 narrow and order the feed, kept when it is reopened; the 关注 tab
 * shows only works of the people the person follows (its empty view while they follow nobody, a person just
 * followed after its refresh button); another host opens the tab it asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportHubTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008101", "1");
    private AppCompatActivity host;
    private RevisionAirportFragment hub;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        hub = new RevisionAirportFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
    }

    @Test
    public void hubShowsItsTabsAndOpensTheWorksFilter() throws Exception {
        TabLayout tabs = hub.mRootView.findViewById(R.id.airc_tab);
        String[] titles = {"设圈", "机组", "视频", "快讯", "项目", "职位"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));
        }
        hub.mRootView.findViewById(R.id.airc_img_cate).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FilterTwoActivity.class.getName(), started.getComponent().getClassName());
        // The filter offers the categories under 132 besides "全部".
        FilterTwoActivity filter = Robolectric.buildActivity(FilterTwoActivity.class, started).setup().get();
        RecyclerView cates = filter.findViewById(R.id.works_recy_match);
        JobsSupport.await(() -> JobsSupport.layout(cates) && JobsSupport.shows(cates, "品牌设计"));
        assertEquals("132", JobsSupport.lastRequest(backend.server(), "cApi/index/opt_position").get("pid"));
    }

    @Test
    public void worksFeedListsAndCollectsAWork() throws Exception {
        // A work the person published (pictures posted comma-joined) is read back with its picture list.
        JobsSupport.post(backend.server(), "airport/works/works_add", backend.token(), "title", "包装练习", "imgs", "a.jpg,b.jpg",
                "is_works_list", "1", "cate_id", "1");
        RecyclerView list = feed().mRootView.findViewById(R.id.air_job_work_recy);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<WorksResult.DataBean, ?> adapter = (BaseQuickAdapter<WorksResult.DataBean, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 6);
        assertEquals("夏日海报练习", adapter.getItem(0).getTitle());
        assertEquals("包装练习", adapter.getItem(5).getTitle());
        assertEquals(2, adapter.getItem(5).getImgs().size());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount());
        assertEquals("夏日海报练习", ((TextView) row.itemView.findViewById(R.id.airport_work_tv_content)).getText().toString());
        row.itemView.findViewById(R.id.keep_img).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/works/works_collect") != null);
        assertEquals("601", JobsSupport.lastRequest(backend.server(), "airport/works/works_collect").get("works_id"));
        assertEquals("3", adapter.getItem(0).getNew_collect_num());

        // The works filter's choice (posted as FilterTwoActivity posts it) reloads the feed.
        EventBus.getDefault().post(new FilterEvent("work", "9", "", "1", "", "", "插画"));
        // (The 关注 tab reloads too, with its own select_type.)
        JobsSupport.await(() -> JobsSupport.received(backend.server(), "airport/works/index", Map.of("cate_id", "9", "select_type", "1")));
    }

    @Test
    public void feedRefreshShowsAWorkPublishedSinceItLoaded() throws Exception {
        RecyclerView list = feed().mRootView.findViewById(R.id.air_job_work_recy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 5);
        JobsSupport.post(backend.server(), "airport/works/works_add", backend.token(), "title", "包装练习", "imgs", "a.jpg",
                "is_works_list", "1", "cate_id", "1");
        // The feed's refresh button loads it again.
        feed().mRootView.findViewById(R.id.top_one).performClick();
        JobsSupport.await(() -> adapter.getData().size() == 6);
    }

    @Test
    public void aWorkWithoutPicturesIsListedAndShared() throws Exception {
        // A work published with no picture list at all shows the default cover in the feed, and its share opens.
        JobsSupport.post(backend.server(), "airport/works/works_add", backend.token(), "title", "无图随笔",
                "is_works_list", "1", "cate_id", "1");
        RecyclerView list = feed().mRootView.findViewById(R.id.air_job_work_recy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 6);
        list.scrollToPosition(adapter.getHeaderLayoutCount() + 5);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.rowShowing(list, "无图随笔") != null);
        View row = JobsSupport.rowShowing(list, "无图随笔");
        ImageView cover = row.findViewById(R.id.one_img_cus);
        assertEquals(R.drawable.one_icon, shadowOf(cover.getDrawable()).getCreatedFromResId());

        row.findViewById(R.id.img_share_tv).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AllShareActivity.class.getName(), started.getComponent().getClassName());
        AllShareActivity share = Robolectric.buildActivity(AllShareActivity.class, started).setup().get();
        assertTrue(JobsSupport.shows(share.getWindow().getDecorView(), "这个作品很不错哦，快来看看"));
    }

    @Test
    public void worksFilterNarrowsTheFeed() throws Exception {
        RecyclerView list = feed().mRootView.findViewById(R.id.air_job_work_recy);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<WorksResult.DataBean, ?> adapter = (BaseQuickAdapter<WorksResult.DataBean, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 5);
        // 插画, newest first.
        hub.mRootView.findViewById(R.id.airc_img_cate).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        FilterTwoActivity filter = Robolectric.buildActivity(FilterTwoActivity.class, started).setup().get();
        RecyclerView cates = filter.findViewById(R.id.works_recy_match);
        JobsSupport.await(() -> JobsSupport.layout(cates) && JobsSupport.shows(cates, "插画"));
        JobsSupport.rowShowing(cates, "插画").findViewById(R.id.job_item_ll).performClick();
        filter.findViewById(R.id.filter_cl_newest).performClick();
        filter.findViewById(R.id.tv_accept).performClick();
        JobsSupport.await(() -> adapter.getData().size() == 2);
        assertEquals("插画小品", adapter.getItem(0).getTitle());
        assertEquals("夏日海报练习", adapter.getItem(1).getTitle());

        // Reopened, the filter keeps 插画: 确定 sends its category again.
        long asked = JobsSupport.count(backend.server(), "airport/works/index");
        FilterTwoActivity again = Robolectric.buildActivity(FilterTwoActivity.class, started).setup().get();
        RecyclerView shown = again.findViewById(R.id.works_recy_match);
        JobsSupport.await(() -> JobsSupport.layout(shown) && JobsSupport.shows(shown, "插画"));
        again.findViewById(R.id.tv_accept).performClick();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "airport/works/index") > asked);
        assertEquals("134", JobsSupport.lastRequest(backend.server(), "airport/works/index").get("cate_id"));
    }

    @Test
    public void aHostOpensTheTabItAsksFor() throws Exception {
        NewAirportFragment airport = new NewAirportFragment();
        Bundle args = new Bundle();
        args.putInt("chooseTab", 4);
        airport.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, airport).commitNow();
        JobsSupport.idle();
        TabLayout tabs = airport.getView().findViewById(R.id.airc_tab);
        assertEquals("项目", String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
    }

    @Test
    public void followTabShowsOnlyWorksOfPeopleFollowed() throws Exception {
        // Another person, who follows nobody, opens the main screen: 关注 shows its empty view.
        JobsSupport.signIn(backend.server(), host, "13800008102");
        hub = new RevisionAirportFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, hub).commitNow();
        RecyclerView follows = page(WorkAttentionFrag.class).mRootView.findViewById(R.id.air_job_work_recy);
        JobsSupport.await(() -> JobsSupport.layout(follows) && showsEmptyView(follows));

        // They follow the author of 字体练习 from the 推荐 feed and refresh 关注.
        RecyclerView feed = feed().mRootView.findViewById(R.id.air_job_work_recy);
        feed.scrollToPosition(3);
        JobsSupport.await(() -> JobsSupport.layout(feed) && JobsSupport.rowShowing(feed, "字体练习") != null);
        JobsSupport.rowShowing(feed, "字体练习").findViewById(R.id.attention).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/users/user_follow") != null);
        page(WorkAttentionFrag.class).mRootView.findViewById(R.id.top_one).performClick();
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<WorksResult.DataBean, ?> adapter = (BaseQuickAdapter<WorksResult.DataBean, ?>) follows.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 2);
        assertEquals("字体练习", adapter.getItem(0).getTitle());
        assertEquals("插画小品", adapter.getItem(1).getTitle());
    }

    /** The works feed's first tab (推荐). */
    private WorkrecomeFrag feed() throws Exception {
        return page(WorkrecomeFrag.class);
    }

    /** The works page's first tab of this class (推荐, 最新 or 关注). */
    private <T extends Fragment> T page(Class<T> type) throws Exception {
        JobsSupport.await(() -> !hub.getChildFragmentManager().getFragments().isEmpty());
        WorkAllFrag works = (WorkAllFrag) hub.getChildFragmentManager().getFragments().get(0);
        JobsSupport.await(() -> !works.getChildFragmentManager().getFragments().isEmpty());
        for (Fragment f : works.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Whether the list shows only the page's empty view, with its picture (set once an empty answer came). */
    private static boolean showsEmptyView(RecyclerView list) {
        View only = list.getChildCount() == 1 ? ((ViewGroup) list.getChildAt(0)).getChildAt(0) : null;
        return only instanceof RelativeLayout && ((TextView) ((RelativeLayout) only).getChildAt(0)).getCompoundDrawables()[1] != null;
    }
}
