/*
 * Exercises both sides of answering a match notice against the backend rule's server, using
 * Robolectric activities built from the intents each screen starts. A notice list fragment is
 * hosted in a bare AppCompatActivity and its first row is clicked. The started intent then opens
 * BNoticeActivity or NoticePreActivity. Later steps rebuild that screen from the same intent, with
 * extras changed, to reach other states. Checks read both the screen and the requests the server
 * recorded through JobsSupport.lastRequest and count. acceptSheet packs the open-and-accept path
 * that two tests share, and top gives a view's vertical position for the sheet layout checks.
 */
package cn.solnevan.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.chat.activity.ChatListActivity;
import cn.solnevan.main.fragment.ConfirmResumFg;
import cn.solnevan.notify.activity.BNoticeActivity;
import cn.solnevan.notify.activity.InviterviewProcessingFg;
import cn.solnevan.notify.activity.NoticePreActivity;
import cn.solnevan.notify.fragment.BRemindFragment;
import cn.solnevan.notify.fragment.CRemindSFragment;
import cn.solnevan.notify.fragment.DescriptionFragment;
import cn.solnevan.pay.activity.PayActivity;

/**
 * Handling an invitation or an application: a person likes, collects, reports and messages the
 * company of an invitation, then refuses it; a company opens an interview from its interview
 * progress, confirms it took place and is sent to pay the interview fee (paytype 6), which the
 * stand-in refuses as unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class HandleNoticeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080x1920, where the sheet is 4/5 of the screen high
    public void personHandlesAnInvitation() throws Exception {
        // Sign-in comes before any screen is built, so the fragment's first load already carries
        // the session.
        JobsSupport.signIn(backend.server(), app, "13800009301", "1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CRemindSFragment invitations = new CRemindSFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, invitations).commitNow();
        RecyclerView rows = invitations.getView().findViewById(R.id.rv_reminds_current);
        // The condition checks both that row 0 exists and that it has an rl_all child, so the
        // click below cannot hit null.
        JobsSupport.await(() -> JobsSupport.row(rows, 0) != null && JobsSupport.row(rows, 0).findViewById(R.id.rl_all) != null);
        JobsSupport.row(rows, 0).findViewById(R.id.rl_all).performClick();
        // The click only records the start intent; the detail screen is then built from it by
        // hand.
        Intent intent = JobsSupport.awaitStarted(host);
        BNoticeActivity screen = Robolectric.buildActivity(BNoticeActivity.class, intent).setup().get();
        // The company name shows only after the detail reply is bound, so the clicks below act on
        // loaded data.
        JobsSupport.await(() -> JobsSupport.shows(screen.findViewById(R.id.re_tv_name), "示例设计工作室"));

        screen.findViewById(R.id.img_right_one).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/matchRank/match_like") != null);
        // The like request must carry the notice's match id, 701, which the collect and report
        // requests reuse.
        assertEquals("701", JobsSupport.lastRequest(backend.server(), "airport/matchRank/match_like").get("match_id"));
        screen.findViewById(R.id.img_right_two).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/matchRank/match_collect") != null);

        screen.findViewById(R.id.img_right_three).performClick();
        // The report menu is a PopupWindow, so it is read from the application shadow's latest
        // popup rather than from the activity's views.
        PopupWindow report = shadowOf(app).getLatestPopupWindow();
        report.getContentView().findViewById(R.id.tv_adv).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/report/add_report") != null);
        Map<String, String> filed = JobsSupport.lastRequest(backend.server(), "commonApi/report/add_report");
        // The report's type_id is the same 701 as the like request's match_id, and its content is
        // the reason text of the tapped option.
        assertEquals("701", filed.get("type_id"));
        assertEquals("广告骚扰", filed.get("content"));

        // Pending: no message or interview-state button yet.
        assertEquals(View.GONE, screen.findViewById(R.id.send_mes).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.resume_rl).getVisibility());

        screen.findViewById(R.id.re_tv_refuse).performClick();
        // Refusing finishes the screen; waiting for isFinishing ensures the status-3 request was
        // posted before it is read.
        JobsSupport.await(screen::isFinishing);
        Map<String, String> refuse = JobsSupport.lastRequest(backend.server(), "commonApi/match/update_apply_status");
        assertEquals("8102", refuse.get("apply_id"));
        assertEquals("3", refuse.get("status"));

        // Accepting opens the sheet with the company's interview window; the slot picked is posted.
        BNoticeActivity accept = Robolectric.buildActivity(BNoticeActivity.class, intent).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(accept.findViewById(R.id.re_tv_name), "示例设计工作室"));
        accept.findViewById(R.id.re_rl_match).performClick();
        // The sheet is a dialog shown through the main looper, so idle must run before the latest
        // dialog is read.
        JobsSupport.idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(JobsSupport.shows(sheet, "2026-12-20-2099-12-31"));
        // As the sheet opens (partly raised), 取消 and 确定 show in the window; the company's window and
        // the mode line lie inside the sheet; the date row is labelled.
        JobsSupport.layout(sheet);
        assertTrue(JobsSupport.inWindow(sheet.findViewById(R.id.tv_cancel)) && JobsSupport.inWindow(sheet.findViewById(R.id.tv_apply)));
        // The body is the date row's parent; tv_time and tv_ms_fs must each lie fully inside it,
        // from its top to its top plus its height.
        View body = (View) sheet.findViewById(R.id.start_ll).getParent();
        for (int id : new int[] {R.id.tv_time, R.id.tv_ms_fs}) {
            View v = sheet.findViewById(id);
            assertTrue(top(v) >= top(body) && top(v) + v.getHeight() <= top(body) + body.getHeight());
        }
        assertTrue(JobsSupport.shows(sheet.findViewById(R.id.start_ll), "面试日期："));
        JobsSupport.click(sheet.findViewById(R.id.time_recy), "09:00");
        sheet.findViewById(R.id.tv_apply).performClick();
        // The wait is for a status-1 request specifically, because the refusal above already left
        // a status-3 one under the same path.
        JobsSupport.await(() -> "1".equals(JobsSupport.lastRequest(backend.server(), "commonApi/match/update_apply_status").get("status")));
        // Today's date (the default) and the slot, as the picker's form gives them.
        String time = JobsSupport.lastRequest(backend.server(), "commonApi/match/update_apply_status").get("interview_time");
        // The pattern takes a four-digit year, a month of one or two digits and a two-digit day,
        // then the chosen slot; the first argument prints the actual value on failure.
        assertTrue(time, time.matches("\\d{4}-\\d{1,2}-\\d{2} 09:00"));

        // Accepted: the person messages the company; once the interview took place, the rating sheet opens at 5 stars.
        BNoticeActivity accepted = Robolectric.buildActivity(BNoticeActivity.class,
                new Intent(intent).putExtra("state", "1").putExtra("interview_status", "0")).setup().get();
        // 电话面试 is white on the fill state 1 gives it, and readable there.
        TextView phone = accepted.findViewById(R.id.re_tv_match);
        assertEquals("电话面试", phone.getText().toString());
        // The fill is read as the default color of the GradientDrawable's color list, which is the
        // color the label sits on.
        int fill = ((GradientDrawable) accepted.findViewById(R.id.re_rl_match).getBackground()).getColor().getDefaultColor();
        // 4.5 is the WCAG AA minimum contrast ratio for normal-size text.
        assertTrue(JobsSupport.contrast(phone.getCurrentTextColor(), fill) >= 4.5);
        assertEquals(View.VISIBLE, accepted.findViewById(R.id.resume_rl).getVisibility());
        assertEquals(View.VISIBLE, accepted.findViewById(R.id.send_mes).getVisibility());
        JobsSupport.await(() -> JobsSupport.shows(accepted.findViewById(R.id.re_tv_name), "示例设计工作室"));
        accepted.findViewById(R.id.send_mes).performClick();
        Intent chat = JobsSupport.awaitStarted(accepted);
        assertEquals(ChatListActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is created with the company's uid, 9002.
        assertEquals("9002", JobsSupport.lastRequest(backend.server(), "commonApi/chat/create_chat").get("uid"));

        // With interview_status 1 the screen is in the state where the interview has taken place.
        BNoticeActivity done = Robolectric.buildActivity(BNoticeActivity.class,
                new Intent(intent).putExtra("state", "1").putExtra("interview_status", "1")).setup().get();
        // idle lets the screen's fragment transaction run, so the rating fragment is present when
        // the list below is searched.
        JobsSupport.idle();
        // get() throws if no DescriptionFragment was added, which fails the test.
        DescriptionFragment rating = (DescriptionFragment) done.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DescriptionFragment).findFirst().get();
        ViewGroup stars = rating.getView().findViewById(R.id.rating_bar);
        // Child 4 is the fifth star; it carrying the filled color shows all five are selected.
        assertEquals(0xFFFEC12D, ((TextView) stars.getChildAt(4)).getCurrentTextColor());
    }

    @Test
    public void aDayPastTheCompanysWindowInTheNextYearIsRefused() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800009301", "1");
        ConfirmResumFg sheet = acceptSheet(new CRemindSFragment(), BNoticeActivity.class, "示例设计工作室");
        assertTrue(JobsSupport.shows(sheet.getView(), "2026-12-20-2099-12-31"));
        // The picker answers 15 January 2100: an earlier month, but after the window's end.
        Calendar day = Calendar.getInstance();
        day.set(2100, Calendar.JANUARY, 15, 12, 0);
        // onDateSet is called directly with the picker's answer instead of driving the picker; its
        // view argument is null, so the handler must work without it.
        sheet.onDateSet(null, day.getTimeInMillis());
        JobsSupport.click(sheet.getView().findViewById(R.id.time_recy), "09:00");
        sheet.getView().findViewById(R.id.tv_apply).performClick();
        JobsSupport.idle();
        // The toast is read after idle because it is shown on the main looper; a request count of
        // zero shows the range check stops the post.
        assertEquals("您所选时间不能超过对方所需的期限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, JobsSupport.count(backend.server(), "commonApi/match/update_apply_status"));
    }

    @Test
    public void companyAcceptingAnApplicationIsShownTheApplicantsWindow() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800009304", "2");
        // The same accept path from the company side: BRemindFragment rows open NoticePreActivity,
        // whose sheet must show the applicant's window.
        ConfirmResumFg sheet = acceptSheet(new BRemindFragment(), NoticePreActivity.class, "林小溪");
        assertTrue(JobsSupport.shows(sheet.getView(), "2026-12-20-2099-12-31"));
    }

    /** Opens the list's first notice on the screen it starts, waits for the other side's name and taps 通过. */
    private static ConfirmResumFg acceptSheet(Fragment notices, Class<? extends AppCompatActivity> screen, String name) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, notices).commitNow();
        RecyclerView rows = notices.getView().findViewById(R.id.rv_reminds_current);
        JobsSupport.await(() -> JobsSupport.row(rows, 0) != null && JobsSupport.row(rows, 0).findViewById(R.id.rl_all) != null);
        JobsSupport.row(rows, 0).findViewById(R.id.rl_all).performClick();
        // The caller names the screen class because each list starts a different screen; the
        // intent is the one the row click started.
        AppCompatActivity accept = Robolectric.buildActivity(screen, JobsSupport.awaitStarted(host)).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(accept.findViewById(R.id.re_tv_name), name));
        accept.findViewById(R.id.re_rl_match).performClick();
        JobsSupport.idle();
        // get() throws if the tap added no ConfirmResumFg, which fails the caller's test.
        return (ConfirmResumFg) accept.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmResumFg).findFirst().get();
    }

    @Test
    public void invitationsThatFailToLoadAfterTheListIsClosedAreDropped() throws Throwable {
        JobsSupport.signIn(backend.server(), app, "13800009301", "1");
        // With the server stopped, the list's first load must fail.
        backend.server().stop();
        // The failure comes after the fragment is detached.
        assertEquals("[]", JobsSupport.uncaughtDuring(() -> {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            CRemindSFragment invitations = new CRemindSFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, invitations).commitNow();
            // Removing the fragment right after adding it makes the failing reply arrive after it
            // is detached.
            host.getSupportFragmentManager().beginTransaction().remove(invitations).commitNow();
            // This wait runs for a fixed second, measured by the clock, so a late failure has time
            // to arrive inside the block.
            long settled = System.currentTimeMillis() + 1000;
            JobsSupport.await(() -> System.currentTimeMillis() > settled);
        }).toString());
    }

    /** The view's top in its window. */
    private static int top(View v) {
        int[] at = new int[2];
        // getLocationInWindow fills x at index 0 and y at index 1.
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void companyConfirmsAnInterviewAndTheFeeIsRefused() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800009304", "2");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InviterviewProcessingFg progress = new InviterviewProcessingFg();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, progress).commitNow();
        JobsSupport.await(() -> JobsSupport.shows(progress.getView(), "林小溪"));
        // The progress list's first request asks for page 1.
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "commonApi/match/get_my_interview").get("page"));

        RecyclerView list = progress.getView().findViewById(R.id.recy);
        // getChildAt(0) is the first laid-out child, which is only the first data row while the
        // list is scrolled to the top.
        list.getChildAt(0).findViewById(R.id.rl_all).performClick();
        Intent open = JobsSupport.awaitStarted(host);
        assertEquals(NoticePreActivity.class.getName(), open.getComponent().getClassName());

        NoticePreActivity screen = Robolectric.buildActivity(NoticePreActivity.class, open).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(screen.findViewById(R.id.re_tv_name), "林小溪"));
        screen.findViewById(R.id.resume_rl).performClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        // The carry-out choice in the dialog opens a confirm popup, which is read from the
        // application shadow before its positive button is tapped.
        choices.findViewById(R.id.tv_carry_out).performClick();
        PopupWindow confirm = shadowOf(app).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.positive).performClick();

        // The pay screen is started only after the confirmation, and its intent carries the
        // payment type, order number and fee checked below.
        Intent pay = JobsSupport.awaitStarted(screen);
        Map<String, String> status = JobsSupport.lastRequest(backend.server(), "bApi/matching/up_interview_status");
        assertEquals("8301", status.get("apply_id"));
        assertEquals("1", status.get("status"));
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("6", pay.getStringExtra("paytype"));
        assertEquals("PS8301", pay.getStringExtra("pay_sn"));
        // Money is a double, so it is compared within a 0.001 delta.
        assertEquals(30.0, pay.getDoubleExtra("money", 0), 0.001);

        PayActivity checkout = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // The wallet load is awaited before paying, so the pay buttons act on a loaded screen.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/wallet/my_wallet") != null);
        // The rl_wx_pay option is selected first, then bt_pay submits it.
        checkout.findViewById(R.id.rl_wx_pay).performClick();
        checkout.findViewById(R.id.bt_pay).performClick();
        JobsSupport.await(() -> "payment is not available".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("PS8301", JobsSupport.lastRequest(backend.server(), "commonApi/pay/get_pay_data").get("pay_sn"));
        // Exactly one pay-data request shows that a single tap sent a single order request.
        assertTrue(JobsSupport.count(backend.server(), "commonApi/pay/get_pay_data") == 1);
    }
}
