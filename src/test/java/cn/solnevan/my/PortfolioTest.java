/*
 * Exercises my portfolio and another member's portfolio, whose works sit in fragments inside a
 * ViewPager. The helpers recyOf and listOf find a tab by its fragment class among the activity's
 * fragments and return its recy list or that list's BaseQuickAdapter. Tests read the loaded data
 * from the adapter rather than from row views. Deletions tap a row's delete button and confirm
 * "确定" in the latest dialog. They then wait for the adapter to shrink and read the works_id the
 * backend last received.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.my.activity.MyPortfolioActivity;
import cn.solnevan.my.activity.OteherPortfolioActivity;
import cn.solnevan.my.fragment.ImgFragment;
import cn.solnevan.my.fragment.ImgOtherPerFragment;
import cn.solnevan.my.fragment.VideootherPerFragment;
import cn.solnevan.my.result.MyWorkListResult;
import cn.solnevan.video.activity.UpLoadVideoActivity;

/**
 * Portfolios: my portfolio lists my works and its add button opens the screen of the tab shown;
 * another member's portfolio asks the stand-in for that member's works and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test starts from the backend's data for member "13800007005", and the expected count of
     * two works comes from that data.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void myPortfolioListsWorksAndAddsByTab() throws Exception {
        MyPortfolioActivity screen = Robolectric.buildActivity(MyPortfolioActivity.class).setup().get();
        BaseQuickAdapter<?, ?> works = listOf(screen, ImgFragment.class);
        // Waits on the adapter's data size, since works load after setup.
        JobsSupport.await(() -> works.getData().size() == 2);
        // Another member's work (7103, of 9011) is not in my list.
        assertTrue(works.getData().stream().noneMatch(w -> "7103".equals(((MyWorkListResult.DataBean) w).getWorks_id())));

        screen.findViewById(R.id.img_right_fore).performClick();
        Intent release = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorksRelaseActivity.class.getName(), release.getComponent().getClassName());
        // On the first tab, the add button opens the works release screen with work "0".
        assertEquals("0", release.getStringExtra("work"));

        ((ViewPager) screen.findViewById(R.id.all_viewpager)).setCurrentItem(1);
        // Runs pending main-looper work after the page change, so the add button then uses the
        // video tab's target, UpLoadVideoActivity.
        JobsSupport.idle();
        screen.findViewById(R.id.img_right_fore).performClick();
        assertEquals(UpLoadVideoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingTwoWorksSendsOnlyTheChosenOne() throws Exception {
        MyPortfolioActivity screen = Robolectric.buildActivity(MyPortfolioActivity.class).setup().get();
        BaseQuickAdapter<?, ?> works = listOf(screen, ImgFragment.class);
        JobsSupport.await(() -> works.getData().size() == 2);
        RecyclerView list = recyOf(screen, ImgFragment.class);
        // Runs two passes, left = 1 then left = 0, each deleting the current first row. After pass
        // one the list holds 1 work, and after pass two it holds none.
        for (int left = 1; left >= 0; left--) {
            // The id is read before the click because, once the row is deleted, the adapter no
            // longer holds it.
            String id = ((MyWorkListResult.DataBean) works.getData().get(0)).getWorks_id();
            JobsSupport.row(list, 0).findViewById(R.id.tv_delete).performClick();
            JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            // Copies left into an effectively final local so the lambda can capture it.
            int size = left;
            JobsSupport.await(() -> works.getData().size() == size);
            // works_id is sent in brackets. With one chosen work it must equal exactly "[id]",
            // which shows only that row was sent.
            assertEquals("[" + id + "]", JobsSupport.lastRequest(backend.server(), "cApi/users/my_works_del").get("works_id"));
        }
    }

    @Test
    public void deletedVideoLeavesMyPortfolio() throws Exception {
        // Adds a course through the backend directly with the member's token, so the video tab has
        // exactly one entry to delete.
        JobsSupport.post(backend.server(), "airport/course/add_course", backend.token(), "title", "我的课程视频",
                "cover_img", "files/splash.png");
        // Here MyPortfolioActivity gets uid "1", and the video list is read from its
        // VideootherPerFragment tab.
        Intent intent = new Intent(app, MyPortfolioActivity.class).putExtra("uid", "1");
        MyPortfolioActivity screen = Robolectric.buildActivity(MyPortfolioActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> videos = listOf(screen, VideootherPerFragment.class);
        JobsSupport.await(() -> videos.getData().size() == 1);

        JobsSupport.row(recyOf(screen, VideootherPerFragment.class), 0).findViewById(R.id.tv_delete).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> videos.getData().isEmpty());
    }

    @Test
    public void otherPortfolioListsThatMembersWorks() throws Exception {
        Intent intent = new Intent(app, OteherPortfolioActivity.class).putExtra("uid", "9011").putExtra("user_type", "1");
        OteherPortfolioActivity screen = Robolectric.buildActivity(OteherPortfolioActivity.class, intent).setup().get();
        assertEquals("Ta的作品集", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        BaseQuickAdapter<?, ?> works = listOf(screen, ImgOtherPerFragment.class);
        JobsSupport.await(() -> works.getData().size() == 2);
        // Both lastRequest calls read the same latest my_works request, checking that the uid and
        // user_type extras were forwarded.
        assertEquals("9011", JobsSupport.lastRequest(backend.server(), "cApi/users/my_works").get("uid"));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "cApi/users/my_works").get("user_type"));
    }

    static BaseQuickAdapter<?, ?> listOf(FragmentActivity screen, Class<? extends Fragment> tab) {
        return (BaseQuickAdapter<?, ?>) recyOf(screen, tab).getAdapter();
    }

    /**
     * Scans only the fragments currently held by the support fragment manager, and fails with an
     * AssertionError naming the class if none matches. The matching fragment's view must already
     * exist, since getView is null before it is created.
     */
    static RecyclerView recyOf(FragmentActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.recy);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }
}
