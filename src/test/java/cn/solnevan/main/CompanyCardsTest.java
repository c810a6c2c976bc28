/*
 * Tests for a company's recruitment cards, signed in through the Backend rule as an account of
 * type "2". The first test lists cards in BPortfolioActivity, opens one into ResumeBardActivity,
 * then switches to select mode and confirms a delete. The second builds the option map that
 * InputJobDesActivity expects, posts a description, checks the card that opens, and then checks
 * the portfolio again.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.BPortfolioActivity;
import cn.solnevan.main.activity.InputJobDesActivity;
import cn.solnevan.main.activity.ResumeBardActivity;

/** The company's recruitment cards: the grid lists them, a card opens, and one is deleted. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCardsTest {
    /**
     * This account is signed in for both tests.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009304", "2");

    @Test
    public void cardsListOpenAndOneIsDeleted() throws Exception {
        BPortfolioActivity screen = Robolectric.buildActivity(BPortfolioActivity.class).setup().get();
        RecyclerView cards = screen.findViewById(R.id.rv_portfolio);
        // The grid ends with a create-new tile after the cards, so with one card the count must
        // exceed 1 before row 1 is read.
        JobsSupport.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 1);
        assertTrue(JobsSupport.shows(JobsSupport.row(cards, 0), "平面设计师"));
        assertTrue(JobsSupport.shows(JobsSupport.row(cards, 1), "创建新职位"));

        JobsSupport.row(cards, 0).findViewById(R.id.rl_root).performClick();
        Intent open = JobsSupport.awaitStarted(screen);
        assertEquals(ResumeBardActivity.class.getName(), open.getComponent().getClassName());
        // The opened card's id goes as the "id" extra.
        assertEquals("701", open.getStringExtra("id"));

        // The header button switches the grid to select mode, which shows tv_check on each card.
        screen.findViewById(R.id.img_right_two).performClick();
        View check = JobsSupport.row(cards, 0).findViewById(R.id.tv_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // click finds a view showing that text in the dialog, clicks it, and returns whether one
        // was found.
        assertTrue(JobsSupport.click(confirm.getWindow().getDecorView(), "确定"));
        JobsSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // bmatch_id is sent as a bracketed list of ids, "[701]" for a single card.
        assertEquals("[701]", JobsSupport.lastRequest(backend.server(), "bApi/company/delFileCover").get("bmatch_id"));
    }

    @Test
    public void aPostedJobShowsTheCompanyAndItsPicks() throws Exception {
        // As SelectedMatchsActivity forwards the company's picks (first option of each group, an area).
        HashMap<String, String> picks = new HashMap<>();
        String[] keys = {"pa", "pb", "pc", "pd", "pe", "pf", "pg", "ph", "pi", "pj"};
        for (int i = 0; i < keys.length; i++) {
            // Builds "50" + i + "1" except for pa: i = 1 gives "5011" for pb, and i = 9 gives
            // "5091" for pj.
            picks.put(keys[i], i == 0 ? "11" : "50" + i + "1");
        }
        // pk holds the area code.
        picks.put("pk", "110101");
        Intent describe = new Intent(RuntimeEnvironment.getApplication(), InputJobDesActivity.class)
                .putExtra("par_map", picks).putExtra("title_id", "5").putExtra("type", "2").putExtra("auto", "0");
        InputJobDesActivity form = Robolectric.buildActivity(InputJobDesActivity.class, describe).setup().get();
        // The form asks for interview points as it opens; waiting here keeps that request from
        // interleaving with the post.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/match/get_inteview_point") != null);
        ((EditText) form.findViewById(R.id.et_input)).setText("负责品牌视觉");
        // tv_right posts the description, and the started intent opens the new card.
        form.findViewById(R.id.tv_right).performClick();
        Intent card = JobsSupport.awaitStarted(form);
        ResumeBardActivity opened = Robolectric.buildActivity(ResumeBardActivity.class, card).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(opened.getWindow().getDecorView(), "负责品牌视觉"));
        assertEquals("民营 | 20-99人 | 成立2015年", ((TextView) opened.findViewById(R.id.re_tv_time_edu)).getText().toString());
        JobsSupport.await(() -> JobsSupport.shows(opened.getWindow().getDecorView(), "品牌策划"));
        assertTrue(JobsSupport.shows(opened.getWindow().getDecorView(), "男多女少"));

        BPortfolioActivity mine = Robolectric.buildActivity(BPortfolioActivity.class).setup().get();
        RecyclerView cards = mine.findViewById(R.id.rv_portfolio);
        // Now there are three rows: the earlier card, the new one and the create tile.
        JobsSupport.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 2);
        // Row 1 is the card just posted with auto "0", so it shows no auto badge.
        assertEquals(View.GONE, JobsSupport.row(cards, 1).findViewById(R.id.tv_auto).getVisibility());
    }
}
