/*
 * Binds the views of a room screen's layout onto fields of MeetSixRoomActivity and clears them
 * again. inject looks up each view by its resource id in the given source through the ButterKnife
 * finder, casts it to the field's declared type and stores it on the target. reset sets every one
 * of those same fields back to null. The two methods must stay in step: a field added to one
 * belongs in the other, and inject has to run before the activity reads any of these fields.
 */
package cn.solnevan.meet.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.utils.MoveImageView;

/**
 * Holds only static methods and no state of its own; all state lives in the target activity's
 * fields.
 */
public class MeetSixRoomActivity$$ViewInjector {
    /**
     * Each findRequiredView call throws if source has no view with that id, and the quoted field
     * text names the missing binding in the error. A view of another class fails at the cast with
     * ClassCastException. Assignments run top to bottom, so a failure partway leaves earlier
     * fields set and later ones untouched.
     */
    public static void inject(ButterKnife.Finder finder, MeetSixRoomActivity target, Object source) {
        target.fgOne = (FrameLayout) finder.findRequiredView(source, R.id.fg_one, "field 'fgOne'");
        target.ivJb = (ImageView) finder.findRequiredView(source, R.id.iv_jb, "field 'ivJb'");
        target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvMin = (TextView) finder.findRequiredView(source, R.id.tv_min, "field 'tvMin'");
        target.llTime = (LinearLayout) finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        target.imgQuite = (ImageView) finder.findRequiredView(source, R.id.img_quite, "field 'imgQuite'");

        // participantIcon and liveParticipantCountText are cast to AppCompat widgets, so the
        // layout must supply those classes or subclasses of them; the other views in this block
        // only need the plain Android types.
        target.liveNameBoardIcon = (ImageView) finder.findRequiredView(source, R.id.live_name_board_icon, "field 'liveNameBoardIcon'");
        target.hostName = (TextView) finder.findRequiredView(source, R.id.host_name, "field 'hostName'");
        target.posNames = (TextView) finder.findRequiredView(source, R.id.pos_names, "field 'posNames'");
        target.liveNameSpaceLayout = (RelativeLayout) finder.findRequiredView(source, R.id.live_name_space_layout, "field 'liveNameSpaceLayout'");
        target.liveRoomTopLayout = (RelativeLayout) finder.findRequiredView(source, R.id.live_room_top_layout, "field 'liveRoomTopLayout'");
        target.tvDesc = (TextView) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.participantIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.participant_icon, "field 'participantIcon'");
        target.liveParticipantCountText = (AppCompatTextView) finder.findRequiredView(source, R.id.live_participant_count_text, "field 'liveParticipantCountText'");
        target.llUserList = (LinearLayout) finder.findRequiredView(source, R.id.ll_user_list, "field 'llUserList'");

        // Six seat groups follow, each of seven views: an icon, a text, a layout, a video frame, a
        // nickname, a popup button and a state icon. Field and id names differ between groups
        // (seatSix and seatSix3 against seatSix1Layout, seatSixPopupBtn and seatSix3popupBtn
        // against seatItemSix1PopupBtn, hostSixStateIcon against hostInSix1StateIcon), so copy
        // names exactly rather than by pattern when editing a group.
        target.seatSixIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_six_icon, "field 'seatSixIcon'");
        target.seatSixText = (AppCompatTextView) finder.findRequiredView(source, R.id.seat_six_text, "field 'seatSixText'");
        target.seatSix = (LinearLayout) finder.findRequiredView(source, R.id.seat_six, "field 'seatSix'");
        target.hostSixVideoLayout = (FrameLayout) finder.findRequiredView(source, R.id.host_six_video_layout, "field 'hostSixVideoLayout'");
        target.hostSixNickname = (AppCompatTextView) finder.findRequiredView(source, R.id.host_six_nickname, "field 'hostSixNickname'");
        target.seatSixPopupBtn = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_six_popup_btn, "field 'seatSixPopupBtn'");
        target.hostSixStateIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.host_six_state_icon, "field 'hostSixStateIcon'");

        target.seatSix1Icon = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_six1_icon, "field 'seatSix1Icon'");
        target.seatSix1Text = (AppCompatTextView) finder.findRequiredView(source, R.id.seat_six1_text, "field 'seatSix1Text'");
        target.seatSix1Layout = (LinearLayout) finder.findRequiredView(source, R.id.seat_six1_layout, "field 'seatSix1Layout'");
        target.hostSix1VideoLayout = (FrameLayout) finder.findRequiredView(source, R.id.host_six1_video_layout, "field 'hostSix1VideoLayout'");
        target.hostSix1Nickname = (AppCompatTextView) finder.findRequiredView(source, R.id.host_six1_nickname, "field 'hostSix1Nickname'");
        target.seatItemSix1PopupBtn = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_item_six1_popup_btn, "field 'seatItemSix1PopupBtn'");
        target.hostInSix1StateIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.host_in_six1_state_icon, "field 'hostInSix1StateIcon'");

        target.seatSix2Icon = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_six2_icon, "field 'seatSix2Icon'");
        target.seatSix2Text = (AppCompatTextView) finder.findRequiredView(source, R.id.seat_six2_text, "field 'seatSix2Text'");
        target.seatSix2Layout = (LinearLayout) finder.findRequiredView(source, R.id.seat_six2_layout, "field 'seatSix2Layout'");
        target.hostSix2VideoLayout = (FrameLayout) finder.findRequiredView(source, R.id.host_six2_video_layout, "field 'hostSix2VideoLayout'");
        target.hostSix2Nickname = (AppCompatTextView) finder.findRequiredView(source, R.id.host_six2_nickname, "field 'hostSix2Nickname'");
        target.seatItemSix2PopupBtn = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_item_six2_popup_btn, "field 'seatItemSix2PopupBtn'");
        target.hostInSix2StateIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.host_in_six2_state_icon, "field 'hostInSix2StateIcon'");

        // Group 3 follows the naming of the unnumbered group rather than that of groups 1, 2, 4
        // and 5, including the lower-case p in seatSix3popupBtn.
        target.seatSix3Icon = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_six3_icon, "field 'seatSix3Icon'");
        target.seatSix3Text = (AppCompatTextView) finder.findRequiredView(source, R.id.seat_six3_text, "field 'seatSix3Text'");
        target.seatSix3 = (LinearLayout) finder.findRequiredView(source, R.id.seat_six3, "field 'seatSix3'");
        target.hostSix3VideoLayout = (FrameLayout) finder.findRequiredView(source, R.id.host_six3_video_layout, "field 'hostSix3VideoLayout'");
        target.hostSix3Nickname = (AppCompatTextView) finder.findRequiredView(source, R.id.host_six3_nickname, "field 'hostSix3Nickname'");
        target.seatSix3popupBtn = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_six3popup_btn, "field 'seatSix3popupBtn'");
        target.hostSix3StateIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.host_six3_state_icon, "field 'hostSix3StateIcon'");

        target.seatSix4Icon = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_six4_icon, "field 'seatSix4Icon'");
        target.seatSix4Text = (AppCompatTextView) finder.findRequiredView(source, R.id.seat_six4_text, "field 'seatSix4Text'");
        target.seatSix4Layout = (LinearLayout) finder.findRequiredView(source, R.id.seat_six4_layout, "field 'seatSix4Layout'");
        target.hostSix4VideoLayout = (FrameLayout) finder.findRequiredView(source, R.id.host_six4_video_layout, "field 'hostSix4VideoLayout'");
        target.hostSix4Nickname = (AppCompatTextView) finder.findRequiredView(source, R.id.host_six4_nickname, "field 'hostSix4Nickname'");
        target.seatItemSix4PopupBtn = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_item_six4_popup_btn, "field 'seatItemSix4PopupBtn'");
        target.hostInSix4StateIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.host_in_six4_state_icon, "field 'hostInSix4StateIcon'");

        target.seatSix5Icon = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_six5_icon, "field 'seatSix5Icon'");
        target.seatSix5Text = (AppCompatTextView) finder.findRequiredView(source, R.id.seat_six5_text, "field 'seatSix5Text'");
        target.seatSix5Layout = (LinearLayout) finder.findRequiredView(source, R.id.seat_six5_layout, "field 'seatSix5Layout'");
        target.hostSix5VideoLayout = (FrameLayout) finder.findRequiredView(source, R.id.host_six5_video_layout, "field 'hostSix5VideoLayout'");
        target.hostSix5Nickname = (AppCompatTextView) finder.findRequiredView(source, R.id.host_six5_nickname, "field 'hostSix5Nickname'");
        target.seatItemSix5PopupBtn = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_item_six5_popup_btn, "field 'seatItemSix5PopupBtn'");
        target.hostInSix5StateIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.host_in_six5_state_icon, "field 'hostInSix5StateIcon'");

        target.ryComment = (RecyclerView) finder.findRequiredView(source, R.id.ry_comment, "field 'ryComment'");
        // msgInput is bound as a TextView, so an EditText in the layout also satisfies the cast.
        target.msgInput = (TextView) finder.findRequiredView(source, R.id.msg_input, "field 'msgInput'");
        target.video = (ImageView) finder.findRequiredView(source, R.id.video, "field 'video'");
        target.speaker = (ImageView) finder.findRequiredView(source, R.id.speaker, "field 'speaker'");
        target.switchCamera = (ImageView) finder.findRequiredView(source, R.id.switch_camera, "field 'switchCamera'");

        // The cast requires the tv_tj view to be the project's MoveImageView, despite the tv
        // prefix of the field name.
        target.tvTj = (MoveImageView) finder.findRequiredView(source, R.id.tv_tj, "field 'tvTj'");
    }

    /**
     * Nulls every field inject assigns, in the same order, dropping the activity's references to
     * its views; any read of them before a new inject sees null. It touches no view and needs no
     * finder.
     */
    public static void reset(MeetSixRoomActivity target) {
        target.fgOne = null;
        target.ivJb = null;
        target.tvTime = null;
        target.tvMin = null;
        target.llTime = null;
        target.imgQuite = null;

        target.liveNameBoardIcon = null;
        target.hostName = null;
        target.posNames = null;
        target.liveNameSpaceLayout = null;
        target.liveRoomTopLayout = null;
        target.tvDesc = null;
        target.participantIcon = null;
        target.liveParticipantCountText = null;
        target.llUserList = null;

        target.seatSixIcon = null;
        target.seatSixText = null;
        target.seatSix = null;
        target.hostSixVideoLayout = null;
        target.hostSixNickname = null;
        target.seatSixPopupBtn = null;
        target.hostSixStateIcon = null;

        target.seatSix1Icon = null;
        target.seatSix1Text = null;
        target.seatSix1Layout = null;
        target.hostSix1VideoLayout = null;
        target.hostSix1Nickname = null;
        target.seatItemSix1PopupBtn = null;
        target.hostInSix1StateIcon = null;

        target.seatSix2Icon = null;
        target.seatSix2Text = null;
        target.seatSix2Layout = null;
        target.hostSix2VideoLayout = null;
        target.hostSix2Nickname = null;
        target.seatItemSix2PopupBtn = null;
        target.hostInSix2StateIcon = null;

        target.seatSix3Icon = null;
        target.seatSix3Text = null;
        target.seatSix3 = null;
        target.hostSix3VideoLayout = null;
        target.hostSix3Nickname = null;
        target.seatSix3popupBtn = null;
        target.hostSix3StateIcon = null;


        target.seatSix4Icon = null;
        target.seatSix4Text = null;
        target.seatSix4Layout = null;
        target.hostSix4VideoLayout = null;
        target.hostSix4Nickname = null;
        target.seatItemSix4PopupBtn = null;
        target.hostInSix4StateIcon = null;

        target.seatSix5Icon = null;
        target.seatSix5Text = null;
        target.seatSix5Layout = null;
        target.hostSix5VideoLayout = null;
        target.hostSix5Nickname = null;
        target.seatItemSix5PopupBtn = null;
        target.hostInSix5StateIcon = null;


        // The bottom controls and tvTj are cleared last, matching their position in inject, so a
        // new field is easiest to keep paired by adding it at the same spot in both methods.
        target.ryComment = null;
        target.msgInput = null;
        target.video = null;
        target.speaker = null;
        target.switchCamera = null;
        target.tvTj = null;
    }
}
