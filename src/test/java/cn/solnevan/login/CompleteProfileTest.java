/*
 * Walks a newly signed-in account through the guide and interest screens, then checks what the
 * server received. The token from signIn is kept so the server can be queried directly at the end.
 * The picker is simulated: the guide's next started activity is answered with a one-path result.
 * The upload stores the returned URL under user_cover, and that URL is later compared with
 * head_img. The interest grid has to be laid out by pick before any view holder exists to be
 * clicked.
 */
package cn.solnevan.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.login.activity.GuideActivity;
import cn.solnevan.login.activity.InterestActivity;
import cn.solnevan.main.activity.MainAllActivity;

/**
 * Complete the profile after the first log-in: the guide screen takes an avatar (uploaded), name,
 * school/company and role, the interest screen the categories the stand-in offers; both are posted and the stand-in
 * then counts the profile as complete.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteProfileTest {
    /**
     * The number is used only to sign in; the screens read the account through the saved session.
     */
    private static final String PHONE = "+8613800004444";

    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend();

    @Test
    public void profileAndInterestsArePostedAndTheMainScreenOpens() throws Exception {
        // signIn leaves a session for the screens to use and returns the token for the direct
        // server call at the end.
        String token = JobsSupport.signIn(backend.server(), app, PHONE);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        EditText name = guide.findViewById(R.id.edt_nikname);
        // The account's name comes from the stand-in (cApi/index/opt_type).
        JobsSupport.await(() -> name.getText().length() > 0);
        assertEquals("user4444", name.getText().toString());

        // A picked photo is uploaded as the avatar; the stand-in keeps it and serves it back.
        byte[] photo = "not really a png".getBytes(StandardCharsets.UTF_8);
        File picked = new File(app.getCacheDir(), "face.png");
        Files.write(picked.toPath(), photo);
        guide.findViewById(R.id.add_head).performClick();
        // The avatar tap starts a picker activity; receiveResult replies under the "result" key
        // with a list holding one path.
        Intent picker = shadowOf(guide).getNextStartedActivity();
        ArrayList<String> result = new ArrayList<>(Collections.singletonList(picked.getPath()));
        shadowOf(guide).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        SPUtils sp = SPUtils.getInstance(app);
        // The upload finishes asynchronously, so the test waits until the stored cover URL points
        // into the server's upload folder.
        JobsSupport.await(() -> sp.getValue("user_cover", "").contains("/files/uploads/"));
        String avatar = sp.getValue("user_cover", "");
        // Downloading the stored URL and comparing bytes proves the server kept exactly the picked
        // file.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }

        name.setText("Lin");
        ((EditText) guide.findViewById(R.id.edt_unit)).setText("Studio North");
        ((EditText) guide.findViewById(R.id.edt_position)).setText("Designer");
        // This choice is sent as sex "1" in update_user_info, which is checked further down.
        guide.findViewById(R.id.rbMan).performClick();
        guide.findViewById(R.id.img_right_fore).performClick();
        Intent next = JobsSupport.awaitStarted(guide);
        assertEquals(InterestActivity.class.getName(), next.getComponent().getClassName());

        // The interest screen is built from the intent the guide started, so any extras it carries
        // reach the screen.
        InterestActivity interests = Robolectric.buildActivity(InterestActivity.class, next).setup().get();
        RecyclerView grid = interests.findViewById(R.id.interest_recy);
        // The categories come from the server, so the test waits until the adapter exists and
        // holds all 8.
        JobsSupport.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 8);
        // These are zero-based positions 1, 3 and 6; the server receives them as "2,4,7" in
        // interest_cate.
        pick(grid, 1);
        pick(grid, 3);
        pick(grid, 6);
        // A fourth pick (the first tile) is refused: the toast shows, the three stay circled and are sent.
        pick(grid, 0);
        assertEquals("最多只能选三项", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 8; i++) {
            // Passing -1 only lays the grid out again, so the holder for position i exists before
            // it is read.
            pick(grid, -1);
            View tile = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl_in);
            assertEquals("tile " + i, i == 1 || i == 3 || i == 6 ? R.drawable.sel_circle_y : R.drawable.sel_circle_w,
                    shadowOf(tile.getBackground()).getCreatedFromResId());
        }
        interests.findViewById(R.id.next_tv).performClick();
        assertEquals(MainAllActivity.class.getName(),
                JobsSupport.awaitStarted(interests).getComponent().getClassName());

        // Both posts are read only after the main screen has started, so both requests have
        // already been made.
        Map<String, String> info = JobsSupport.lastRequest(backend.server(), "commonApi/interest/update_user_info");
        assertEquals("Lin", info.get("nickname"));
        assertEquals("1", info.get("sex"));
        assertEquals(avatar, info.get("head_img"));
        assertEquals("Studio North", info.get("company_name"));
        assertEquals("Designer", info.get("position_name"));
        assertEquals("2,4,7", JobsSupport.lastRequest(backend.server(), "commonApi/interest/update_interest_cate").get("interest_cate"));
        // Querying the server with the token checks the stored state, not just what the app sent.
        JsonObject me = JobsSupport.post(backend.server(), "commonApi/interest/user_is_perfect", token);
        assertTrue(me.getAsJsonObject("data").get("is_perfect").getAsBoolean());
        assertEquals("Lin", me.getAsJsonObject("data").get("nickname").getAsString());
    }

    /** Lays the grid out and taps the category at position (none when negative). */
    private static void pick(RecyclerView grid, int position) {
        // Robolectric does not lay views out by itself, and without this fixed 1080x1920 pass
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        if (position >= 0) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_in).performClick();
    }
}
