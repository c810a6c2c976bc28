/*
 * Drives SmartDevActivity, opened with a position name, a person name and match_id 6101. The first
 * test waits for two user_info_complete checks and lets their replies settle. It then shows that
 * the interview button opens a dialog for an incomplete profile and that the search icon passes
 * the typed keyword to AirSearchActivity. Posting a SuitabilityEvent on the default EventBus sets
 * the match text and lets the arrangement send add_match_auto with that degree. The second test
 * moves the match sheet's SeekBar and cancels, expecting the match text unchanged.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.IntermediateActivity;
import cn.solnevan.main.event.SuitabilityEvent;
import cn.solnevan.main.fragment.SuitabilityFragment;
import cn.solnevan.my.activity.SmartDevActivity;
import cn.solnevan.search.activity.AirSearchActivity;

/**
 * The auto-match wizard: it starts only for a complete profile (the stand-in reports it
 * incomplete, so the fill-in dialog shows), the search box opens the search, and once the match
 * degree is set the arrangement sends the auto match and opens the waiting screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartDevTest {
    /**
     * Path of the profile-completeness check, counted to tell when the screen's startup requests
     * have been sent.
     */
    private static final String COMPLETE = "commonApi/index/user_info_complete";
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007031", "1");

    @Test
    public void wizardIsGatedAndArrangementStartsMatching() throws Exception {
        Intent intent = new Intent(app, SmartDevActivity.class).putExtra("Work_name", "品牌设计师")
                .putExtra("name", "张三").putExtra("match_id", "6101");
        SmartDevActivity screen = Robolectric.buildActivity(SmartDevActivity.class, intent).setup().get();
        assertEquals("品牌设计师", ((TextView) screen.findViewById(R.id.set_position)).getText().toString());
        // At least two completeness requests are awaited; using >= keeps further ones from failing
        // the wait.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), COMPLETE) >= 2);
        // Runs twenty rounds of a 10 ms sleep plus main-looper idling, about 200 ms, so the
        // replies are applied before the buttons are tapped.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            JobsSupport.idle();
        }

        screen.findViewById(R.id.help_me_interview).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The wizard has not advanced: the time row is still gone while the dialog shows.
        assertEquals(View.GONE, screen.findViewById(R.id.title_time).getVisibility());
        // The dialog is dismissed before the test moves on to the search box.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) screen.findViewById(R.id.all_edt)).setText("品牌");
        screen.findViewById(R.id.img_search).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(AirSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("品牌", search.getStringExtra("search_keyword"));

        // Sets the degree to "80" by posting a SuitabilityEvent directly to the default EventBus
        // instead of using the sheet.
        EventBus.getDefault().post(new SuitabilityEvent("80", "1", 1));
        // The text is asserted without waiting, so the subscriber must update the view during
        // post.
        assertEquals("匹配度：80   自动投递审核", ((TextView) screen.findViewById(R.id.set_match)).getText().toString());
        // The arrangement row shows once its prompt has been typed out.
        JobsSupport.await(() -> screen.findViewById(R.id.rl_set_arrangement).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.set_arrangement).performClick();
        Intent waiting = JobsSupport.awaitStarted(screen);
        assertEquals(IntermediateActivity.class.getName(), waiting.getComponent().getClassName());
        // The auto-match request must carry the match_id extra "6101" and the degree "80" as gl.
        Map<String, String> added = JobsSupport.lastRequest(backend.server(), "commonApi/match/add_match_auto");
        assertEquals("6101", added.get("match_id"));
        assertEquals("80", added.get("gl"));
    }

    @Test
    public void cancellingTheMatchSheetKeepsTheDegree() throws Exception {
        Intent intent = new Intent(app, SmartDevActivity.class).putExtra("Work_name", "品牌设计师")
                .putExtra("name", "张三").putExtra("match_id", "6101");
        SmartDevActivity screen = Robolectric.buildActivity(SmartDevActivity.class, intent).setup().get();
        TextView match = screen.findViewById(R.id.set_match);
        String before = match.getText().toString();
        match.performClick();
        JobsSupport.idle();
        // The sheet is looked up among the fragments after idling, so any pending fragment
        // transaction from the click has run.
        SuitabilityFragment sheet = (SuitabilityFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SuitabilityFragment).findFirst().get();
        ((SeekBar) sheet.getView().findViewById(R.id.seekbar)).setProgress(60);
        sheet.getView().findViewById(R.id.cancel).performClick();
        JobsSupport.idle();
        // Compared with the text read before the click, so the test does not depend on the initial
        // degree.
        assertEquals(before, match.getText().toString());
    }
}
