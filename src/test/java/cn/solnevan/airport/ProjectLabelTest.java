/*
 * Robolectric tests of project labels and of InitiateFragment's project list, all run against the
 * JobsSupport.Backend rule's server. The label tests move from MySubProLabelActivity and
 * CoorLabelSearchActivity to CoorLabelActivity. They check the keyword, the label id and the
 * number of requests the server recorded, and read the backend's state back through a later screen
 * or a direct post. The list tests first call showTwoPages, so the adapter has held ten items and
 * then eleven. They then check what a label refresh, a return into view or a tab tap does to that
 * data. Two tests set private fields by reflection to act as a paying member.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorLabelActivity;
import cn.solnevan.airport.activity.CoorLabelSearchActivity;
import cn.solnevan.airport.activity.FilterCoorActivity;
import cn.solnevan.airport.activity.MySubProLabelActivity;
import cn.solnevan.airport.fragment.InitiateFragment;
import cn.solnevan.airport.result.ProjectResult;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Project labels: a person sees the labels they subscribed, searches the labels, subscribes to one and opens it; the label page
 * shows its projects, and opening paid label subscriptions is refused (no payment here).
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectLabelTest {
    /**
     * Application context used only to build the launch Intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test, so each test gets its own Backend; its
     * server() and token() serve the reads and the direct posts.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void labelsAreSearchedSubscribedAndOpened() throws Exception {
        // The labels already subscribed.
        MySubProLabelActivity mine = Robolectric.buildActivity(MySubProLabelActivity.class).setup().get();
        RecyclerView subscribed = mine.findViewById(R.id.my_sub_label_ry);
        // Both "插画" and "包装" must be listed before the search screen is built.
        JobsSupport.await(() -> JobsSupport.layout(subscribed) && JobsSupport.shows(subscribed, "插画")
                && JobsSupport.shows(subscribed, "包装"));

        CoorLabelSearchActivity screen = Robolectric.buildActivity(CoorLabelSearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_huati);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "插画"));

        EditText search = screen.findViewById(R.id.search_tvs);
        search.setText("品牌");
        // onEditorAction with IME_ACTION_SEARCH reaches the field's editor-action listener as the
        // keyboard's search key would, and that sends the keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "插画" leaving the list marks the filtered reply as applied. Only then are "品牌" and the
        // count text "3条结果" checked.
        JobsSupport.await(() -> JobsSupport.layout(list) && !JobsSupport.shows(list, "插画"));
        assertTrue(JobsSupport.shows(list, "品牌"));
        assertTrue(JobsSupport.shows(list, "3条结果"));
        assertEquals("品牌", JobsSupport.lastRequest(backend.server(), "commonApi/project/get_labels").get("keyword"));
        // One first load, then the search: no second unfiltered load that could land after the search.
        assertEquals(2, JobsSupport.count(backend.server(), "commonApi/project/get_labels"));

        // The first filtered row is label 71, and tapping its subscribe icon must send that
        // label_id.
        JobsSupport.first(list).findViewById(R.id.iv_coor_sub).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/project/subscribe_label") != null);
        assertEquals("71", JobsSupport.lastRequest(backend.server(), "commonApi/project/subscribe_label").get("label_id"));
        // A fresh MySubProLabelActivity loads from the server again, so "品牌" showing there means
        // the backend kept the subscription.
        MySubProLabelActivity again = Robolectric.buildActivity(MySubProLabelActivity.class).setup().get();
        RecyclerView now = again.findViewById(R.id.my_sub_label_ry);
        JobsSupport.await(() -> JobsSupport.layout(now) && JobsSupport.shows(now, "品牌"));

        // The first row still refers to label 71 and must open CoorLabelActivity with it as
        // topic_id.
        JobsSupport.first(list).findViewById(R.id.rl_coor).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoorLabelActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("71", started.getStringExtra("topic_id"));
    }

    @Test
    public void labelPageListsProjectsAndRefusesPaidSubscription() throws Exception {
        Intent intent = new Intent(app, CoorLabelActivity.class).putExtra("topic_id", "71");
        CoorLabelActivity screen = Robolectric.buildActivity(CoorLabelActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // Both the "3条动态" count and a recorded get_subscribe call are required, so the member
        // status has been asked for before the icon is tapped.
        JobsSupport.await(() -> JobsSupport.shows(root, "3条动态") && JobsSupport.lastRequest(backend.server(), "commonApi/project/get_subscribe") != null);
        RecyclerView projects = screen.findViewById(R.id.recy);
        JobsSupport.await(() -> JobsSupport.layout(projects) && JobsSupport.shows(projects, "城市品牌升级招标"));
        // The project list request must carry label_id 71, taken from the topic_id extra.
        assertEquals("71", JobsSupport.lastRequest(backend.server(), "commonApi/project/index").get("label_id"));

        // With no open paid service, the right icon shows a PopupWindow offer. shadowOf(app)
        // returns the latest popup Robolectric saw.
        screen.findViewById(R.id.img_right_fore).performClick();
        PopupWindow offer = shadowOf(app).getLatestPopupWindow();
        assertTrue(offer.isShowing());
        assertTrue(JobsSupport.shows(offer.getContentView(), "欢迎使用项目云引擎"));
        // Tapping coor_sub sends open_subscribe, and idle() lets its reply run. Afterwards no
        // screen may be started and subscribe_label must never have been called.
        offer.getContentView().findViewById(R.id.coor_sub).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/project/open_subscribe") != null);
        JobsSupport.idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(JobsSupport.count(backend.server(), "commonApi/project/subscribe_label") > 0);
        // The label is loaded once: no second, older reply that could undo a tap on 订阅.
        assertEquals(1, JobsSupport.count(backend.server(), "commonApi/project/get_label_info"));
    }

    @Test
    public void aBlankSearchKeepsTheKeywordAndTheScreensSayWhatTheyDo() throws Exception {
        MySubProLabelActivity mine = Robolectric.buildActivity(MySubProLabelActivity.class).setup().get();
        // The title bar of the subscribed-labels screen must carry "添加标签".
        assertTrue(JobsSupport.shows(mine.findViewById(R.id.v_title), "添加标签"));

        CoorLabelSearchActivity screen = Robolectric.buildActivity(CoorLabelSearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_huati);
        EditText search = screen.findViewById(R.id.search_tvs);
        assertEquals("搜索项目标签", search.getHint().toString());
        search.setText("品牌");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobsSupport.await(() -> JobsSupport.layout(list) && !JobsSupport.shows(list, "插画") && JobsSupport.shows(list, "订阅"));
        // A keyword of blanks is submitted. The later reload must still send "品牌", so the blank
        // search leaves the stored keyword as it was.
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The filter screen reloads the list: still with the last keyword.
        long before = JobsSupport.count(backend.server(), "commonApi/project/get_labels");
        // Because the count was taken first, the condition below waits for exactly the reload that
        // tv_accept on FilterCoorActivity causes.
        Robolectric.buildActivity(FilterCoorActivity.class).setup().get().findViewById(R.id.tv_accept).performClick();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/project/get_labels") > before);
        assertEquals("品牌", JobsSupport.lastRequest(backend.server(), "commonApi/project/get_labels").get("keyword"));
    }

    @Test
    public void aSecondTapCancelsTheSubscription() throws Exception {
        Intent intent = new Intent(app, CoorLabelActivity.class).putExtra("topic_id", "71");
        CoorLabelActivity screen = Robolectric.buildActivity(CoorLabelActivity.class, intent).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(screen.getWindow().getDecorView(), "3条动态")
                && JobsSupport.lastRequest(backend.server(), "commonApi/project/get_subscribe") != null);
        Thread.sleep(300); // the reply reaches the screen on the main looper
        JobsSupport.idle();
        // A member whose paid label service is open (billing here opens none).
        java.lang.reflect.Field open = CoorLabelActivity.class.getDeclaredField("is_open");
        open.setAccessible(true);
        // With is_open true, the tap below subscribes directly instead of showing the offer from
        // the previous test.
        open.setBoolean(screen, true);

        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/project/subscribe_label") == 1);
        Thread.sleep(300); // the reply reaches the screen on the main looper
        JobsSupport.idle();
        // Now subscribed, the second tap asks for confirmation, and "确定" in the latest dialog
        // sends cancel_subscribe_label.
        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/project/cancel_subscribe_label") == 1);
        // subscribe_label is still at one, so the second tap did not subscribe again. A direct
        // get_label_info post for 71 then returns is_subscribe "false", so the backend holds the
        // cancellation.
        assertEquals(1, JobsSupport.count(backend.server(), "commonApi/project/subscribe_label"));
        assertEquals("false", JobsSupport.post(backend.server(), "commonApi/project/get_label_info", backend.token(), "label_id", "71")
                .getAsJsonObject("data").get("is_subscribe").getAsString());
    }

    /**
     * Eleven projects: a first page of ten, whose third row is the label row, and a second page of
     * one; the fragment is shown and scrolled to its end, which loads the second page.
     */
    @SuppressWarnings("unchecked")
    private InitiateFragment showTwoPages() throws Exception {
        // The seed map is the server's own data, so projects added here are served by the next
        // project list request.
        List<Map<String, Object>> projects = (List<Map<String, Object>>) JobsSupport.seed(backend.server()).get("projects");
        // For i from 2 to 11, ten copies of the first project are appended, with ids 902 to 911
        // and titles "项目2" to "项目11".
        for (int i = 2; i <= 11; i++) {
            // Each copy is a new LinkedHashMap, so the puts below leave the first project's map
            // unchanged.
            Map<String, Object> p = new LinkedHashMap<>(projects.get(0));
            p.put("project_id", String.valueOf(900 + i));
            p.put("title", "项目" + i);
            projects.add(p);
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InitiateFragment fragment = new InitiateFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.mRootView.findViewById(R.id.recy_coordin);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Ten items mark the first page. Scrolling to the last adapter position is what the wait
        // for eleven relies on to bring the second page.
        JobsSupport.await(() -> adapter.getData().size() == 10);
        list.scrollToPosition(adapter.getItemCount() - 1);
        JobsSupport.await(() -> JobsSupport.layout(list) && adapter.getData().size() == 11);
        return fragment;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void changingTheLabelsAfterASecondPageRefreshesOnlyTheLabelRow() throws Exception {
        InitiateFragment fragment = showTwoPages();
        Map<String, Object> data = JobsSupport.seed(backend.server());
        RecyclerView list = fragment.mRootView.findViewById(R.id.recy_coordin);
        BaseQuickAdapter<ProjectResult.DataBean.ListBean, ?> adapter = (BaseQuickAdapter<ProjectResult.DataBean.ListBean, ?>) list.getAdapter();

        // A new label on the server; 换一换 on the label row (after the header) brings it.
        Map<String, Object> label = new LinkedHashMap<>(((List<Map<String, Object>>) data.get("project_labels")).get(0));
        // A copy of the first seeded label, renamed "摄影" with id 73, is appended to the server's
        // label list.
        label.put("label_id", "73");
        label.put("label_name", "摄影");
        ((List<Map<String, Object>>) data.get("project_labels")).add(label);
        // Scrolling back to the top keeps adapter position 3 laid out, so row(list, 3) can find
        // it.
        list.scrollToPosition(0);
        JobsSupport.row(list, 3).findViewById(R.id.tv_change).performClick();
        // row(list, 3) can be null while the list rebinds, hence the null check before shows.
        JobsSupport.await(() -> JobsSupport.row(list, 3) != null && JobsSupport.shows(JobsSupport.row(list, 3), "摄影"));
        // Across all eleven items only index 2 may change. At i = 2 the item must have demotype
        // "2" and three labels. At i = 5 it must have "1" and no three-label list. This shows the
        // refresh touched only the label row and kept the second page's item.
        for (int i = 0; i < 11; i++) {
            assertEquals(i == 2 ? "2" : "1", adapter.getItem(i).getDemotype());
            assertEquals(i == 2, adapter.getItem(i).getGetCoorLabel() != null && adapter.getItem(i).getGetCoorLabel().size() == 3);
        }
    }

    @Test
    public void comingIntoViewAfterASecondPageLoadsTheFirstPageAgain() throws Exception {
        InitiateFragment fragment = showTwoPages();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) fragment.mRootView.findViewById(R.id.recy_coordin)).getAdapter();

        // The pager shows the page again.
        fragment.setUserVisibleHint(true);
        // The size leaving 11 marks the reload. Exactly 10 then means the first page replaced both
        // pages.
        JobsSupport.await(() -> adapter.getData().size() != 11);
        assertEquals(10, adapter.getData().size());
        // Under the 最新 tab it is that tab's list that comes again.
        long asked = JobsSupport.count(backend.server(), "commonApi/project/index");
        // Tapping uptodatas loads that tab once (asked + 1), and coming into view again loads once
        // more (asked + 2). That last request must carry type "2".
        fragment.mRootView.findViewById(R.id.uptodatas).performClick();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/project/index") == asked + 1);
        fragment.setUserVisibleHint(true);
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/project/index") == asked + 2);
        assertEquals("2", JobsSupport.lastRequest(backend.server(), "commonApi/project/index").get("type"));
    }

    @Test
    public void aSubscriberTappingTheFloatingSubscriptionTabGetsItsFirstPage() throws Exception {
        InitiateFragment fragment = showTwoPages();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) fragment.mRootView.findViewById(R.id.recy_coordin)).getAdapter();
        // A subscriber (billing here opens none), set once the subscription answer is in.
        java.lang.reflect.Field info = InitiateFragment.class.getDeclaredField("sub_info");
        info.setAccessible(true);
        // The lambda cannot throw the checked IllegalAccessException, so it is rethrown unchecked.
        // sub_info is non-null only after the subscription reply.
        JobsSupport.await(() -> {
            try {
                return info.get(fragment) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        java.lang.reflect.Field open = InitiateFragment.class.getDeclaredField("is_openSb");
        open.setAccessible(true);
        // With is_openSb true, the fragment treats the user as a subscriber.
        open.setBoolean(fragment, true);

        long asked = JobsSupport.count(backend.server(), "commonApi/project/index");
        // The tap must send one index request with type "3" and page "1", and the data must drop
        // from eleven items back to ten.
        fragment.mRootView.findViewById(R.id.attention_tvs).performClick();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/project/index") == asked + 1 && adapter.getData().size() == 10);
        assertEquals("3", JobsSupport.lastRequest(backend.server(), "commonApi/project/index").get("type"));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "commonApi/project/index").get("page"));
    }
}
