/*
 * Drives the album screen for the lecturer account the rule signs in. It opens the screen from an
 * intent carrying album id 301 and its name, and waits until both album courses are listed. It
 * then checks the my_course request, the title text and the title size. Next it deletes the first
 * row, and builds a second screen from the same intent to confirm the deletion came from the
 * server. Last, it checks that 返回 finishes that second screen.
 */
package cn.solnevan.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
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
import cn.solnevan.video.activity.AlbumListVideoActivity;

/**
 * Managing my videos: an album's screen (a 返回 and the album's name as its title) lists its courses;
 * deleting one removes it there and on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAlbumVideosTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007026");

    @Test
    public void albumListsItsCoursesAndDeletesOne() throws Exception {
        // The same intent is reused below for the second screen, so both screens ask for the same
        // album.
        Intent intent = new Intent(app, AlbumListVideoActivity.class).putExtra("id", "301").putExtra("name", "品牌设计专辑");
        AlbumListVideoActivity screen = Robolectric.buildActivity(AlbumListVideoActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "品牌标志设计入门") && JobsSupport.shows(root, "标志的字体设计"));
        assertFalse("only the album's courses", JobsSupport.shows(root, "配色基础"));
        // The album id from the intent extra must reach the my_course request; a screen that
        // filtered locally would pass the earlier checks but fail here.
        assertEquals("301", JobsSupport.lastRequest(backend.server(), "airport/course/my_course").get("album_id"));
        TextView title = screen.findViewById(R.id.tv_title);
        assertEquals("品牌设计专辑", title.getText().toString());
        // getTextSize is in pixels, so the 17sp floor is scaled by scaledDensity first: at a
        // scaledDensity of 2.0 the title must be at least 34 px.
        assertTrue(title.getTextSize() >= 17 * app.getResources().getDisplayMetrics().scaledDensity);

        RecyclerView list = screen.findViewById(R.id.recy);
        // Child 0 is the first laid-out row, which the del_course check below expects to be course
        // 101.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        JobsSupport.await(() -> !JobsSupport.shows(root, "品牌标志设计入门"));
        assertEquals("101", JobsSupport.lastRequest(backend.server(), "airport/course/del_course").get("course_id"));
        // Opened again, the album no longer lists it.
        AlbumListVideoActivity again = Robolectric.buildActivity(AlbumListVideoActivity.class, intent).setup().get();
        // A new activity loads the album afresh, so the missing row shows the server dropped the
        // course, not just the first screen's adapter.
        View againRoot = again.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(againRoot, "标志的字体设计"));
        assertFalse(JobsSupport.shows(againRoot, "品牌标志设计入门"));
        assertTrue(JobsSupport.click(againRoot, "返回"));
        // This is asserted right after the click with no await, so the 返回 handler has to call
        // finish directly.
        assertTrue(again.isFinishing());
    }
}
