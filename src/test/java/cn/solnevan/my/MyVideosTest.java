/*
 * Checks the bought-videos, uploaded-albums and my-videos screens against the member's data on the
 * backend rule's server. Each list is reached with PortfolioTest.listOf, which takes an activity
 * and a fragment class and returns that fragment's adapter. Each test polls the adapter's data
 * size first. It then checks a name, the activity that was started, or a delete's toast and the
 * album that remains.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.airport.activity.SubscribeSetActivity;
import cn.solnevan.R;
import cn.solnevan.my.activity.MyUploadAlbumActivity;
import cn.solnevan.my.activity.MyVideoActivity;
import cn.solnevan.my.activity.PushVideoActivity;
import cn.solnevan.my.fragment.MyBuyVideoFragment;
import cn.solnevan.my.fragment.MyUploadAlbumFragment;
import cn.solnevan.video.result.CourseAlbumResult;

/**
 * My videos and albums: the bought videos and the uploaded albums are listed from the stand-in, a
 * deleted album leaves the list, and my videos' subscription button opens the subscription
 * settings once the member is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007026", "1");

    @Test
    public void myVideosOpensSubscriptionSettings() throws Exception {
        MyVideoActivity screen = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        BaseQuickAdapter<?, ?> bought = PortfolioTest.listOf(screen, MyBuyVideoFragment.class);
        // Waiting for the bought list first gives the screen time to finish loading before the
        // button is tried.
        JobsSupport.await(() -> bought.getData().size() == 1);
        // The tap is repeated on each poll until an activity start is queued, since a tap before
        // the member is loaded starts nothing.
        JobsSupport.await(() -> {
            screen.findViewById(R.id.img_right_fore).performClick();
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        // peekNextStartedActivity left the intent queued, so this returns that same start.
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubscribeSetActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void boughtVideosAndAlbumsAreListed() throws Exception {
        PushVideoActivity bought = Robolectric.buildActivity(PushVideoActivity.class).setup().get();
        BaseQuickAdapter<?, ?> videos = PortfolioTest.listOf(bought, MyBuyVideoFragment.class);
        JobsSupport.await(() -> videos.getData().size() == 1);

        MyUploadAlbumActivity albums = Robolectric.buildActivity(MyUploadAlbumActivity.class).setup().get();
        BaseQuickAdapter<?, ?> list = PortfolioTest.listOf(albums, MyUploadAlbumFragment.class);
        JobsSupport.await(() -> list.getData().size() == 1);
        // The member's one album in the seed data.
        assertEquals("品牌设计专辑", ((CourseAlbumResult.DataBean) list.getData().get(0)).getName());
    }

    @Test
    public void deletedAlbumLeavesTheList() throws Exception {
        // Adds a second, free album with no cover, so the list holds two.
        JobsSupport.post(backend.server(), "airport/courseAlbum/add_album", backend.token(), "name", "字体专辑", "price", "0", "cover_img", "");
        MyUploadAlbumActivity albums = Robolectric.buildActivity(MyUploadAlbumActivity.class).setup().get();
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<CourseAlbumResult.DataBean, ?> list =
                (BaseQuickAdapter<CourseAlbumResult.DataBean, ?>) PortfolioTest.listOf(albums, MyUploadAlbumFragment.class);
        JobsSupport.await(() -> list.getData().size() == 2);
        // The first row's name is kept to show afterwards that the first row, and not the second,
        // was removed.
        String first = list.getData().get(0).getName();

        RecyclerView rows = albums.findViewById(R.id.recy);
        // On this screen the delete control sends the request with no confirm dialog; the toast
        // marks the server's answer.
        JobsSupport.row(rows, 0).findViewById(R.id.tv_delete).performClick();
        JobsSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read right after the toast, so the row must already be gone by then.
        assertEquals(1, list.getData().size());
        assertNotEquals(first, list.getData().get(0).getName());
    }
}
