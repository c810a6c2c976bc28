/*
 * Opens the my-subscription screen for a signed-in member and checks what its list adapter ends up
 * holding. It must hold exactly the one subscribed person the backend rule's server returns, with
 * that person's nickname and the album name of the person's first course.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.MySubscriptionActivity;
import cn.solnevan.my.result.MySubResult;

/**
 * My subscriptions: the screen lists the people the member subscribed to, with their courses, as
 * the stand-in keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void subscriptionsAreListed() throws Exception {
        MySubscriptionActivity screen = Robolectric.buildActivity(MySubscriptionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.my_sub_recy);
        // The adapter's generic type is erased at runtime, so this cast cannot be checked; a wrong
        // item type would only fail later, when getData().get(0) is read.
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MySubResult.DataBean, ?> adapter = (BaseQuickAdapter<MySubResult.DataBean, ?>) list.getAdapter();
        // The list fills asynchronously, so the test waits for a data size of exactly one before
        // reading index 0; reading earlier would throw on an empty list.
        JobsSupport.await(() -> adapter.getData().size() == 1);
        assertEquals("讲师丁", adapter.getData().get(0).getNickname());
        assertEquals("品牌设计入门", adapter.getData().get(0).getCourse().get(0).getAlbum_name());
    }
}
