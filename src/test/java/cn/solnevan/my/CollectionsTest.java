/*
 * Each test seeds collects on the rule's backend server through JobsSupport.post, builds
 * MyAllCollectActivity with Robolectric, turns its ViewPager to one tab through tab(), and reads
 * the BaseQuickAdapter behind that tab's RecyclerView. The Backend rule gives all three tests the
 * server and the signed-in member's token. tab() relies on find() to pick the fragment out of the
 * activity's support fragment manager. ids() turns the article rows into point ids so the article
 * test can check that no point appears twice.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.MyAllCollectActivity;
import cn.solnevan.my.fragment.MyCollectPointFragment;
import cn.solnevan.my.fragment.MyCollectVideoFragment;
import cn.solnevan.my.fragment.MyCollectWorksFragment;
import cn.solnevan.my.result.MyCollectPointReuslt;
import cn.solnevan.my.result.MyCollectWorkResult;
import cn.solnevan.video.result.MyCollectVideoResult;

/**
 * My collections: the works, articles and videos tabs list what the member collected (not what
 * someone else did), and un-collecting an article or a video takes its row off the list once.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    /**
     * The rule holds the signed-in member whose token and server every test uses; collects made
     * with any other token must not reach this member's lists.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void collectedWorksAreListed() throws Exception {
        // A second member's token: that member's collect of work 7103 is why the wait below
        // expects two rows although three collects are posted.
        String other = token("13800007095");
        JobsSupport.post(backend.server(), "airport/works/works_collect", other, "works_id", "7103");
        // The member collects works 601 and 7101; the two title asserts expect the rows in one
        // fixed order, so a change in sorting breaks them.
        JobsSupport.post(backend.server(), "airport/works/works_collect", backend.token(), "works_id", "601");
        JobsSupport.post(backend.server(), "airport/works/works_collect", backend.token(), "works_id", "7101");
        // setup() runs the activity through create, start and resume, so its pager and first
        // fragments exist before tab() switches pages.
        MyAllCollectActivity screen = Robolectric.buildActivity(MyAllCollectActivity.class).setup().get();
        // Pager page 1 is the works tab; tab() has already waited for the fragment's view, so
        // getView() is not null here.
        RecyclerView list = tab(screen, 1, MyCollectWorksFragment.class).getView().findViewById(R.id.collect_recy_work);
        // getAdapter() only returns RecyclerView.Adapter, so the cast is needed; the row type is
        // erased and goes unchecked until getTitle() is called.
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MyCollectWorkResult.DataBean, ?> adapter =
                (BaseQuickAdapter<MyCollectWorkResult.DataBean, ?>) list.getAdapter();
        // The rows load asynchronously, so reading getData() before this wait would see an empty
        // list.
        JobsSupport.await(() -> adapter.getData().size() == 2);
        assertEquals("夏日海报练习", adapter.getData().get(0).getTitle());
        assertEquals("品牌海报", adapter.getData().get(1).getTitle());
    }

    @Test
    public void unCollectedArticleLeavesOnce() throws Exception {
        String author = token("13800007095");
        List<String> ids = new ArrayList<>();
        // Twelve points, each collected by the member right after it is created; ids.get(i - 1) is
        // the id just added, and 12 is more than the first page of 10.
        for (int i = 1; i <= 12; i++) {
            // The new point's id is read from the reply's data object, so a reply without data or
            // point_id ends the test with an exception.
            ids.add(JobsSupport.post(backend.server(), "airport/viewPoint/point_add", author, "title", "文章" + i,
                    "cover_img", "", "cate_id", "133", "status", "1", "content", "<p>正文</p>")
                    .getAsJsonObject("data").get("point_id").getAsString());
            JobsSupport.post(backend.server(), "airport/viewPoint/point_collect", backend.token(), "point_id", ids.get(i - 1));
        }
        MyAllCollectActivity screen = Robolectric.buildActivity(MyAllCollectActivity.class).setup().get();
        RecyclerView list = tab(screen, 2, MyCollectPointFragment.class).getView().findViewById(R.id.collect_recy);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MyCollectPointReuslt.DataBean, ?> adapter =
                (BaseQuickAdapter<MyCollectPointReuslt.DataBean, ?>) list.getAdapter();
        // The first page holds 10 of the 12 collected points.
        JobsSupport.await(() -> adapter.getData().size() == 10);
        // The second page comes in when the list is scrolled to its end, and the third tells there is no more.
        JobsSupport.await(() -> {
            // The scroll is repeated on every check because a single scroll can run before the
            // list is laid out and then never reach the end.
            list.scrollToPosition(adapter.getItemCount() - 1);
            // All three must hold together: the list laid out, all 12 rows loaded, and the latest
            // toast being the end-of-list message.
            return JobsSupport.layout(list) && adapter.getData().size() == 12 && "没有更多了".equals(ShadowToast.getTextOfLatestToast());
        });

        // Scrolling back lays out row 0 again so JobsSupport.row can reach its delete button.
        list.scrollToPosition(0);
        // The wait below expects the removed row to carry ids.get(0), the first point created.
        JobsSupport.row(list, 0).findViewById(R.id.delete).performClick();
        // Page 1 again (the next page may follow when the list's end shows), with no row twice.
        JobsSupport.await(() -> adapter.getData().size() >= 10 && !ids(adapter).contains(ids.get(0)));
        // ids() keeps duplicates, so its size only matches the HashSet's size when every point id
        // appears once.
        assertEquals(adapter.getData().size(), new HashSet<>(ids(adapter)).size());
    }

    @Test
    public void unCollectedVideoLeavesTheList() throws Exception {
        // The member collects two courses, 101 and 102.
        JobsSupport.post(backend.server(), "airport/course/course_collect", backend.token(), "course_id", "101");
        JobsSupport.post(backend.server(), "airport/course/course_collect", backend.token(), "course_id", "102");
        MyAllCollectActivity screen = Robolectric.buildActivity(MyAllCollectActivity.class).setup().get();
        // Pager page 3 is the video tab.
        RecyclerView list = tab(screen, 3, MyCollectVideoFragment.class).getView().findViewById(R.id.recy);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MyCollectVideoResult.DataBean, ?> adapter =
                (BaseQuickAdapter<MyCollectVideoResult.DataBean, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 2);

        // tv_collect on row 0 un-collects that video, leaving one row.
        JobsSupport.row(list, 0).findViewById(R.id.tv_collect).performClick();
        JobsSupport.await(() -> adapter.getData().size() == 1);
        assertEquals("配色基础", adapter.getData().get(0).getTitle());
    }

    /**
     * Maps the adapter rows, in order, to their point ids, duplicates included.
     */
    private static List<String> ids(BaseQuickAdapter<MyCollectPointReuslt.DataBean, ?> adapter) {
        List<String> ids = new ArrayList<>();
        for (MyCollectPointReuslt.DataBean d : adapter.getData()) {
            ids.add(d.getPoint_id());
        }
        return ids;
    }

    /** Another member's session, signed in on the stand-in as that person's device would. */
    private String token(String phone) throws Exception {
        // Signs the given account in on the rule's server and reads the token field of the reply.
        return JobsSupport.session(backend.server(), phone).get("token").getAsString();
    }

    /** The tab's fragment once the pager shows it. */
    private static <T extends Fragment> T tab(MyAllCollectActivity screen, int index, Class<T> type) throws Exception {
        ((ViewPager) screen.findViewById(R.id.all_viewpager)).setCurrentItem(index);
        // The fragment can be attached before its view is created, so both checks are needed;
        // setCurrentItem alone does not guarantee either.
        JobsSupport.await(() -> find(screen, type) != null && find(screen, type).getView() != null);
        return find(screen, type);
    }

    private static <T extends Fragment> T find(MyAllCollectActivity screen, Class<T> type) {
        // Returns the first fragment that is an instance of type, so a subclass of type also
        // matches.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Null while the pager has not yet created the fragment, which is what tab()'s wait checks
        // for.
        return null;
    }
}
