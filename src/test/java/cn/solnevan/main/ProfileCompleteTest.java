package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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
import cn.solnevan.main.activity.CPortfolioActivity;
import cn.solnevan.main.activity.SelectedJobTitleActivity;

/**
 * Creating a new card needs a complete profile: the stand-in answers the caller's own state, so a new
 * account is sent to fill in its info until it has completed its interests, and then goes on to the pick.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileCompleteTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009121", "1");

    @Test
    public void aNewCardStartsOnceTheProfileIsComplete() throws Exception {
        CPortfolioActivity before = tapCreate();
        assertTrue(JobsSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请把信息填写完整后开始匹配哦!"));
        assertEquals(null, shadowOf(before).getNextStartedActivity());

        // The person completes the interests (the last step of Guide/Interest).
        Intent next = new Intent(app, InterestActivity.class).putExtra("type", "0").putExtra("nike_name", "Lin")
                .putExtra("sex", "1").putExtra("headimg", "").putExtra("label", "").putExtra("unit", "").putExtra("position", "");
        InterestActivity interests = Robolectric.buildActivity(InterestActivity.class, next).setup().get();
        RecyclerView grid = interests.findViewById(R.id.interest_recy);
        JobsSupport.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        JobsSupport.layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_in).performClick();
        interests.findViewById(R.id.next_tv).performClick();
        JobsSupport.awaitStarted(interests);

        CPortfolioActivity after = tapCreate();
        assertEquals(SelectedJobTitleActivity.class.getName(), JobsSupport.awaitStarted(after).getComponent().getClassName());
    }

    /** Opens the person's cards, waits for the completeness answer and taps 创建新简历. */
    private CPortfolioActivity tapCreate() throws Exception {
        long asked = JobsSupport.count(backend.server(), "commonApi/index/user_info_complete");
        CPortfolioActivity screen = Robolectric.buildActivity(CPortfolioActivity.class).setup().get();
        RecyclerView cards = screen.findViewById(R.id.rv_portfolio);
        JobsSupport.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0
                && JobsSupport.count(backend.server(), "commonApi/index/user_info_complete") > asked);
        Thread.sleep(200);
        JobsSupport.idle();
        View add = JobsSupport.row(cards, cards.getAdapter().getItemCount() - 1).findViewById(R.id.rl_add);
        assertTrue(JobsSupport.shows(add, "创建新简历"));
        add.performClick();
        return screen;
    }
}
