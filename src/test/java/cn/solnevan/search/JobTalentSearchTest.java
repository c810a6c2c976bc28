/*
 * Covers two paths of the jobs search screen. The first test searches the launch keyword, taps the
 * first job's boost button, confirms the dialog and checks the boost request's parameters. The
 * second signs in as a company and posts ten jobs, then signs in as a person with an incomplete
 * profile. It then checks that the load-more row's retry shows the completion prompt again and
 * never fetches another page. Both read what the screen sent from the rule's server.
 */
package cn.solnevan.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.search.activity.AirSearchActivity;

/**
 * Jobs and talent search: the keyword it was opened with lists the matching jobs, and the boost
 * button, once confirmed, asks match_urgent for that job (the stand-in refuses: no points).
 */
@RunWith(RobolectricTestRunner.class)
public class JobTalentSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016013");

    @Test
    public void jobsShowAndBoostIsAsked() throws Exception {
        // "searchtype" is passed as an int, yet the screen sends it on as the string "2" in the
        // request's "type" parameter.
        Intent intent = new Intent(app, AirSearchActivity.class)
                .putExtra("searchtype", 2).putExtra("search_keyword", "平面");
        AirSearchActivity screen = Robolectric.buildActivity(AirSearchActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "平面设计师"));
        Map<String, String> asked = JobsSupport.lastRequest(backend.server(), "airport/matchRank/index");
        assertEquals("2", asked.get("type"));
        assertEquals("平面", asked.get("keyword"));

        RecyclerView list = screen.findViewById(R.id.rv_jobtitles);
        // tv_ex on the first row is the boost button; only row 0 is guaranteed laid out after the
        // wait above.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_ex).performClick();
        // The confirmation dialog is shown asynchronously, so the test polls until ShadowDialog
        // reports a showing dialog before looking inside it.
        JobsSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        JobsSupport.withText(confirm.getWindow().getDecorView(), "确定").performClick();
        // Waits for the request before reading it; without the wait lastRequest could still be
        // null and the asserts would fail.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/matchRank/match_urgent") != null);
        Map<String, String> urgent = JobsSupport.lastRequest(backend.server(), "airport/matchRank/match_urgent");
        assertEquals("2", urgent.get("type"));
        // "701" is the id of the first listed job, which the boost must name as "match_id".
        assertEquals("701", urgent.get("match_id"));
    }

    @Test
    public void incompleteProfileIsAskedAgainOnRetry() throws Exception {
        // Ten jobs fill page 1; a new person (profile incomplete) is asked to complete it at page 2,
        // and the load-more row's retry asks again instead of loading a later page.
        String company = JobsSupport.signIn(backend.server(), app, "13800009304", "2");
        // Ten jobs make page 1 full, so the list offers a load-more row and reaching it would
        // normally ask for page 2.
        for (int i = 0; i < 10; i++) {
            JobsSupport.post(backend.server(), "bApi/company/addFileCover", company, "zid", "135", "introduce", "做移动端界面",
                    "recruit_num", "1", "encourage_point", "0", "assure_point", "0");
        }
        // Signing in again switches the session to the person ("1") whose profile is incomplete;
        // the screen runs as this user.
        JobsSupport.signIn(backend.server(), app, "13800016014", "1");
        Intent intent = new Intent(app, AirSearchActivity.class)
                .putExtra("searchtype", 2).putExtra("search_keyword", "界面");
        AirSearchActivity screen = Robolectric.buildActivity(AirSearchActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_jobtitles);
        // Eleven adapter items are the full page of ten plus the load-more row at index 10; the
        // profile check must have been asked once by then.
        JobsSupport.await(() -> list.getAdapter().getItemCount() == 11
                && JobsSupport.count(backend.server(), "commonApi/index/user_info_complete") == 1);
        // Scrolling to index 10 brings the load-more row into view, which is where the incomplete
        // profile stops paging.
        list.scrollToPosition(10);
        JobsSupport.await(() -> JobsSupport.shows(list, "加载失败，点击重试"));
        // So far only one dialog, the profile prompt from the first check, has been shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        JobsSupport.click(list, "加载失败，点击重试");
        // The retry raises a second prompt rather than loading; the count of shown dialogs going
        // from 1 to 2 proves it was asked again.
        JobsSupport.await(() -> ShadowDialog.getShownDialogs().size() == 2);
        // Still a single list request: neither the scroll nor the retry fetched page 2.
        assertEquals(1, JobsSupport.count(backend.server(), "airport/matchRank/index"));
    }
}
