/*
 * Robolectric tests that drive the match-browsing screens against the server held by the
 * JobsSupport.Backend rule. Each test signs in, builds an activity from an intent that carries a
 * card id, and waits for rows to come back from the server. It then clicks views and checks two
 * things: the intent the screen starts and the requests the server received. pickFirst holds the
 * sequence shared by the first two tests: setup, wait for the named row, tick it, confirm, read
 * the started intent, then tear the screen down.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.BConfirmApplicationActivity;
import cn.solnevan.main.activity.ConfirmApplicationActivity;
import cn.solnevan.main.activity.CoustomeBSelectActivity;
import cn.solnevan.main.activity.MatchBSActivity;
import cn.solnevan.main.activity.MatchCSActivity;
import cn.solnevan.main.result.ResumeBardResult;

/**
 * Browsing matches: a person's resume lists matching jobs, a company's card lists matching people;
 * ticking one and confirming goes on to the application screen with it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseMatchesTest {
    /**
     * Robolectric's application context, used as the context for every intent and passed to
     * signIn.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The Backend is built here without an account, so each test calls signIn itself before it
     * builds a screen.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend();

    @Test
    public void personPicksAMatchingJob() throws Exception {
        // The last argument differs by side: "1" for the person who opens MatchCSActivity, "2" for
        // the company that opens MatchBSActivity.
        JobsSupport.signIn(backend.server(), app, "13800009305", "1");
        Intent open = new Intent(app, MatchCSActivity.class).putExtra("cid", "501");
        Intent next = pickFirst(Robolectric.buildActivity(MatchCSActivity.class, open), "示例设计工作室");
        // The list request carries the "cid" extra from the opening intent unchanged as its
        // parameter.
        assertTrue(JobsSupport.received(backend.server(), "cApi/index/similar_matches", Collections.singletonMap("cid", "501")));
        assertEquals(ConfirmApplicationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("cid"));
        // card_ids lists the ticked rows' card ids; ticking only the first row gives a one-element
        // list.
        assertEquals(new ArrayList<>(Collections.singletonList("701")), next.getStringArrayListExtra("card_ids"));
    }

    @Test
    public void companyPicksAMatchingPerson() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800009306", "2");
        Intent open = new Intent(app, MatchBSActivity.class).putExtra("cid", "701");
        Intent next = pickFirst(Robolectric.buildActivity(MatchBSActivity.class, open), "示例用户");
        // The company side asks a different endpoint and sends the opened card's id under
        // bmatch_id rather than cid.
        assertTrue(JobsSupport.received(backend.server(), "bApi/matching/selematch", Collections.singletonMap("bmatch_id", "701")));
        assertEquals(BConfirmApplicationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new ArrayList<>(Collections.singletonList("501")), next.getStringArrayListExtra("card_ids"));
        // The invitation screen reads the person's money values in the server's form ("0.00").
        BConfirmApplicationActivity invite = Robolectric.buildActivity(BConfirmApplicationActivity.class, next).setup().get();
        assertTrue(JobsSupport.shows(invite.getWindow().getDecorView(), "确认邀请"));
        // The footer sums the picks' assure points; deleting the only pick (a long press) closes the screen.
        RecyclerView picks = invite.findViewById(R.id.recy_confirm);
        // The adapter is set only after the server replies, so row 0 has to be bound before the
        // footer view inside the list can be found.
        JobsSupport.await(() -> picks.getAdapter() != null && JobsSupport.row(picks, 0) != null);
        assertEquals("0.00", ((TextView) picks.findViewById(R.id.tv_shjii_num)).getText().toString());
        // The long press opens a pop-up; popup returns its content view, and rl_refuse there
        // removes the pick.
        JobsSupport.row(picks, 0).findViewById(R.id.rl_all).performLongClick();
        JobsSupport.popup().findViewById(R.id.rl_refuse).performClick();
        assertTrue(invite.isFinishing());
    }

    @Test
    public void eachTapOnAJobOpensTheCardsOnce() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800009305", "1");
        Intent open = new Intent(app, MatchCSActivity.class).putExtra("cid", "501");
        // The controller is kept, not just the activity, so the screen can be paused, stopped and
        // destroyed at the end.
        ActivityController<MatchCSActivity> controller = Robolectric.buildActivity(MatchCSActivity.class, open).setup();
        MatchCSActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv_job);
        JobsSupport.await(() -> JobsSupport.first(list) != null && JobsSupport.shows(JobsSupport.first(list), "示例设计工作室"));
        // The same expected list is used on both passes, so a second tap that added 701 again
        // would fail the equality.
        ArrayList<String> once = new ArrayList<>(Collections.singletonList("701"));
        for (int tap = 0; tap < 2; tap++) {
            JobsSupport.first(list).findViewById(R.id.rl_root).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent started by that pass's tap.
            Intent cards = shadowOf(screen).getNextStartedActivity();
            assertEquals(CoustomeBSelectActivity.class.getName(), cards.getComponent().getClassName());
            assertEquals(once, cards.getStringArrayListExtra("card_ids"));
            // One assure point travels with each card id, so the size matches card_ids.
            assertEquals(1, cards.getStringArrayListExtra("assurepoints").size());
        }
        // Ends the screen as pickFirst does, which stops its self-reposting loading animation.
        controller.pause().stop().destroy();
    }

    @Test
    public void aScoredCardShowsItsRatingAfterAnUnratedOne() throws Exception {
        // signIn returns the session token, which the direct post below needs.
        String token = JobsSupport.signIn(backend.server(), app, "13800009305", "1");
        Intent open = new Intent(app, CoustomeBSelectActivity.class).putExtra("cid", "501").putExtra("coustom", 0)
                .putStringArrayListExtra("card_ids", new ArrayList<>(Collections.singletonList("701")));
        CoustomeBSelectActivity screen = Robolectric.buildActivity(CoustomeBSelectActivity.class, open).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(screen.findViewById(R.id.re_tv_name), "示例设计工作室"));
        // The card loaded for 701 carries no score, so the rating bar stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.rt_bar).getVisibility());

        // The next card the server sends has been rated.
        JsonObject reply = JobsSupport.post(backend.server(), "bApi/company/fileCoverDetail", token, "bmatch_id", "701");
        // Only avg_score is added, so the rating is the sole difference from what the screen
        // already shows.
        reply.getAsJsonObject("data").addProperty("avg_score", 4.5);
        // Calls the screen's result callback directly with the parsed reply, as if the next card
        // had arrived from the server.
        screen.onGetCompanyCardInfo(new Gson().fromJson(reply, ResumeBardResult.class));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rt_bar).getVisibility());
        // The score is shown as the text "4.5" inside the rating area.
        assertTrue(JobsSupport.shows(screen.findViewById(R.id.rl_ratingbar), "4.5"));
    }

    /** Waits for the first row to show name, ticks it, confirms, and returns the screen it starts. */
    private static Intent pickFirst(ActivityController<? extends Activity> controller, String name) throws Exception {
        Activity screen = controller.setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_job);
        // The row must exist and already be bound with the name, because the list fills only after
        // the server's reply.
        JobsSupport.await(() -> JobsSupport.first(list) != null && JobsSupport.shows(JobsSupport.first(list), name));
        View first = JobsSupport.first(list);
        // tv_select ticks the row; re_rl_match on the screen then confirms the ticked rows.
        first.findViewById(R.id.tv_select).performClick();
        screen.findViewById(R.id.re_rl_match).performClick();
        // awaitStarted waits until the screen starts an activity and returns that intent.
        Intent next = JobsSupport.awaitStarted(screen);
        // The loading animation re-posts itself: the screen's end stops it.
        controller.pause().stop().destroy();
        // The intent was read before destroy and is still usable after it.
        return next;
    }
}
