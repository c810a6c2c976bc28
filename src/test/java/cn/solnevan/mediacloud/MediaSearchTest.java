/*
 * Drives the media search screen through a keyword search and a cart add, checking both what the
 * screen shows and which parameters reached the backend rule's server. The search result is
 * awaited before the first row's cart button is tapped. The main looper is then advanced past the
 * fly-in animation, and only after that are the add request and the cart badge awaited.
 */
package cn.solnevan.mediacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.mediacloud.activity.MediaAllSearchActivity;

/** Searching media by name and putting a found medium into the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen, so every row of the list is laid out
public class MediaSearchTest {
    /**
     * The rule's server records the requests it receives, which lastRequest later reads back by
     * path.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800015121");

    @Test
    public void searchFindsMediaAndAddsOneToTheCart() throws Exception {
        MediaAllSearchActivity screen = Robolectric.buildActivity(MediaAllSearchActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        EditText input = screen.findViewById(R.id.et_input);
        input.setText("求职");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would, with no keyboard
        // shown.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobsSupport.await(() -> JobsSupport.shows(root, "求职周刊"));
        // The second title must be absent, so the list shows only media matching the keyword
        // rather than everything.
        assertFalse(JobsSupport.shows(root, "设计头条"));
        assertEquals("求职", JobsSupport.lastRequest(backend.server(), "commonApi/media/get_media").get("keyword"));

        RecyclerView list = screen.findViewById(R.id.rv_jobtitles);
        // getChildAt(0) is the first laid-out row, which is the medium found by the search.
        list.getChildAt(0).findViewById(R.id.iv_spc).performClick();
        // The medium flies into the cart (a 500 ms animation), then it is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // lastRequest gives null until a request on that path has arrived, so it is polled before
        // its parameters are read.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/media/add_media_select") != null);
        // 602 is the media_id of the first row found by the search, so the add names the tapped
        // medium.
        assertEquals("602", JobsSupport.lastRequest(backend.server(), "commonApi/media/add_media_select").get("media_id"));
        TextView badge = screen.findViewById(R.id.tv_red_num);
        // Both the badge's visibility and its text must hold, since the count may be set before
        // the badge is shown.
        JobsSupport.await(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));
    }
}
