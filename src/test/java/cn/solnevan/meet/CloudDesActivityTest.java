package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import cn.caltezo.utils.SPUtils;

import com.kongzue.dialogx.dialogs.WaitDialog;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.meet.activity.CloudDesActivity;
import cn.solnevan.meet.activity.HorizontalMeetActivity;
import cn.solnevan.meet.activity.MeetRoomActivity;

/**
 * A running meeting's detail shows its mentioned users and opens the share menu; a company account (stored type "2") can't join; a person account
 * (type "1") enters, the stand-in receives enter_meeting and the two-seat room opens with the
 * meeting's room id and token. On the detail and in the meetings pager each comment adds one to the count shown;
 * the pager opens on the meeting tapped on a later page of the list, and an ended meeting hides the collect icon only
 * while it is the one shown. A failed enter closes the pager's wait dialog; a swipe past the last meeting keeps
 * its header, a failed later page offers a retry, and a replay playing when the next page comes is released
 * when its page leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDesActivityTest {

    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800014002", "2");

    @Test
    public void onlyAPersonEntersTheRunningMeeting() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudDesActivity.class).putExtra("mettid", "501");
        CloudDesActivity activity = Robolectric.buildActivity(CloudDesActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_name_tit);
        JobsSupport.await(() -> "品牌设计的十年".equals(title.getText().toString()));
        // The meeting's mentioned users show.
        RecyclerView mentioned = activity.findViewById(R.id.ry_mention);
        JobsSupport.await(() -> mentioned.getAdapter() != null && mentioned.getAdapter().getItemCount() == 1);
        // The share menu opens.
        activity.findViewById(R.id.iv_share).performClick();
        JobsSupport.idle();
        assertTrue(JobsSupport.shows(activity.getWindow().getDecorView(), activity.getString(R.string.haibao_share)));

        activity.findViewById(R.id.tv_join).performClick();
        // Taps closer than the fast-click delay are dropped.
        Thread.sleep(1100);
        assertFalse(JobsSupport.count(backend.server(), "commonApi/meeting/enter_meeting") > 0);

        SPUtils.getInstance(activity).putValue("type", "1");
        activity.findViewById(R.id.tv_join).performClick();
        Map<String, String> enter = new HashMap<>();
        enter.put("meeting_id", "501");
        JobsSupport.await(() -> JobsSupport.received(backend.server(), "commonApi/meeting/enter_meeting", enter));
        JobsSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null
                && MeetRoomActivity.class.getName().equals(shadowOf(activity).peekNextStartedActivity().getComponent().getClassName()));
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals("room-uuid-501", room.getStringExtra("roomuuid"));
        assertEquals("room-token-501", room.getStringExtra("roomtoken"));
    }

    @Test
    public void enteringTheMeetingClosesTheWaitDialog() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudDesActivity.class).putExtra("mettid", "501");
        CloudDesActivity activity = Robolectric.buildActivity(CloudDesActivity.class, intent).setup().get();
        SPUtils.getInstance(activity).putValue("type", "1");
        TextView title = activity.findViewById(R.id.tv_name_tit);
        JobsSupport.await(() -> "品牌设计的十年".equals(title.getText().toString()));
        JobsSupport.await(() -> {
            if (JobsSupport.count(backend.server(), "commonApi/meeting/enter_meeting") == 0) {
                activity.findViewById(R.id.tv_join).performClick();
            }
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        assertFalse(WaitDialog.getInstance() != null && WaitDialog.getInstance().isShow());
    }

    @Test
    public void eachCommentAddsOneToTheMeetingsCount() throws Exception {
        // The detail shows meeting 501's one comment; reopened after two more, the server's three.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudDesActivity.class).putExtra("mettid", "501");
        CloudDesActivity detail = Robolectric.buildActivity(CloudDesActivity.class, intent).setup().get();
        TextView shown = detail.findViewById(R.id.tv_pl_des);
        JobsSupport.await(() -> "1".equals(shown.getText().toString()));
        comment(detail, R.id.iv_desc_pl, shown, "2", "3");
        TextView reopened = Robolectric.buildActivity(CloudDesActivity.class, intent).setup().get().findViewById(R.id.tv_pl_des);
        JobsSupport.await(() -> "3".equals(reopened.getText().toString()));

        HorizontalMeetActivity pager = pager(1, 0, 4);
        TextView count = pager.findViewById(R.id.tv_pl_des);
        TextView host = pager.findViewById(R.id.tv_pep_name);
        // "0" is also the layout's text: the comment button works once the meeting (its host) has come.
        JobsSupport.await(() -> host.length() > 0 && "0".equals(count.getText().toString()));
        comment(pager, R.id.iv_pl, count, "1", "2");
        assertEquals(4, JobsSupport.count(backend.server(), "commonApi/meeting/meeting_evaluate"));
    }

    @Test
    public void thePagerOpensOnTheMeetingTappedOnALaterPage() throws Exception {
        // Sixteen meetings: the list screen has loaded its pages 1 (ten) and 2 and taps row 13.
        meetingsUpTo(16);
        HorizontalMeetActivity pager = pager(2, 13, 10);
        TextView host = pager.findViewById(R.id.tv_pep_name);
        JobsSupport.await(() -> host.length() > 0);
        assertEquals("主持人13", host.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theCollectIconComesBackAfterAnEndedMeeting() throws Exception {
        // The first meeting has ended (status 2), which hides its collect icon; the next one has not.
        java.util.List<Map<String, Object>> meetings = (java.util.List<Map<String, Object>>) JobsSupport.seed(backend.server()).get("meetings");
        meetings.get(0).put("status", "2");
        HorizontalMeetActivity pager = pager(1, 0, 4);
        TextView host = pager.findViewById(R.id.tv_pep_name);
        JobsSupport.await(() -> host.length() > 0);
        assertEquals(android.view.View.INVISIBLE, pager.findViewById(R.id.tv_collect).getVisibility());

        RecyclerView list = pager.findViewById(R.id.ry_h_meet);
        swipeTo(list, 1, () -> String.valueOf(meetings.get(1).get("nickname")).equals(host.getText().toString()));
        assertEquals(android.view.View.VISIBLE, pager.findViewById(R.id.tv_collect).getVisibility());
    }

    @Test
    public void aFailedEnterClosesThePagersWaitDialog() throws Exception {
        // Meeting 501, third in the list, is running: its button enters it.
        HorizontalMeetActivity pager = pager(1, 2, 4);
        TextView join = pager.findViewById(R.id.tv_join);
        JobsSupport.await(() -> pager.getString(R.string.join_meet).equals(join.getText().toString()));
        backend.server().stop();
        JobsSupport.await(() -> {
            join.performClick();
            return WaitDialog.getInstance() != null && WaitDialog.getInstance().isShow();
        });
        JobsSupport.await(() -> !WaitDialog.getInstance().isShow());
    }

    @Test
    public void swipingPastTheLastMeetingKeepsItsHeader() throws Exception {
        // Four meetings; a swipe past the last one snaps to the load-more row, which holds none.
        HorizontalMeetActivity pager = pager(1, 3, 4);
        TextView host = pager.findViewById(R.id.tv_pep_name);
        JobsSupport.await(() -> host.length() > 0);
        String last = host.getText().toString();
        RecyclerView list = pager.findViewById(R.id.ry_h_meet);
        settleOn(list, 4);
        assertEquals(last, host.getText().toString());
    }

    @Test
    public void aFailedLaterPageOffersARetry() throws Exception {
        // Twelve meetings: the pager lists the first ten, and the second page's request fails.
        meetingsUpTo(12);
        HorizontalMeetActivity pager = pager(1, 0, 10);
        RecyclerView list = pager.findViewById(R.id.ry_h_meet);
        JobsSupport.await(() -> list.getAdapter().getItemCount() == 11);
        backend.server().stop();
        swipeTo(list, 10, () -> JobsSupport.shows(list, "加载失败，点击重试"));
    }

    @Test
    public void aReplayPlayingWhenTheNextPageComesIsReleasedWhenItsPageLeaves() throws Exception {
        // Twelve meetings: the pager opens on the tenth, whose replay plays while the next page is asked for.
        meetingsUpTo(12);
        HorizontalMeetActivity pager = pager(1, 9, 10);
        RecyclerView list = pager.findViewById(R.id.ry_h_meet);
        JobsSupport.await(() -> list.getAdapter().getItemCount() == 11 && list.findViewHolderForAdapterPosition(9) != null);
        android.view.ViewGroup container = list.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.player_container);
        container.performClick();
        assertTrue(container.getChildAt(0) instanceof cn.solnevan.video.ui.ExoVideoView);
        // Half a swipe shows the load-more row beside the playing page; page 2 comes before the page leaves.
        list.scrollBy(list.getWidth() / 2, 0);
        JobsSupport.await(() -> list.getAdapter().getItemCount() == 13);
        settleOn(list, 10);
        assertFalse("the left page still holds a player", container.getChildAt(0) instanceof cn.solnevan.video.ui.ExoVideoView);
    }

    /** The meetings pager as the list screen opens it: on row pos of its page, with the size of its first batch. */
    private static HorizontalMeetActivity pager(int page, int pos, int dataSize) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HorizontalMeetActivity.class)
                .putExtra("page", page).putExtra("pos", pos).putExtra("dataSize", dataSize);
        return Robolectric.buildActivity(HorizontalMeetActivity.class, intent).setup().get();
    }

    /** Copies of the first meeting, each with its own id and host (主持人4, 主持人5, …), until there are count in all. */
    @SuppressWarnings("unchecked")
    private void meetingsUpTo(int count) throws Exception {
        java.util.List<Map<String, Object>> meetings = (java.util.List<Map<String, Object>>) JobsSupport.seed(backend.server()).get("meetings");
        for (int i = meetings.size(); i < count; i++) {
            Map<String, Object> m = new java.util.LinkedHashMap<>(meetings.get(0));
            m.put("meeting_id", String.valueOf(600 + i));
            m.put("nickname", "主持人" + i);
            meetings.add(m);
        }
    }

    /** Swipes the pager towards position, letting its frames run, until done holds. */
    private static void swipeTo(RecyclerView list, int position, java.util.function.BooleanSupplier done) throws Exception {
        list.smoothScrollToPosition(position);
        JobsSupport.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** Swipes the pager until it rests with the page at position first on screen. */
    private static void settleOn(RecyclerView list, int position) throws Exception {
        swipeTo(list, position, () -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == position);
    }

    /** Opens the comment sheet with the button, sends a comment and waits for each count in turn. */
    private static void comment(androidx.fragment.app.FragmentActivity screen, int button, TextView count, String... counts) throws Exception {
        for (String expected : counts) {
            screen.findViewById(button).performClick();
            JobsSupport.idle();
            androidx.fragment.app.Fragment sheet = screen.getSupportFragmentManager().getFragments().get(screen.getSupportFragmentManager().getFragments().size() - 1);
            sheet.getView().findViewById(R.id.comment_ll).performClick();
            JobsSupport.idle();
            android.app.DialogFragment input = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("CommentDialogFragment");
            ((EditText) input.getDialog().findViewById(R.id.tv_comment)).setText("第" + expected + "条评论");
            input.getDialog().findViewById(R.id.img_comment).performClick();
            JobsSupport.await(() -> expected.equals(count.getText().toString()));
            input.dismiss();
            ((androidx.fragment.app.DialogFragment) sheet).dismiss();
            JobsSupport.idle();
        }
    }
}
