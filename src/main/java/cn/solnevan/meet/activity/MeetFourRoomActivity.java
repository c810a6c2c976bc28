/*
 * Gives the base room screen a layout id and an ordered list of four Seat objects. Each Seat
 * bundles seven views of one stage slot, in this order: icon, text, seat layout, video container,
 * nickname, popup button and state icon. The views are held in package-private fields that this
 * class never assigns. createSeats only packs whatever references those fields hold when it runs,
 * so binding must happen first; otherwise each Seat is built from nulls.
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
 * Live room of a four-guest meeting: the host and up to three invited guests.
 */
public class MeetFourRoomActivity extends MeetBaseRoomActivity {

    /**
     * This is the first slot's group. Every group below keeps the same seven-role order and
     * differs only in its name suffix. An irregular name such as seatFour (against
     * seatFouroLayout) is still the seat layout role.
     */
    AppCompatImageView seatFourIcon;
    AppCompatTextView seatFourText;
    LinearLayout seatFour;
    FrameLayout hostFourVideoLayout;
    AppCompatTextView hostFourNickname;
    AppCompatImageView seatFourPopupBtn;
    AppCompatImageView hostFourStateIcon;

    AppCompatImageView seatFouroIcon;
    AppCompatTextView seatFouroText;
    LinearLayout seatFouroLayout;
    FrameLayout hostFouroVideoLayout;
    AppCompatTextView hostFouroNickname;
    AppCompatImageView seatItemFouroPopupBtn;
    AppCompatImageView hostInFouroStateIcon;

    AppCompatImageView seatFourtIcon;
    AppCompatTextView seatFourtText;
    LinearLayout seatFourt;
    FrameLayout hostFourtVideoLayout;
    AppCompatTextView hostFourtNickname;
    AppCompatImageView seatFourtpopupBtn;
    AppCompatImageView hostFourtStateIcon;

    AppCompatImageView seatFourfIcon;
    AppCompatTextView seatFourfText;
    LinearLayout seatFourfLayout;
    FrameLayout hostFourfVideoLayout;
    AppCompatTextView hostFourfNickname;
    AppCompatImageView seatItemFourfPopupBtn;
    AppCompatImageView hostInFourfStateIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_four_room;
    }

    @Override
    protected List<Seat> createSeats() {
        // Each Seat takes its seven arguments in constructor order, so swapping two would give a
        // view the wrong role. Arrays.asList returns a fixed-size list, so adding or removing a
        // seat throws UnsupportedOperationException. List position follows group order: the
        // unsuffixed group is at index 0 and the Fourf group at index 3.
        return Arrays.asList(
                new Seat(seatFourIcon, seatFourText, seatFour, hostFourVideoLayout, hostFourNickname, seatFourPopupBtn, hostFourStateIcon),
                new Seat(seatFouroIcon, seatFouroText, seatFouroLayout, hostFouroVideoLayout, hostFouroNickname, seatItemFouroPopupBtn, hostInFouroStateIcon),
                new Seat(seatFourtIcon, seatFourtText, seatFourt, hostFourtVideoLayout, hostFourtNickname, seatFourtpopupBtn, hostFourtStateIcon),
                new Seat(seatFourfIcon, seatFourfText, seatFourfLayout, hostFourfVideoLayout, hostFourfNickname, seatItemFourfPopupBtn, hostInFourfStateIcon));
    }
}
