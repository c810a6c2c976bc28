/*
 * Gives the base room screen the activity_meet_room layout and two seats. Each Seat is built from
 * the seven views of one stage slot, held in package-private fields. This class never assigns
 * those fields, so createSeats must run only after they are bound, or both seats carry nulls.
 */
package cn.solnevan.meet.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.solnevan.R;

import java.util.Arrays;
import java.util.List;

/**
 * Live room of a two-guest meeting: the host and one invited guest.
 */
public class MeetRoomActivity extends MeetBaseRoomActivity {

    AppCompatImageView seatTwoIcon;
    AppCompatTextView seatTwoText;
    LinearLayout seatTwo;
    FrameLayout hostTwoVideoLayout;
    AppCompatTextView hostTwoNickname;
    AppCompatImageView seatTwoPopupBtn;
    AppCompatImageView hostTwoStateIcon;

    AppCompatImageView seatTwosIcon;
    AppCompatTextView seatTwosText;
    LinearLayout seatTwosLayout;
    FrameLayout hostTwosVideoLayout;
    AppCompatTextView hostTwosNickname;
    AppCompatImageView seatItemTwosPopupBtn;
    AppCompatImageView hostInTwosStateIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_room;
    }

    @Override
    protected List<Seat> createSeats() {
        // The fixed-size list puts the Two group at index 0 and the Twos group at index 1. Adding
        // or removing throws UnsupportedOperationException. The arguments follow the constructor's
        // role order: icon, text, layout, video, nickname, popup, state.
        return Arrays.asList(
                new Seat(seatTwoIcon, seatTwoText, seatTwo, hostTwoVideoLayout, hostTwoNickname, seatTwoPopupBtn, hostTwoStateIcon),
                new Seat(seatTwosIcon, seatTwosText, seatTwosLayout, hostTwosVideoLayout, hostTwosNickname, seatItemTwosPopupBtn, hostInTwosStateIcon));
    }
}
