/*
 * Builds CommentListlActivity, waits for its one notice row, and checks that the notice list
 * request asked for type "3". It then measures and lays out the list by hand, taps the row's
 * comment area, and checks that WorkDetailActivity is started for work 601.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.WorkDetailActivity;
import cn.solnevan.my.activity.CommentListlActivity;

/**
 * Comment notices: the list shows the comment notices the stand-in keeps (type "3"), and a notice
 * on a work opens that work.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentNoticesTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007013", "1");

    @Test
    public void noticeIsListedAndOpensTheWork() throws Exception {
        CommentListlActivity screen = Robolectric.buildActivity(CommentListlActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.like_collect_recy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 1);
        // lastRequest gives the parameters of the latest call to that path, so this checks what
        // the screen asked for.
        assertEquals("3", JobsSupport.lastRequest(backend.server(), "airport/notice/notice_list").get("type"));

        // Measuring and laying out at a fixed 1080 by 1920 size gives row 0 a view holder; without
        // a layout findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_comment).performClick();
        Intent work = JobsSupport.awaitStarted(screen);
        assertEquals(WorkDetailActivity.class.getName(), work.getComponent().getClassName());
        // The work's id travels in the j_id extra.
        assertEquals("601", work.getStringExtra("j_id"));
    }
}
