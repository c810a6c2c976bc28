/*
 * Tests the per-type search screens against the rule's server. The shared search helper launches a
 * screen with a keyword, types the same keyword and triggers the keyboard search. It then waits
 * for a request on the given path carrying that keyword, and for the expected hit to render. Two
 * video tests go further. One searches again while a video plays and checks that only the newly
 * tapped row holds the player. The other records adapter notifications to check that page 2 is
 * inserted after the first ten rows, not redrawn over them.
 */
package cn.solnevan.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.search.activity.AirColumnSearchActivity;
import cn.solnevan.search.activity.GroupSearchActivity;
import cn.solnevan.search.activity.VideoSearchActivity;
import cn.solnevan.search.activity.WorkSearchActivity;
import cn.solnevan.video.ui.ExoVideoView;

/**
 * The per-type search screens: a keyword typed in the box goes to the type's own list and the
 * screen shows what comes back (works, videos, groups, special columns); a video tapped after a
 * new search stops the one played before; the next page of videos is inserted below the first.
 */
@RunWith(RobolectricTestRunner.class)
public class TypeSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016014");

    @Test
    public void works() throws Exception {
        // Each one-line test passes the screen, the keyword, the list endpoint it must call and a
        // title that must appear.
        search(WorkSearchActivity.class, "海报", "airport/works/index", "夏日海报练习");
    }

    @Test
    public void videos() throws Exception {
        search(VideoSearchActivity.class, "标志", "airport/course/index", "品牌标志设计入门");
    }

    @Test
    public void aVideoSearchedAgainStopsTheOneBefore() throws Exception {
        // "设计" matches three videos before the course below is added.
        Intent intent = new Intent(app, VideoSearchActivity.class).putExtra("sw", "设计");
        Activity screen = Robolectric.buildActivity(VideoSearchActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_jobtitles);
        // The layout call is needed so rowShowing can find rows by their text.
        JobsSupport.await(() -> JobsSupport.layout(list) && list.getAdapter().getItemCount() == 3);
        // Tapping player_container starts playback in that row.
        JobsSupport.rowShowing(list, "品牌标志设计入门").findViewById(R.id.player_container).performClick();
        // A new course comes and the person searches again while the first video plays; then
        // another video found is tapped.
        JobsSupport.post(backend.server(), "airport/course/add_course", backend.token(), "title", "新课", "cate_id", "1",
                "price", "0.00", "cover_img", "", "video_url", "", "desc", "", "album_id", "0", "topic_name", "",
                "is_portfolio", "0");
        EditText input = screen.findViewById(R.id.et_input);
        input.setText("设计");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After the post, the same keyword returns four videos, so the list is rebuilt while the
        // first video is still playing.
        JobsSupport.await(() -> JobsSupport.layout(list) && list.getAdapter().getItemCount() == 4);
        JobsSupport.rowShowing(list, "标志的字体设计").findViewById(R.id.player_container).performClick();
        // The row of the video played before must no longer contain an ExoVideoView once another
        // is tapped.
        assertFalse("the first video's row holds no player", holdsPlayer(JobsSupport.rowShowing(list, "品牌标志设计入门")));
        assertTrue("the tapped video's row holds the player", holdsPlayer(JobsSupport.rowShowing(list, "标志的字体设计")));
    }

    @Test
    public void aSecondPageOfVideosIsInsertedBelowTheFirst() throws Exception {
        // Eight more courses bring the matches to eleven: ten fill page 1 and the eleventh waits
        // on page 2.
        for (int i = 0; i < 8; i++) {
            JobsSupport.post(backend.server(), "airport/course/add_course", backend.token(), "title", "新课" + i, "cate_id", "1",
                    "price", "0.00", "cover_img", "", "video_url", "", "desc", "", "album_id", "0", "topic_name", "",
                    "is_portfolio", "0");
        }
        Intent intent = new Intent(app, VideoSearchActivity.class).putExtra("sw", "设计");
        Activity screen = Robolectric.buildActivity(VideoSearchActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_jobtitles);
        JobsSupport.await(() -> list.getAdapter().getItemCount() == 10);
        List<String> told = new ArrayList<>();
        // The observer records every insert or change notice after page 1 has loaded, so only page
        // 2's updates are captured.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }
        });
        // Scrolling down to the last row asks for page 2, which holds the eleventh video.
        list.smoothScrollToPosition(9);
        // Advancing the main looper by 100 ms on each poll lets the smooth scroll animate to the
        // end, which triggers the page 2 load.
        JobsSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 11;
        });
        // Exactly one notice, inserting one row at index 10, shows that page 2 did not also redraw
        // the first ten rows.
        assertEquals("[inserted 10+1]", told.toString());
    }

    @Test
    public void groups() throws Exception {
        search(GroupSearchActivity.class, "插画", "commonApi/group/get_all_groups", "插画研究所");
    }

    @Test
    public void specialColumns() throws Exception {
        search(AirColumnSearchActivity.class, "校招", "airport/special/index", "春季校招专场");
    }

    /**
     * Looks only at player_container's direct children, which is where a playing row holds its
     * video view.
     */
    private static boolean holdsPlayer(View row) {
        ViewGroup frame = row.findViewById(R.id.player_container);
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof ExoVideoView) {
                return true;
            }
        }
        return false;
    }

    /** Opens the screen, searches the keyword from its box and waits for the shown hit. */
    private void search(Class<? extends Activity> screenClass, String keyword, String path, String hit)
            throws Exception {
        // The keyword is passed both as the launch extra and typed below, so the test waits for a
        // request carrying it either way.
        Intent intent = new Intent(app, screenClass).putExtra("sw", keyword);
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        EditText input = screen.findViewById(R.id.et_input);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The null check comes first because lastRequest has nothing to return before the screen's
        // first request.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), path) != null
                && keyword.equals(JobsSupport.lastRequest(backend.server(), path).get("keyword")));
        JobsSupport.await(() -> JobsSupport.shows(root, hit));
        assertEquals(keyword, JobsSupport.lastRequest(backend.server(), path).get("keyword"));
    }
}
