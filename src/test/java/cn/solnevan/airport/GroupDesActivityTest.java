/*
 * Runs the group profile and group home screens against the Backend rule's server. The rename test
 * opens group 301's profile and opens the editor dialog by tapping the name. It then submits a new
 * name and checks the update request's fields, that the editor closes and that the profile is read
 * again. The layout test renders the home at 360 by 740 dp with native graphics and measures the
 * title icons, the chat write bar and the follow button's text contrast. The last test opens a
 * group the server does not have and expects the home to close with a toast.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.GroupDesActivity;
import cn.solnevan.airport.activity.GroupNewDesActivity;
import cn.solnevan.airport.fragment.LittleWinFragment;

/**
 * The group profile shows the group of the stand-in; its admin renames it through the bottom
 * editor, the stand-in receives the new name and the profile, read again, shows it. The group's home, on a
 * phone's screen, shows its title icons whole, a readable follow button and the chat's write bar.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDesActivityTest {

    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008002");

    @Test
    public void showsTheGroupAndIsRenamed() throws Exception {
        // targetId names the group whose name and description are asserted below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDesActivity.class).putExtra("targetId", "301");
        GroupDesActivity activity = Robolectric.buildActivity(GroupDesActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_group_name);
        JobsSupport.await(() -> "插画研究所".equals(name.getText().toString()));
        assertEquals("每周一起练习插画", ((TextView) activity.findViewById(R.id.tv_group_desc)).getText().toString());

        name.performClick();
        // The editor is a framework DialogFragment, so it is looked up by tag in the framework
        // fragment manager, not the support one.
        JobsSupport.await(() -> activity.getFragmentManager().findFragmentByTag("CreateDialogFragment") != null);
        DialogFragment editor = (DialogFragment) activity.getFragmentManager().findFragmentByTag("CreateDialogFragment");
        ((EditText) editor.getDialog().findViewById(R.id.tvContent)).setText("水彩研究所");
        editor.getDialog().findViewById(R.id.tvConfirm).performClick();

        // These are the fields the update request is expected to carry: the group, which field to
        // change and its new value.
        Map<String, String> sent = new HashMap<>();
        sent.put("group_id", "301");
        sent.put("type", "group_name");
        sent.put("value", "水彩研究所");
        JobsSupport.await(() -> JobsSupport.received(backend.server(), "commonApi/group/update_group", sent));
        // The editor closes on success and the profile is read again.
        JobsSupport.await(() -> activity.getFragmentManager().findFragmentByTag("CreateDialogFragment") == null);
        // Two or more profile reads: one on opening and one after the rename succeeds.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/group/groups_info") >= 2);
        JobsSupport.await(() -> "水彩研究所".equals(name.getText().toString()));
    }

    /**
     * The qualifiers fix the screen size, and native graphics mode makes drawing real, so the
     * pixel read below has a real colour.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupHomeShowsItsBarsWhole() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupNewDesActivity.class)
                .putExtra("group_id", "301").putExtra("in_type", "other");
        GroupNewDesActivity home = Robolectric.buildActivity(GroupNewDesActivity.class, intent).setup().get();
        // The chat fragment attaches after the home has loaded, so the test waits until it exists
        // and has a view.
        JobsSupport.await(() -> chat(home) != null && chat(home).getView() != null);
        JobsSupport.idle();
        View bar = home.findViewById(R.id.v_title);
        for (int id : new int[] {R.id.img_cancel, R.id.img_right_two, R.id.img_right_fore}) {
            TextView icon = home.findViewById(id);
            // Each icon must be as tall as its left compound drawable and lie vertically inside
            // the title bar.
            assertTrue(icon.getHeight() >= icon.getCompoundDrawables()[0].getBounds().height());
            assertTrue(top(icon) >= top(bar) && top(icon) + icon.getHeight() <= top(bar) + bar.getHeight());
        }
        View write = chat(home).getView().findViewById(R.id.comment_ll);
        // The write bar's bottom edge must fall within the window's height, so the bar is not cut
        // off.
        assertTrue(top(write) + write.getHeight() <= home.getWindow().getDecorView().getHeight());

        // 关注 on its background (the owner not followed).
        TextView follow = home.findViewById(R.id.tv_attention);
        // Draws the button into a bitmap and samples 2 px below its top at mid width to get its
        // background colour.
        Bitmap drawn = Bitmap.createBitmap(follow.getWidth(), follow.getHeight(), Bitmap.Config.ARGB_8888);
        follow.draw(new Canvas(drawn));
        int back = drawn.getPixel(follow.getWidth() / 2, 2);
        // The text must reach a contrast ratio of at least 4.5 against that background.
        assertTrue(JobsSupport.contrast(back, follow.getCurrentTextColor()) >= 4.5);
    }

    @Test
    public void groupHomeOfAGroupThatIsGoneSaysSoAndCloses() throws Exception {
        // No group 999 (e.g. dissolved since it was listed): the description request fails.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupNewDesActivity.class)
                .putExtra("group_id", "999").putExtra("in_type", "other");
        GroupNewDesActivity home = Robolectric.buildActivity(GroupNewDesActivity.class, intent).setup().get();
        // A failed description load must close the home, and the toast must show the failure text.
        JobsSupport.await(home::isFinishing);
        assertEquals("not found", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Top edge in window coordinates: getLocationInWindow fills x then y, so index 1 is the top.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Returns the first LittleWinFragment among the support fragments, or null before it attaches;
     * the wait in groupHomeShowsItsBarsWhole depends on that null.
     */
    private static LittleWinFragment chat(GroupNewDesActivity home) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof LittleWinFragment) {
                return (LittleWinFragment) f;
            }
        }
        return null;
    }
}
