package cn.solnevan.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.solnevan.R;
import cn.solnevan.video.activity.AlbumListVideoActivity;

/** Managing my videos: an album's screen lists its courses; deleting one removes it there and on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyAlbumVideosTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = VideoJobsSupport.start(app);
        VideoJobsSupport.signIn(server, app, "13800015003");
    }

    @After
    public void tearDown() {
        VideoJobsSupport.stop(server);
    }

    @Test
    public void albumListsItsCoursesAndDeletesOne() throws Exception {
        Intent intent = new Intent(app, AlbumListVideoActivity.class).putExtra("id", "301").putExtra("name", "品牌设计专辑");
        AlbumListVideoActivity screen = Robolectric.buildActivity(AlbumListVideoActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        VideoJobsSupport.await(() -> VideoJobsSupport.shows(root, "品牌标志设计入门") && VideoJobsSupport.shows(root, "标志的字体设计"));
        assertFalse("only the album's courses", VideoJobsSupport.shows(root, "配色基础"));
        assertEquals("301", VideoJobsSupport.lastRequest(server, "airport/course/my_course").get("album_id"));

        RecyclerView list = screen.findViewById(R.id.recy);
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        VideoJobsSupport.await(() -> !VideoJobsSupport.shows(root, "品牌标志设计入门"));
        assertEquals("101", VideoJobsSupport.lastRequest(server, "airport/course/del_course").get("course_id"));
        // Opened again, the album no longer lists it.
        AlbumListVideoActivity again = Robolectric.buildActivity(AlbumListVideoActivity.class, intent).setup().get();
        View againRoot = again.getWindow().getDecorView();
        VideoJobsSupport.await(() -> VideoJobsSupport.shows(againRoot, "标志的字体设计"));
        assertFalse(VideoJobsSupport.shows(againRoot, "品牌标志设计入门"));
    }
}
