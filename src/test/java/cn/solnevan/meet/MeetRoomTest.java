/*
 * Runs the live room as host, using the extras from roomIntent. It mixes real clicks with events
 * posted straight onto the default EventBus, which carry the invite, a typed message and a meeting
 * notice into the room. Server effects are checked through the requests the backend rule's server
 * receives, and screen effects through view text and view positions. The second test finds the
 * themes dialog through ShadowDialog and the picture sheet by its fragment tag. It then dismisses
 * and reshows the same DialogFragment, and checks that ImagePreview lists each picture once after
 * the reload. list and text are lookup helpers.
 */
package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cc.shinichi.library.ImagePreview;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.meet.activity.MeetRoomActivity;

/**
 * A two-seat live room: the host's name board and seat, the online users sheet, a guest invited
 * onto the empty seat (the stand-in receives set_meeting_guest and the seat shows the guest's
 * card), a message typed in the room (the words after the name, the position below), the participant
 * count of a "meeting_notice", and leaving. The room's themes sit side by side; a theme's pictures
 * show large and the viewer shows each once, also when the sheet is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetRoomTest {

    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800014001", "1");

    @Test
    public void hostInvitesAGuestTalksAndLeaves() throws Exception {
        Intent intent = roomIntent();
        // setup() takes the activity through create, start and resume, so the views hold the
        // intent's data before they are read.
        ActivityController<MeetRoomActivity> controller = Robolectric.buildActivity(MeetRoomActivity.class, intent).setup();
        MeetRoomActivity room = controller.get();
        // The host name, title and participant count come straight from the intent extras
        // nickname, name and pepNum, so 12 here is pepNum.
        assertEquals("林设计", text(room, R.id.host_name));
        assertEquals("品牌设计的十年", text(room, R.id.tv_desc));
        assertEquals("12", text(room, R.id.live_participant_count_text));
        // host_two_nickname is the host's own seat. The empty seat, filled later by the guest, is
        // host_twos_nickname.
        assertEquals("林设计", text(room, R.id.host_two_nickname));

        // The host taps the empty seat: the users sheet lists the meeting's users to invite.
        room.findViewById(R.id.seat_item_twos_popup_btn).performClick();
        // The users sheet fills from get_meeting_users, so the request count is awaited before the
        // fragment tagged MeetUserFg is looked up.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/meeting/get_meeting_users") > 0);
        Fragment users = room.getSupportFragmentManager().findFragmentByTag("MeetUserFg");
        RecyclerView list = users.getView().findViewById(R.id.rv);
        // The adapter is attached asynchronously, so null is ruled out before reading the count;
        // at least two users must be listed.
        JobsSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);

        // The invite arrives as an InviteUserEvent on the default bus. The room must answer it
        // with set_meeting_guest for meeting 501 and uid 7002, then show that guest's nickname on
        // the empty seat.
        EventBus.getDefault().post(new InviteUserEvent("7002"));
        Map<String, String> guest = new HashMap<>();
        guest.put("meeting_id", "501");
        guest.put("uid", "7002");
        JobsSupport.await(() -> JobsSupport.received(backend.server(), "commonApi/meeting/set_meeting_guest", guest));
        JobsSupport.await(() -> "王嘉宾".equals(text(room, R.id.host_twos_nickname)));

        // A message typed in the input sheet shows in the room.
        EventBus.getDefault().post(new CloudMessEvent("大家好"));
        // The count is asserted with no wait, so the room must add the message row to ry_comment
        // before post() returns.
        RecyclerView messages = room.findViewById(R.id.ry_comment);
        assertEquals(1, messages.getAdapter().getItemCount());
        View message = JobsSupport.row(messages, 0);
        View name = message.findViewById(R.id.tv_name);
        View words = message.findViewById(R.id.tv_content);
        // The words start at or right of the name's right edge, and their top is above the name's
        // bottom, so both sit on one line. pos_name must start at or below the words' bottom.
        assertTrue(words.getLeft() >= name.getRight() && words.getTop() < name.getBottom());
        assertTrue(message.findViewById(R.id.pos_name).getTop() >= words.getBottom());

        // The notice for meeting 501 carries 15 participants and one listed name. The count must
        // change from pepNum's 12 to 15.
        EventBus.getDefault().post(new MeetLongEvent("501", 15, java.util.Collections.singletonList("陈观众")));
        assertEquals("15", text(room, R.id.live_participant_count_text));

        // img_quite must send leave_meeting for meeting 501, and the room must then finish; both
        // are awaited because they happen asynchronously.
        room.findViewById(R.id.img_quite).performClick();
        Map<String, String> leave = new HashMap<>();
        leave.put("meeting_id", "501");
        JobsSupport.await(() -> JobsSupport.received(backend.server(), "commonApi/meeting/leave_meeting", leave));
        JobsSupport.await(room::isFinishing);
        assertTrue(room.isFinishing());
    }

    @Test
    public void themesSideBySideAndTheirPicturesOnce() throws Exception {
        MeetRoomActivity room = Robolectric.buildActivity(MeetRoomActivity.class, roomIntent()).setup().get();
        // tv_tj opens the themes sheet as a plain Dialog, which ShadowDialog.getLatestDialog can
        // reach without a fragment tag.
        room.findViewById(R.id.tv_tj).performClick();
        JobsSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // list returns the first RecyclerView found depth-first under the dialog's decor view.
        RecyclerView themes = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        JobsSupport.await(() -> JobsSupport.layout(themes) && themes.getChildCount() == 2);
        // Both themes fit on the sheet.
        assertTrue(themes.getChildAt(1).getRight() <= themes.getWidth());
        assertTrue(JobsSupport.shows(themes.getChildAt(1), "字体案例"));

        // ll_all on the first theme opens the sheet tagged TujiLookFg. idle runs the main looper
        // so that transaction finishes before findFragmentByTag.
        themes.getChildAt(0).findViewById(R.id.ll_all).performClick();
        JobsSupport.idle();
        DialogFragment sheet = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("TujiLookFg");
        RecyclerView pictures = sheet.getView().findViewById(R.id.ry);
        JobsSupport.await(() -> JobsSupport.layout(pictures) && pictures.getChildCount() == 2);
        View picture = pictures.getChildAt(0).findViewById(R.id.iv_theme);
        // Large means at least 100dp wide in pixels. For example, at density 2.75 the picture must
        // be at least 275 px.
        assertTrue(picture.getWidth() >= room.getResources().getDisplayMetrics().density * 100);

        // The same sheet opened again loads the pictures again: the viewer still shows each once.
        sheet.dismiss();
        JobsSupport.idle();
        sheet.show(room.getSupportFragmentManager(), "TujiLookFg");
        // The picture request must reach the server exactly twice, once for each showing of the
        // sheet.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/meeting/get_theme_img") == 2);
        JobsSupport.await(() -> sheet.getView() != null && JobsSupport.layout(sheet.getView().findViewById(R.id.ry))
                && ((RecyclerView) sheet.getView().findViewById(R.id.ry)).getChildCount() == 2);
        // The sleep leaves time for loading work to finish, and idle then runs whatever that work
        // posted to the main looper, before the tap.
        Thread.sleep(200);
        JobsSupport.idle();
        ((RecyclerView) sheet.getView().findViewById(R.id.ry)).getChildAt(1).findViewById(R.id.iv_theme).performClick();
        // Tapping the second of two pictures must give the viewer exactly two images with index 1.
        // That means each picture is listed once, even after the reload.
        assertEquals(2, ImagePreview.getInstance().getImageInfoList().size());
        assertEquals(1, ImagePreview.getInstance().getIndex());
    }

    /**
     * Returns the first RecyclerView in depth-first order, or null if there is none. A
     * RecyclerView is returned without searching its own children.
     */
    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Extras for a host entering meeting 501. The tests read nickname, name and pepNum back from
     * the screen, and expect meetId as meeting_id in the room's requests.
     */
    private static Intent roomIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MeetRoomActivity.class)
                .putExtra("isHost", true)
                .putExtra("meetId", "501")
                .putExtra("head", "")
                .putExtra("nickname", "林设计")
                .putExtra("name", "品牌设计的十年")
                .putExtra("channelId", "6001")
                .putExtra("company_name", "设计总监")
                .putExtra("meet_type", "1")
                .putExtra("pepNum", "12")
                .putExtra("roomuuid", "room-uuid-501")
                .putExtra("roomtoken", "room-token-501");
    }

    /**
     * The result of findViewById is cast without a check, so the id must name a TextView in the
     * room.
     */
    private static String text(MeetRoomActivity room, int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }
}
