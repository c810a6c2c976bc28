/*
 * Opens the album grid screen and checks two things: that the first album's name and count are
 * shown, and that tapping the album starts the album screen with its id.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AirGetAlbumActivity;
import cn.solnevan.my.activity.AlbumCourseActivity;

/** Video albums: the album grid lists the stand-in's albums and a tap opens the album. */
@RunWith(RobolectricTestRunner.class)
public class VideoAlbumTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009102", "1");

    @Test
    public void albumsAreListedAndOpen() throws Exception {
        AirGetAlbumActivity screen = Robolectric.buildActivity(AirGetAlbumActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.air_album_recy);
        // The grid is measured and laid out on each poll, because a RecyclerView binds no rows
        // until it has a size. The fixed 1080 by 1920 bounds give it room for its rows.
        JobsSupport.await(() -> {
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 1920);
            return JobsSupport.shows(grid, "品牌设计专辑");
        });
        assertEquals(true, JobsSupport.shows(grid, "2短片"));

        // Position 0 has a holder only because the wait above laid the grid out.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_all).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbumCourseActivity.class.getName(), started.getComponent().getClassName());
        // The album id 301 comes from the first album the server lists.
        assertEquals("301", started.getStringExtra("album_id"));
    }
}
