/*
 * Drives three card detail screens under Robolectric against the Backend rule's HTTP server and
 * checks both what they show and the requests that reach that server. Each test builds its
 * activity from an Intent carrying the ids the screen loads. It then waits on view text or on
 * server-side request counts rather than fixed delays, and reads back the form fields the server
 * received through JobsSupport.lastRequest. The apply and invite tests pass through the confirm
 * dialog and check which confirmation screen is started and what its cid extra carries.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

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
import cn.solnevan.airport.activity.BAirActivity;
import cn.solnevan.airport.activity.CAirActivity;
import cn.solnevan.airport.activity.DetailsBActivity;
import cn.solnevan.airport.activity.DetailsCActivity;
import cn.solnevan.main.activity.BConfirmApplicationActivity;
import cn.solnevan.main.activity.ConfirmApplicationActivity;

/**
 * A card's detail: a person opens a company's job card from the airport list, sees it as the
 * stand-in keeps it, likes it and collects it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDetailTest {
    /**
     * Robolectric's application, used as the context for every Intent built in this class.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit applies the rule around each test, and the tests read the requests it received through
     * backend.server().
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009001", "1");

    /**
     * Opens card 701 as another person's card (is_myself false), then presses like and then
     * collect.
     */
    @Test
    public void jobCardShowsAndIsLikedAndCollected() throws Exception {
        // The id selects the card whose company name and job title are asserted below.
        Intent intent = new Intent(app, BAirActivity.class)
                .putExtra("id", "701").putExtra("is_myself", false).putExtra("open_type", "0");
        BAirActivity screen = Robolectric.buildActivity(BAirActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.re_tv_name);
        // The card arrives in an asynchronous reply, so the name is awaited first; the job title
        // is read only after it, from the same load.
        JobsSupport.await(() -> "示例设计工作室".contentEquals(name.getText()));
        assertEquals("平面设计师", ((TextView) screen.findViewById(R.id.re_tv_job)).getText().toString());

        // The like request must carry the card id as match_id and type "2".
        screen.findViewById(R.id.img_right_one).performClick();
        // The test waits for the request to arrive and only then reads it, because lastRequest is
        // null until it does.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/matchRank/match_like") != null);
        Map<String, String> like = JobsSupport.lastRequest(backend.server(), "airport/matchRank/match_like");
        assertEquals("701", like.get("match_id"));
        assertEquals("2", like.get("type"));

        screen.findViewById(R.id.img_right_two).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/matchRank/match_collect") != null);
        assertEquals("701", JobsSupport.lastRequest(backend.server(), "airport/matchRank/match_collect").get("match_id"));
        // The reply reloads the card.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "bApi/company/fileCoverDetail") >= 3);
        // Three or more detail loads cover the one made on opening and the reloads after the
        // replies, and the match button must still be present once they are applied.
        assertNotNull(screen.findViewById(R.id.re_rl_match));
    }

    /**
     * Opening a résumé card and collecting it loads the résumé again, and the reload must not add
     * a second item decoration to the course list.
     */
    @Test
    public void reloadedResumeSpacesItsCoursesOnce() throws Exception {
        Intent intent = new Intent(app, CAirActivity.class).putExtra("id", "611");
        CAirActivity screen = Robolectric.buildActivity(CAirActivity.class, intent).setup().get();
        JobsSupport.await(() -> "林小溪".contentEquals(((TextView) screen.findViewById(R.id.re_tv_name)).getText()));
        // Opening loads the card, and so does the collect reply.
        screen.findViewById(R.id.img_right_two).performClick();
        // Three résumé requests mean the server has answered the reload that the collect reply
        // triggers.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/index/resume") >= 3);
        Thread.sleep(300); // the reply reaches the screen on the main looper
        // idle runs the main looper so the posted reply is bound before the decoration count is
        // read.
        JobsSupport.idle();
        // One decoration, not two: a rebind that added its spacing again would make this 2.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.re_recy_video)).getItemDecorationCount());
    }

    @Test
    public void applyingWithoutAddingWorksSendsTheOwnCardAsTheMainPathDoes() throws Exception {
        // The person applies to job card 701 with their own résumé 501, which lacks education.
        JobsSupport.signIn(backend.server(), app, "13800007005");
        // id is the résumé and cid the job card; card_ids, jobname, nickname and the two point
        // values are further extras the screen reads.
        Intent intent = new Intent(app, DetailsCActivity.class).putExtra("id", "501").putExtra("cid", "701")
                .putExtra("card_ids", "701").putExtra("jobname", "平面设计师").putExtra("nickname", "示例设计工作室")
                .putExtra("encourage_point", "0").putExtra("assure_point", "0");
        DetailsCActivity screen = Robolectric.buildActivity(DetailsCActivity.class, intent).setup().get();
        // The name is awaited so the screen holds its data before the match button is tapped.
        JobsSupport.await(() -> "示例用户".contentEquals(((TextView) screen.findViewById(R.id.re_tv_name)).getText()));
        screen.findViewById(R.id.re_rl_match).performClick();
        // The dialog's "继续投递" button continues without adding works, and it must lead to the same
        // confirmation as the main path.
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续投递").performClick();
        Intent confirm = JobsSupport.awaitStarted(screen);
        assertEquals(ConfirmApplicationActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirmation receives the résumé id 501 as cid, not the job card's 701.
        assertEquals("501", confirm.getStringExtra("cid"));
    }

    /**
     * This is the apply test seen from the company side, and the job card is created fresh here so
     * it has no works.
     */
    @Test
    public void invitingWithoutAddingWorksSendsTheCidExtraAsTheMainPathDoes() throws Exception {
        // A company invites résumé 611 with its new job card, which has no works yet.
        String company = JobsSupport.signIn(backend.server(), app, "13800009305", "2");
        // Creates the card through the same API the app uses and takes bmatch_id from the reply's
        // data object.
        String card = JobsSupport.post(backend.server(), "bApi/company/addFileCover", company, "zid", "135", "introduce", "做移动端界面",
                "recruit_num", "1", "encourage_point", "0", "assure_point", "0").getAsJsonObject("data").get("bmatch_id").getAsString();
        // Here id is the company's new card and cid the résumé 611, which the confirmation must
        // receive unchanged.
        Intent intent = new Intent(app, DetailsBActivity.class).putExtra("id", card).putExtra("cid", "611")
                .putExtra("card_ids", "611").putExtra("jobname", "平面设计师").putExtra("nickname", "林小溪")
                .putExtra("encourage_point", "0").putExtra("assure_point", "0");
        DetailsBActivity screen = Robolectric.buildActivity(DetailsBActivity.class, intent).setup().get();
        // One detail load is enough here because nothing else reloads the card before the tap.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "bApi/company/fileCoverDetail") >= 1);
        Thread.sleep(300); // the reply reaches the screen on the main looper
        JobsSupport.idle();
        screen.findViewById(R.id.re_rl_match).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续投递").performClick();
        Intent confirm = JobsSupport.awaitStarted(screen);
        assertEquals(BConfirmApplicationActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("611", confirm.getStringExtra("cid"));
    }
}
