/*
 * Gives the base room screen the activity_meet_six_room layout and six ordered seats. Each seat is
 * assembled from seven package-private view fields. createSeats copies the current field values
 * into Seat objects and does nothing else. Because this class never assigns the fields, they must
 * be bound before createSeats runs, and a later rebinding does not reach seats already built.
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
 * Live room of a six-guest meeting: the host and up to five invited guests.
 */
public class MeetSixRoomActivity extends MeetBaseRoomActivity {

    /**
     * There are six groups of seven views, one group per slot, always in the order icon, text,
     * seat layout, video container, nickname, popup button, state icon. The names vary between
     * groups, for example seatSix3 and seatSix3popupBtn against seatSix2Layout and
     * seatItemSix2PopupBtn, but the role order never does.
     */
    AppCompatImageView seatSixIcon;
    AppCompatTextView seatSixText;
    LinearLayout seatSix;
    FrameLayout hostSixVideoLayout;
    AppCompatTextView hostSixNickname;
    AppCompatImageView seatSixPopupBtn;
    AppCompatImageView hostSixStateIcon;

    AppCompatImageView seatSix1Icon;
    AppCompatTextView seatSix1Text;
    LinearLayout seatSix1Layout;
    FrameLayout hostSix1VideoLayout;
    AppCompatTextView hostSix1Nickname;
    AppCompatImageView seatItemSix1PopupBtn;
    AppCompatImageView hostInSix1StateIcon;

    AppCompatImageView seatSix2Icon;
    AppCompatTextView seatSix2Text;
    LinearLayout seatSix2Layout;
    FrameLayout hostSix2VideoLayout;
    AppCompatTextView hostSix2Nickname;
    AppCompatImageView seatItemSix2PopupBtn;
    AppCompatImageView hostInSix2StateIcon;

    AppCompatImageView seatSix3Icon;
    AppCompatTextView seatSix3Text;
    LinearLayout seatSix3;
    FrameLayout hostSix3VideoLayout;
    AppCompatTextView hostSix3Nickname;
    AppCompatImageView seatSix3popupBtn;
    AppCompatImageView hostSix3StateIcon;

    AppCompatImageView seatSix4Icon;
    AppCompatTextView seatSix4Text;
    LinearLayout seatSix4Layout;
    FrameLayout hostSix4VideoLayout;
    AppCompatTextView hostSix4Nickname;
    AppCompatImageView seatItemSix4PopupBtn;
    AppCompatImageView hostInSix4StateIcon;

    AppCompatImageView seatSix5Icon;
    AppCompatTextView seatSix5Text;
    LinearLayout seatSix5Layout;
    FrameLayout hostSix5VideoLayout;
    AppCompatTextView hostSix5Nickname;
    AppCompatImageView seatItemSix5PopupBtn;
    AppCompatImageView hostInSix5StateIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_six_room;
    }

    @Override
    protected List<Seat> createSeats() {
        // Group order sets list order: the unsuffixed group is index 0, and groups 1 to 5 take
        // indices 1 to 5. Swapping two constructor arguments would hand a view to the wrong role.
        // The list is fixed-size, so add and remove throw UnsupportedOperationException.
        return Arrays.asList(
                new Seat(seatSixIcon, seatSixText, seatSix, hostSixVideoLayout, hostSixNickname, seatSixPopupBtn, hostSixStateIcon),
                new Seat(seatSix1Icon, seatSix1Text, seatSix1Layout, hostSix1VideoLayout, hostSix1Nickname, seatItemSix1PopupBtn, hostInSix1StateIcon),
                new Seat(seatSix2Icon, seatSix2Text, seatSix2Layout, hostSix2VideoLayout, hostSix2Nickname, seatItemSix2PopupBtn, hostInSix2StateIcon),
                new Seat(seatSix3Icon, seatSix3Text, seatSix3, hostSix3VideoLayout, hostSix3Nickname, seatSix3popupBtn, hostSix3StateIcon),
                new Seat(seatSix4Icon, seatSix4Text, seatSix4Layout, hostSix4VideoLayout, hostSix4Nickname, seatItemSix4PopupBtn, hostInSix4StateIcon),
                new Seat(seatSix5Icon, seatSix5Text, seatSix5Layout, hostSix5VideoLayout, hostSix5Nickname, seatItemSix5PopupBtn, hostInSix5StateIcon));
    }
}
