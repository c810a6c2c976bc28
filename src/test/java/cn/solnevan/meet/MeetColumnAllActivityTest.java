package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.meet.activity.ColumnDesActivity;
import cn.solnevan.meet.activity.MeetColumnAllActivity;

/**
 * Finding meetings by column: the list shows the stand-in's column, and tapping it opens the
 * column's meetings with its id.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetColumnAllActivityTest {

    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800014003", "1");

    @Test
    public void listsTheColumnsAndOpensOne() throws Exception {
        MeetColumnAllActivity activity = Robolectric.buildActivity(MeetColumnAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeetColumnAllActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_column);
        JobsSupport.await(() -> list.getChildCount() > 0);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("设计公开课", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());

        row.itemView.findViewById(R.id.fl).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColumnDesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("41", next.getStringExtra("column_id"));

        // The column's page lists its meetings, asked for by the column.
        ColumnDesActivity column = Robolectric.buildActivity(ColumnDesActivity.class, next).setup().get();
        RecyclerView meetings = column.findViewById(R.id.ry);
        JobsSupport.await(() -> JobsSupport.layout(meetings) && JobsSupport.shows(meetings, "设计公开课：色彩"));
        assertEquals("41", JobsSupport.lastRequest(backend.server(), "commonApi/meeting/get_meeting").get("column_id"));
    }
}
