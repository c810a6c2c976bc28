/*
 * Drives the card screens as the rule's person account. The tests cover the resume list and its
 * delete mode, sharing when no cover has been saved, opening a resume card and editing its
 * description, a card whose load fails, and a job card reloaded after a return visit. Each test
 * builds its screens from explicit intents. Each checks the outcome through views, toasts, started
 * intents and the requests the backend recorded.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.CPortfolioActivity;
import cn.solnevan.main.activity.ModifyDesActivity;
import cn.solnevan.main.activity.ResumeBardActivity;
import cn.solnevan.main.activity.ResumecardActivity;

/**
 * My cards: a person lists their resumes and deletes one, opens a resume card, and edits its
 * description.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCardsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void resumesListAndOneIsDeleted() throws Exception {
        CPortfolioActivity list = Robolectric.buildActivity(CPortfolioActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.rv_portfolio);
        // More than one row is awaited: at least one resume plus the last row, which
        // ProfileCompleteTest's tapCreate uses as the add row.
        JobsSupport.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 1);
        View first = JobsSupport.row(cards, 0);
        assertTrue(JobsSupport.shows(first, "平面设计师"));
        // The delivered mark is for cards delivered to (the airport's lists), not one's own.
        assertEquals(View.GONE, first.findViewById(R.id.img_delivered).getVisibility());

        // Entering edit mode reveals each row's check control; row 0 is fetched again rather than
        // reusing the earlier view.
        list.findViewById(R.id.img_right_two).performClick();
        View check = JobsSupport.row(cards, 0).findViewById(R.id.tv_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button is found inside the dialog's decor view by its caption; true means it
        // was found and clicked.
        assertTrue(JobsSupport.click(confirm.getWindow().getDecorView(), "确定"));
        JobsSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // cid is sent as a bracketed list, so the single checked card 501 goes out as "[501]".
        assertEquals("[501]", JobsSupport.lastRequest(backend.server(), "cApi/index/matching_del").get("cid"));
    }

    @Test
    public void aResumeIsSharedWithNoCoverSavedWithoutCrashing() throws Throwable {
        // A fresh sign-in has no "user_cover" saved, and its empty address is no URL.
        assertEquals("[]", JobsSupport.uncaughtDuring(() -> {
            CPortfolioActivity list = Robolectric.buildActivity(CPortfolioActivity.class).setup().get();
            RecyclerView cards = list.findViewById(R.id.rv_portfolio);
            JobsSupport.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 1);
            // Snapshot of live threads taken before the tap, so the loop below joins only threads
            // the share started.
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            JobsSupport.row(cards, 0).findViewById(R.id.tv_share).performClick();
            // The thumbnail's download runs on a plain thread of its own; wait for it to end.
            for (Thread started : Thread.getAllStackTraces().keySet()) {
                // Only threads with the default Thread- name prefix are joined, each capped at 20
                // seconds so a stuck download cannot hang the test.
                if (!before.contains(started) && started.getName().startsWith("Thread-")) {
                    started.join(20_000);
                }
            }
            // Lets queued main-thread work run, so anything the download posted back executes
            // before the block ends and any failure is caught inside it.
            JobsSupport.idle();
        }).toString());
    }

    @Test
    public void resumeCardShowsAndItsDescriptionIsEdited() throws Exception {
        Intent open = new Intent(app, ResumecardActivity.class).putExtra("id", "501").putExtra("air", "0")
                .putExtra("is_per", "1").putExtra("auto", "0");
        ResumecardActivity card = Robolectric.buildActivity(ResumecardActivity.class, open).setup().get();
        // Waits on text that comes from the card's loaded data; the name is checked after the same
        // reply has been rendered.
        JobsSupport.await(() -> JobsSupport.shows(card.getWindow().getDecorView(), "品牌视觉与包装设计"));
        assertTrue(JobsSupport.shows(card.getWindow().getDecorView(), "示例用户"));
        card.findViewById(R.id.img_right_two).performClick();
        // The description edit is reached through the popup menu that img_right_two opens.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.modify_job_des).performClick();
        Intent edit = JobsSupport.awaitStarted(card);
        assertEquals(ModifyDesActivity.class.getName(), edit.getComponent().getClassName());

        ModifyDesActivity des = Robolectric.buildActivity(ModifyDesActivity.class, edit).setup().get();
        ((EditText) des.findViewById(R.id.et_input)).setText("品牌与插画");
        // Tapping img_cancel is what sends the update and finishes the screen; the request is read
        // only after isFinishing turns true.
        des.findViewById(R.id.img_cancel).performClick();
        JobsSupport.await(des::isFinishing);
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "commonApi/match/update_match_introduce");
        assertEquals("501", sent.get("match_id"));
        assertEquals("品牌与插画", sent.get("introduce"));
    }

    @Test
    public void aCardThatFailedToLoadTakesTapsWithoutClosing() throws Exception {
        // A card removed meanwhile: the load answers "not found", and the screen stays usable.
        Intent open = new Intent(app, ResumecardActivity.class).putExtra("id", "999").putExtra("air", "0")
                .putExtra("is_per", "0").putExtra("auto", "1");
        ResumecardActivity card = Robolectric.buildActivity(ResumecardActivity.class, open).setup().get();
        // Id 999 is one the backend does not hold, so the load answers with a not-found message,
        // which the screen shows as a toast.
        JobsSupport.await(() -> "not found".equals(ShadowToast.getTextOfLatestToast()));
        card.findViewById(R.id.iv_head).performClick();
        card.findViewById(R.id.re_rl_match).performClick();
        // Both taps must be refused with the retry toast, and neither may start another screen,
        // because no card data loaded.
        assertEquals("请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void jobCardKeepsOneSpacingAcrossVisits() throws Exception {
        // Signs in as the company account before opening job card 701.
        JobsSupport.signIn(backend.server(), app, "13800009304", "2");
        Intent open = new Intent(app, ResumeBardActivity.class).putExtra("id", "701").putExtra("air", "0")
                .putExtra("is_per", "1").putExtra("auto", "0");
        ActivityController<ResumeBardActivity> controller = Robolectric.buildActivity(ResumeBardActivity.class, open).setup();
        RecyclerView videos = controller.get().findViewById(R.id.re_recy_video);
        JobsSupport.await(() -> videos.getAdapter() != null);
        RecyclerView.Adapter<?> shown = videos.getAdapter();
        // Back from another screen: the card loads again.
        controller.pause().stop().restart().start().resume();
        JobsSupport.await(() -> videos.getAdapter() != shown);
        // Exactly one decoration after the reload: the spacing must not be added again on each
        // visit.
        assertEquals(1, videos.getItemDecorationCount());
    }
}
