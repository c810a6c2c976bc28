package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.MyWorksActivity;

/**
 * My works: the screen lists the works the stand-in keeps, and deleting a selected one sends its
 * id to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void worksAreListedAndOneIsDeleted() throws Exception {
        MyWorksActivity screen = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        assertEquals("我的作品", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.my_works_recy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 2);

        screen.findViewById(R.id.img_right_one).performClick();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        screen.findViewById(R.id.yes).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/users/my_works_del") != null);
        assertEquals("[7101]", JobsSupport.lastRequest(backend.server(), "cApi/users/my_works_del").get("works_id"));
    }
}
