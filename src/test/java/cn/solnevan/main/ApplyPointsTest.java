/*
 * Signs in as an account whose balance cannot cover the cost and confirms a single job. It then
 * checks the submit request, the refusal toast, and that the screen and its dialog both stay. The
 * test first waits for the points info request, so the balance is loaded before confirm is tapped.
 * dialog() finds the time dialog by scanning the fragment manager.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.ConfirmApplicationActivity;
import cn.solnevan.main.fragment.CBTimeDialogFg;
import cn.solnevan.main.result.GetMatchJobDataResult;

/**
 * Applying for an interview costs points: a person with no points confirms an application, the
 * stand-in refuses it for the low balance, and the app stays on the confirm screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyPointsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009103", "1");

    @Test
    public void applicationWithoutPointsIsRefused() throws Exception {
        ArrayList<String> cardIds = new ArrayList<>();
        cardIds.add("701");
        ArrayList<GetMatchJobDataResult.DataBean> jobs = new ArrayList<>();
        // The job's id, 701, matches the only card id, so exactly one job is submitted.
        jobs.add(new GetMatchJobDataResult.DataBean("701", "示例设计工作室", "", "平面设计师", "5", "10"));
        Intent intent = new Intent(app, ConfirmApplicationActivity.class)
                .putStringArrayListExtra("card_ids", cardIds).putExtra("cid", "501").putExtra("items", jobs);
        ConfirmApplicationActivity screen = Robolectric.buildActivity(ConfirmApplicationActivity.class, intent).setup().get();
        // Tapping confirm before the points info has loaded would test a screen that does not yet
        // know the balance.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/index/get_integral_info") != null);

        screen.findViewById(R.id.bt_confirm).performClick();
        // The dialog fragment and its view appear asynchronously, so the test waits for both
        // before pressing apply.
        JobsSupport.await(() -> dialog(screen) != null && dialog(screen).getView() != null);
        dialog(screen).getView().findViewById(R.id.tv_apply).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/index/submit_confirm") != null);
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "cApi/index/submit_confirm");
        // bc_mid carries the card id, and yaoqing_id carries the cid extra.
        assertEquals("701", sent.get("bc_mid"));
        assertEquals("501", sent.get("yaoqing_id"));
        JobsSupport.await(() -> "用户余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // No started activity, a screen that is not finishing, and a dialog still attached
        // together show the app stayed put after the refusal.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertNotNull(dialog(screen));
    }

    /**
     * Returns the first time dialog the fragment manager lists, or null if none exists yet; the
     * waits above rely on that null.
     */
    private static Fragment dialog(ConfirmApplicationActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CBTimeDialogFg) {
                return f;
            }
        }
        return null;
    }
}
