/*
 * The backend answers the completeness check from the account's current state, and the add row on
 * the card lists is gated by it. An incomplete account gets a dialog and no new screen. Once the
 * interests (person) or the company name (company) are saved, the same tap starts the title pick.
 * tapCreate opens a list, waits for a fresh completeness answer and taps the last row. A third
 * test saves a birthday and reads the age and sign on the resume card that follows.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.login.activity.InterestActivity;
import cn.solnevan.main.activity.BPortfolioActivity;
import cn.solnevan.main.activity.CPortfolioActivity;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.activity.InputJobDesActivity;
import cn.solnevan.main.activity.PrivacyActivity;
import cn.solnevan.main.activity.ResumecardActivity;
import cn.solnevan.main.activity.SelectedJobTitleActivity;
import cn.solnevan.my.activity.EditprofileActivity;

/**
 * Creating a new card needs a complete profile: the stand-in answers the caller's own state, so a new
 * account is sent to fill in its info until it has completed its interests (a person) or its material (a
 * company), and then goes on to the pick.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileCompleteTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009121", "1");

    @Test
    public void aNewCardStartsOnceTheProfileIsComplete() throws Exception {
        CPortfolioActivity before = tapCreate(CPortfolioActivity.class, "创建新简历");
        assertTrue(JobsSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请把信息填写完整后开始匹配哦!"));
        // No started intent: the dialog is the only outcome of the tap.
        assertEquals(null, shadowOf(before).getNextStartedActivity());
        // A privacy switch (posted through the profile route) is no completed profile.
        Robolectric.buildActivity(PrivacyActivity.class).setup().get().findViewById(R.id.iv_private_switch).performClick();
        // Waits until the switch's request has landed, so the next completeness check already sees
        // it and must still answer incomplete.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/users/update_user_info") != null);
        CPortfolioActivity switched = tapCreate(CPortfolioActivity.class, "创建新简历");
        assertEquals(null, shadowOf(switched).getNextStartedActivity());

        // The person completes the interests (the last step of Guide/Interest).
        Intent next = new Intent(app, InterestActivity.class).putExtra("type", "0").putExtra("nike_name", "Lin")
                .putExtra("sex", "1").putExtra("headimg", "").putExtra("label", "").putExtra("unit", "").putExtra("position", "");
        InterestActivity interests = Robolectric.buildActivity(InterestActivity.class, next).setup().get();
        RecyclerView grid = interests.findViewById(R.id.interest_recy);
        JobsSupport.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // Laid out so the first view holder exists; findViewHolderForAdapterPosition returns null
        // for rows that are not laid out.
        JobsSupport.layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_in).performClick();
        interests.findViewById(R.id.next_tv).performClick();
        // A started screen after next_tv shows the interests were submitted before the list is
        // checked again.
        JobsSupport.awaitStarted(interests);

        CPortfolioActivity after = tapCreate(CPortfolioActivity.class, "创建新简历");
        assertEquals(SelectedJobTitleActivity.class.getName(), JobsSupport.awaitStarted(after).getComponent().getClassName());
    }

    @Test
    public void aNewCompanyPostsJobsOnceItsMaterialIsEdited() throws Exception {
        // Switches to a new company account before the first tap.
        JobsSupport.signIn(backend.server(), app, "13800009122", "2");
        BPortfolioActivity before = tapCreate(BPortfolioActivity.class, "创建新职位");
        assertTrue(JobsSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请把信息填写完整后开始匹配哦!"));

        // The company fills in its name on its material screen (where the dialog sends it).
        EditCompanyActivity material = Robolectric.buildActivity(EditCompanyActivity.class).setup().get();
        material.findViewById(R.id.cl_name).performClick();
        // Lets the name dialog appear before its field is looked up through getLatestDialog.
        JobsSupport.idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).setText("北辰设计");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // The name counts as saved only once this request has reached the server.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "bApi/company/uploadCompanyOption") != null);

        BPortfolioActivity after = tapCreate(BPortfolioActivity.class, "创建新职位");
        assertEquals(SelectedJobTitleActivity.class.getName(), JobsSupport.awaitStarted(after).getComponent().getClassName());
    }

    @Test
    public void aNewPersonsCardShowsTheAgeAndSignOfTheBirthdayPicked() throws Exception {
        EditprofileActivity profile = Robolectric.buildActivity(EditprofileActivity.class).setup().get();
        profile.findViewById(R.id.edit_cl_bir).performClick();
        // Confirms the picker's first date as it opens and waits for the birthday to be saved.
        assertTrue(JobsSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/users/update_user_info") != null);

        // A one-entry pick map copied into a HashMap, the same type the job form test passes as
        // par_map.
        HashMap<String, String> picks = new HashMap<>(Collections.singletonMap("pa", "11"));
        Intent describe = new Intent(app, InputJobDesActivity.class).putExtra("title_id", "5").putExtra("type", "1")
                .putExtra("par_map", picks).putExtra("auto", "2");
        InputJobDesActivity form = Robolectric.buildActivity(InputJobDesActivity.class, describe).setup().get();
        ((EditText) form.findViewById(R.id.et_input)).setText("擅长品牌视觉");
        // tv_right submits the form, and the intent it starts is reused to build the resume card.
        form.findViewById(R.id.tv_right).performClick();
        ResumecardActivity card = Robolectric.buildActivity(ResumecardActivity.class, JobsSupport.awaitStarted(form)).setup().get();
        TextView facts = card.findViewById(R.id.re_tv_time_edu);
        JobsSupport.await(() -> facts.getText().length() > 0);
        // The picker's first date is 24 years ago today: the server works out the age and the star sign.
        assertTrue(facts.getText().toString(), facts.getText().toString().matches(" \\| 工作0年 \\| ..座 \\| 24岁 \\| "));
    }

    /** Opens the cards screen, waits for the completeness answer and taps the add row (its caption given). */
    private <T extends Activity> T tapCreate(Class<T> type, String caption) throws Exception {
        // Counted before the screen is built, so the wait needs a completeness request made by
        // this screen and not by an earlier one.
        long asked = JobsSupport.count(backend.server(), "commonApi/index/user_info_complete");
        T screen = Robolectric.buildActivity(type).setup().get();
        RecyclerView cards = screen.findViewById(R.id.rv_portfolio);
        JobsSupport.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0
                && JobsSupport.count(backend.server(), "commonApi/index/user_info_complete") > asked);
        // The count rises when the request reaches the server, before the reply is handled, so a
        // short sleep and an idle let the answer reach the list.
        Thread.sleep(200);
        JobsSupport.idle();
        // The add row is always the last item of the list.
        View add = JobsSupport.row(cards, cards.getAdapter().getItemCount() - 1).findViewById(R.id.rl_add);
        assertTrue(JobsSupport.shows(add, caption));
        add.performClick();
        return screen;
    }
}
