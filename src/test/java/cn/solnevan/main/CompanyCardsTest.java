package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.BPortfolioActivity;
import cn.solnevan.main.activity.ResumeBardActivity;

/** The company's recruitment cards: the grid lists them, a card opens, and one is deleted. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCardsTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009304", "2");

    @Test
    public void cardsListOpenAndOneIsDeleted() throws Exception {
        BPortfolioActivity screen = Robolectric.buildActivity(BPortfolioActivity.class).setup().get();
        RecyclerView cards = screen.findViewById(R.id.rv_portfolio);
        JobsSupport.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 1);
        assertTrue(JobsSupport.shows(JobsSupport.row(cards, 0), "平面设计师"));
        assertTrue(JobsSupport.shows(JobsSupport.row(cards, 1), "创建新职位"));

        JobsSupport.row(cards, 0).findViewById(R.id.rl_root).performClick();
        Intent open = JobsSupport.awaitStarted(screen);
        assertEquals(ResumeBardActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("701", open.getStringExtra("id"));

        screen.findViewById(R.id.img_right_two).performClick();
        View check = JobsSupport.row(cards, 0).findViewById(R.id.tv_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(JobsSupport.click(confirm.getWindow().getDecorView(), "确定"));
        JobsSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[701]", JobsSupport.lastRequest(backend.server(), "bApi/company/delFileCover").get("bmatch_id"));
    }
}
