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
import cn.solnevan.my.activity.MyGroupActivity;
import cn.solnevan.my.fragment.MyCreateGroupFg;
import cn.solnevan.my.result.MyGroupResult;

/**
 * My groups: the first tab lists the groups the member created, as the stand-in keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGroupsTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void createdGroupsAreListed() throws Exception {
        MyGroupActivity screen = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        JobsSupport.await(() -> created(screen) != null && created(screen).getView() != null);
        RecyclerView list = created(screen).getView().findViewById(R.id.recy);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MyGroupResult.DataBean, ?> adapter = (BaseQuickAdapter<MyGroupResult.DataBean, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 1);
        assertEquals("品牌设计交流", adapter.getData().get(0).getGroup_name());
    }

    private static MyCreateGroupFg created(MyGroupActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCreateGroupFg) {
                return (MyCreateGroupFg) f;
            }
        }
        return null;
    }
}
