package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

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
import cn.solnevan.my.activity.MyAllCollectActivity;
import cn.solnevan.my.fragment.MyCollectWorksFragment;
import cn.solnevan.my.result.MyCollectWorkResult;

/**
 * My collections: the works tab lists the works the member collected, as the stand-in keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void collectedWorksAreListed() throws Exception {
        MyAllCollectActivity screen = Robolectric.buildActivity(MyAllCollectActivity.class).setup().get();
        JobsSupport.await(() -> works(screen) != null && works(screen).getView() != null);
        RecyclerView list = works(screen).getView().findViewById(R.id.collect_recy_work);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MyCollectWorkResult.DataBean, ?> adapter =
                (BaseQuickAdapter<MyCollectWorkResult.DataBean, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 1);
        assertEquals("木作灯具", adapter.getData().get(0).getTitle());
    }

    private static MyCollectWorksFragment works(MyAllCollectActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCollectWorksFragment) {
                return (MyCollectWorksFragment) f;
            }
        }
        return null;
    }
}
