/*
 * Tests for creating and editing a person's resume card, signed in as an account of type "1". A
 * title is reached through three levels of lists or through a keyword search.
 * SelectedMatchsActivity shows eleven option groups, ten already picked, and pickArea fills the
 * area group. The chosen map goes to InputJobDesActivity, which posts matching_post and opens
 * ResumecardActivity. ModifyKeyActivity edits an existing card's options and posts update_match;
 * pickArea is shared by both and relies on group 10 being the area.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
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
import cn.solnevan.main.activity.CPortfolioActivity;
import cn.solnevan.main.activity.InputJobDesActivity;
import cn.solnevan.main.activity.ModifyKeyActivity;
import cn.solnevan.main.activity.ResumecardActivity;
import cn.solnevan.main.activity.SearchJobTitleActivity;
import cn.solnevan.main.activity.SelectedJobTitleActivity;
import cn.solnevan.main.activity.SelectedMatchsActivity;

/**
 * Creating a resume: pick a job title (by levels or by search), see the match options of that
 * title (groups pa..pj and the area), pick the area, and post the description, which opens the new card.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateCardTest {
    /**
     * Context for the intents built in the tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void titleIsPickedByLevelsAndBySearch() throws Exception {
        SelectedJobTitleActivity levels = Robolectric.buildActivity(SelectedJobTitleActivity.class).setup().get();
        RecyclerView level1 = levels.findViewById(R.id.rv_jobtitle_1);
        // Each level fills from its own server reply, so every click is followed by a wait on the
        // next level's adapter.
        JobsSupport.await(() -> level1.getAdapter().getItemCount() > 0);
        JobsSupport.row(level1, 0).performClick();
        RecyclerView level2 = levels.findViewById(R.id.rv_jobtitle_2);
        JobsSupport.await(() -> level2.getAdapter().getItemCount() > 0);
        assertTrue(JobsSupport.shows(JobsSupport.row(level2, 0), "平面设计师"));
        JobsSupport.row(level2, 0).performClick();
        RecyclerView level3 = levels.findViewById(R.id.rv_jobtitle_3);
        JobsSupport.await(() -> level3.getAdapter().getItemCount() > 0);
        // A leaf at level 3 starts SelectedMatchsActivity with that title's id.
        JobsSupport.row(level3, 0).performClick();
        Intent next = JobsSupport.awaitStarted(levels);
        assertEquals(SelectedMatchsActivity.class.getName(), next.getComponent().getClassName());
        // Following the first row at every level leads to title "5".
        assertEquals("5", next.getStringExtra("job_title_id"));

        SearchJobTitleActivity search = Robolectric.buildActivity(SearchJobTitleActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_input);
        input.setText("设计");
        // Sends the keyboard's search action to the field, which starts the keyword search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_jobtitles);
        JobsSupport.await(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        // The search endpoint's path is spelled "CApi/Index/search", unlike the lower-case cApi
        // paths.
        assertEquals("设计", JobsSupport.lastRequest(backend.server(), "CApi/Index/search").get("keyword"));
        JobsSupport.row(found, 0).performClick();
        // Picking a search result returns it to the caller with RESULT_OK instead of starting a
        // screen.
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    }

    @Test
    public void levelOneTappedAgainRefillsLevelTwo() throws Exception {
        SelectedJobTitleActivity levels = Robolectric.buildActivity(SelectedJobTitleActivity.class).setup().get();
        RecyclerView level1 = levels.findViewById(R.id.rv_jobtitle_1);
        RecyclerView level2 = levels.findViewById(R.id.rv_jobtitle_2);
        RecyclerView level3 = levels.findViewById(R.id.rv_jobtitle_3);
        JobsSupport.await(() -> level1.getAdapter().getItemCount() > 0);
        JobsSupport.row(level1, 0).performClick();
        JobsSupport.await(() -> level2.getAdapter().getItemCount() > 0);
        // 设计 tapped again: its titles come back in level 2, not as leaves in level 3.
        JobsSupport.row(level1, 0).performClick();
        // Level 2 must refill after the second tap before row 0 is clicked; ending on "5" again
        // shows the path is the same as on the first pass.
        JobsSupport.await(() -> level2.getAdapter().getItemCount() > 0);
        JobsSupport.row(level2, 0).performClick();
        JobsSupport.await(() -> level3.getAdapter().getItemCount() > 0);
        JobsSupport.row(level3, 0).performClick();
        Intent next = JobsSupport.awaitStarted(levels);
        assertEquals("5", next.getStringExtra("job_title_id"));
    }

    @Test
    public void matchOptionsShowAndTheResumeIsPosted() throws Exception {
        // As the person's portfolio (CPortfolioActivity, from the home page) forwards it through the title pick.
        Intent pick = new Intent(app, SelectedMatchsActivity.class).putExtra("job_title_id", "5").putExtra("auto", "2");
        SelectedMatchsActivity matches = Robolectric.buildActivity(SelectedMatchsActivity.class, pick).setup().get();
        RecyclerView groups = matches.findViewById(R.id.rv_matchs);
        JobsSupport.await(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        // Row 0 is the first group, titled by its name.
        assertTrue(JobsSupport.shows(JobsSupport.row(groups, 0), "1专业技能"));
        // Every group pa..pj has its first option picked; the area group (index 10) is still to pick.
        assertEquals(11, groups.getAdapter().getItemCount());
        // Confirming before an area is picked shows a prompt and starts nothing.
        matches.findViewById(R.id.match_rl_affirm).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        pickArea(groups);
        matches.findViewById(R.id.match_rl_affirm).performClick();
        Intent describe = JobsSupport.awaitStarted(matches);
        assertEquals(InputJobDesActivity.class.getName(), describe.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        HashMap<String, String> par = (HashMap<String, String>) describe.getSerializableExtra("par_map");
        // The same first-option values CompanyCardsTest builds by hand: "11" for pa through "5091"
        // for pj.
        assertEquals("11", par.get("pa"));
        assertEquals("5091", par.get("pj"));
        // pk is set by pickArea from the first province, so only its presence is checked.
        assertTrue(!par.get("pk").isEmpty());

        InputJobDesActivity form = Robolectric.buildActivity(InputJobDesActivity.class, describe).setup().get();
        // Waits for the interview-points request sent as the form opens.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/match/get_inteview_point") != null);
        ((EditText) form.findViewById(R.id.et_input)).setText("擅长品牌视觉");
        form.findViewById(R.id.tv_right).performClick();
        Intent card = JobsSupport.awaitStarted(form);
        assertEquals(ResumecardActivity.class.getName(), card.getComponent().getClassName());
        // matching_post carries the text as introduce, the title id as zid, and every pick under
        // its group key.
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "cApi/index/matching_post");
        assertEquals("擅长品牌视觉", sent.get("introduce"));
        assertEquals("5", sent.get("zid"));
        assertEquals("11", sent.get("pa"));
        assertEquals(par.get("pk"), sent.get("pk"));
        // The new card's id comes from the post's reply.
        assertTrue(card.getStringExtra("id") != null);
        // The new card opens (read back under its cid) with what was posted and its title's name.
        ResumecardActivity opened = Robolectric.buildActivity(ResumecardActivity.class, card).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(opened.getWindow().getDecorView(), "擅长品牌视觉"));
        assertTrue(JobsSupport.shows(opened.getWindow().getDecorView(), "品牌设计师"));
        // It shows the picked options by name and the facts of the person's profile.
        JobsSupport.await(() -> JobsSupport.shows(opened.getWindow().getDecorView(), "品牌策划"));
        assertTrue(JobsSupport.shows(opened.getWindow().getDecorView(), "男多女少"));
        // The profile facts are joined with " | ".
        assertEquals("本科 | 工作3年 | 天秤座 | 29岁 | 0", ((TextView) opened.findViewById(R.id.re_tv_time_edu)).getText().toString());
        assertEquals("北京", ((TextView) opened.findViewById(R.id.re_tv_address)).getText().toString());
        // Among the person's cards it has no auto badge: none was chosen.
        CPortfolioActivity mine = Robolectric.buildActivity(CPortfolioActivity.class).setup().get();
        RecyclerView cards = mine.findViewById(R.id.rv_portfolio);
        // More than two rows: existing card, new card and the create tile.
        JobsSupport.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 2);
        assertTrue(JobsSupport.shows(JobsSupport.row(cards, 1), "品牌设计师"));
        assertEquals(View.GONE, JobsSupport.row(cards, 1).findViewById(R.id.tv_auto).getVisibility());
    }

    @Test
    public void editedKeysShowOnTheCard() throws Exception {
        Intent keys = new Intent(app, ModifyKeyActivity.class).putExtra("match_id", "501").putExtra("job_cate_id", "5")
                .putExtra("type", "1");
        ModifyKeyActivity edit = Robolectric.buildActivity(ModifyKeyActivity.class, keys).setup().get();
        RecyclerView groups = edit.findViewById(R.id.rv_matchs);
        // Waits for all 11 groups so that the area row exists for pickArea.
        JobsSupport.await(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 11);
        RecyclerView skills = JobsSupport.row(groups, 0).findViewById(R.id.rv_p_match);
        // layout measures and lays out the nested list so findViewByPosition returns a child.
        JobsSupport.layout(skills);
        // Position 2 picks an option other than the first one that is picked by default.
        skills.getLayoutManager().findViewByPosition(2).performClick();
        pickArea(groups);
        // img_cancel ends the edit; once the screen is finishing, update_match has been sent with
        // the type from the intent.
        edit.findViewById(R.id.img_cancel).performClick();
        JobsSupport.await(edit::isFinishing);
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "commonApi/match/update_match").get("type"));

        // The card reads its groups back by name, built from the posted ids.
        Intent open = new Intent(app, ResumecardActivity.class).putExtra("id", "501").putExtra("air", "0")
                .putExtra("is_per", "1").putExtra("auto", "0");
        ResumecardActivity card = Robolectric.buildActivity(ResumecardActivity.class, open).setup().get();
        // The card shows the name of the option picked at position 2, looked up from the posted
        // id.
        JobsSupport.await(() -> JobsSupport.shows(card.getWindow().getDecorView(), "字体设计"));
        assertTrue(JobsSupport.shows(card.getWindow().getDecorView(), "男多女少"));
    }

    /** Picks the first province in the last group's area pop-up. */
    private static void pickArea(RecyclerView groups) throws Exception {
        // Scrolls first so row 10 is laid out and row can return it.
        groups.scrollToPosition(10);
        RecyclerView area = JobsSupport.row(groups, 10).findViewById(R.id.rv_p_match);
        JobsSupport.layout(area);
        // Position 1 of the area group opens the province pop-up.
        area.getLayoutManager().findViewByPosition(1).performClick();
        RecyclerView provinces = JobsSupport.popup().findViewById(R.id.rv_area);
        JobsSupport.layout(provinces);
        provinces.getLayoutManager().findViewByPosition(0).performClick();
    }
}
