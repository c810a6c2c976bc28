/*
 * Tests the works screen's edit mode. Tapping the top-right control lets rows be marked for
 * deletion, and yes sends the marked ids to cApi/users/my_works_del as one list. The second test
 * adds ten works so that the list loads a first page of ten and then a second as it scrolls. It
 * then marks one row on each page and checks that ids from both pages are sent together.
 */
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
        // The member starts with two works on the server.
        JobsSupport.await(() -> adapter.getData().size() == 2);

        // Enters edit mode so rows can be marked for deletion.
        screen.findViewById(R.id.img_right_one).performClick();
        // A manual measure and layout at 1080 by 1920 creates the row holders, so position 0 has a
        // holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        screen.findViewById(R.id.yes).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/users/my_works_del") != null);
        // The ids are sent as one bracketed list, here holding only the first row's 7101.
        assertEquals("[7101]", JobsSupport.lastRequest(backend.server(), "cApi/users/my_works_del").get("works_id"));
    }

    @Test
    public void worksMarkedOnBothPagesAreDeleted() throws Exception {
        String last = null;
        // Ten new works plus the two already there make twelve, more than the ten the list first
        // holds.
        for (int i = 1; i <= 10; i++) {
            last = JobsSupport.post(backend.server(), "airport/works/works_add", backend.token(), "title", "作品" + i,
                    "imgs", "a.png", "cate_id", "133").getAsJsonObject("data").get("works_id").getAsString();
        }
        MyWorksActivity screen = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.my_works_recy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/users/my_works") == 2 && adapter.getData().size() == 10);
        // Scrolling to position 10 leads the list to fetch the rest, bringing it to twelve rows.
        list.scrollToPosition(10);
        JobsSupport.await(() -> JobsSupport.layout(list) && adapter.getData().size() == 12);

        screen.findViewById(R.id.img_right_one).performClick();
        list.scrollToPosition(11);
        // Row 11, the last, is work 7101; row 0 is the newest work, whose id is last.
        JobsSupport.row(list, 11).findViewById(R.id.delete).performClick();
        list.scrollToPosition(0);
        JobsSupport.row(list, 0).findViewById(R.id.delete).performClick();
        screen.findViewById(R.id.yes).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/users/my_works_del") != null);
        // The ids are sent in list order, row 0 first, not in the order they were marked.
        assertEquals("[" + last + ", 7101]", JobsSupport.lastRequest(backend.server(), "cApi/users/my_works_del").get("works_id"));
    }
}
