/*
 * Opens the list of special columns, then the detail of one column, then a job card inside it,
 * building each screen from the Intent the previous one started. Both lists are filled
 * asynchronously, so each step waits on the adapter's data before it lays the list out at
 * 1080×1920 and reads the first row's view holder.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import cn.solnevan.airport.activity.AirColumnDetailActivity;
import cn.solnevan.airport.activity.BAirActivity;
import cn.solnevan.airport.activity.SpecialActivity;

/**
 * Special columns (专场): the column screen lists the specials the stand-in keeps, one opens its
 * detail with the cards it holds, and a job card there opens the card's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialColumnTest {
    /**
     * A new backend is built for each test.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009021", "1");

    @Test
    public void specialsListAndOpen() throws Exception {
        SpecialActivity specials = Robolectric.buildActivity(SpecialActivity.class).setup().get();
        // The title is set during setup, so it can be checked before any data arrives.
        assertEquals("职位专场", ((TextView) specials.findViewById(R.id.tv_title)).getText().toString());
        // The list view may not be found at first, so the test waits until it is.
        JobsSupport.await(() -> specials.findViewById(R.id.recy_column) != null);
        RecyclerView columns = specials.findViewById(R.id.recy_column);
        JobsSupport.await(() -> ((BaseQuickAdapter<?, ?>) columns.getAdapter()).getData().size() == 1);
        // Without a measure and layout pass no view holders exist, and
        // findViewHolderForAdapterPosition would return null.
        columns.measure(0, 0);
        columns.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = columns.findViewHolderForAdapterPosition(0);
        assertEquals("春季校招专场", ((TextView) row.itemView.findViewById(R.id.tv_column_name)).getText().toString());
        // go_view starts the column detail with the column's special_id.
        row.itemView.findViewById(R.id.go_view).performClick();
        Intent open = shadowOf(specials).getNextStartedActivity();
        assertEquals("601", open.getStringExtra("special_id"));

        AirColumnDetailActivity detail = Robolectric.buildActivity(AirColumnDetailActivity.class, open).setup().get();
        RecyclerView cards = detail.findViewById(R.id.recy_column);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 2);
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder job = cards.findViewHolderForAdapterPosition(0);
        assertEquals("平面设计师", ((TextView) job.itemView.findViewById(R.id.item_tv_job_name)).getText().toString());
        // Tapping the job card starts BAirActivity with the card's id, "701" here.
        job.itemView.findViewById(R.id.item_rl_job).performClick();
        Intent card = shadowOf(detail).getNextStartedActivity();
        assertEquals(BAirActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("701", card.getStringExtra("id"));
    }
}
