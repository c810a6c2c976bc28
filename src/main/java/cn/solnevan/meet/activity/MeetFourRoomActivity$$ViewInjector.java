/*
 * Binds the views of the four-seat room screen onto MeetFourRoomActivity's fields and clears them
 * again. inject fetches 49 required views by resource id from source through the ButterKnife
 * Finder and casts each one to its field's type. The bound views cover the top bar and timer, the
 * host name board, the participant count and user list, four seat groups, the comment list, the
 * message input, the media buttons and a movable view. reset nulls the same 49 fields in the same
 * order, so both lists must change together, and inject must run before the activity touches any
 * field.
 */
package cn.solnevan.meet.activity;

import android.view.View;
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

public class MeetFourRoomActivity$$ViewInjector {
    /**
     * 注入 view
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.activity.MeetFourRoomActivity target, Object source) {
        // A single local carries each found view to its cast. If a required id is missing from the
        // layout, findRequiredView throws there and every field after it stays unassigned.
        View view;
        // 初始化view 控件
        view = finder.findRequiredView(source, R.id.fg_one, "field 'fgOne'");
        target.fgOne = (FrameLayout) view;

        view = finder.findRequiredView(source, R.id.iv_jb, "field 'ivJb'");
        target.ivJb = (ImageView) view;

        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_min, "field 'tvMin'");
        target.tvMin = (TextView) view;

        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        target.llTime = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.img_quite, "field 'imgQuite'");
        target.imgQuite = (ImageView) view;

        view = finder.findRequiredView(source, R.id.live_name_board_icon, "field 'liveNameBoardIcon'");
        target.liveNameBoardIcon = (ImageView) view;

        view = finder.findRequiredView(source, R.id.host_name, "field 'hostName'");
        target.hostName = (TextView) view;

        view = finder.findRequiredView(source, R.id.pos_names, "field 'posNames'");
        target.posNames = (TextView) view;

        view = finder.findRequiredView(source, R.id.live_name_space_layout, "field 'liveNameSpaceLayout'");
        target.liveNameSpaceLayout = (RelativeLayout) view;

        view = finder.findRequiredView(source, R.id.live_room_top_layout, "field 'liveRoomTopLayout'");
        target.liveRoomTopLayout = (RelativeLayout) view;

        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = (TextView) view;

        // The participant and seat views use the AppCompat widget types, so the views inflated for
        // these ids must be AppCompatImageView or AppCompatTextView.
        view = finder.findRequiredView(source, R.id.participant_icon, "field 'participantIcon'");
        target.participantIcon = (AppCompatImageView) view;

        view = finder.findRequiredView(source, R.id.live_participant_count_text, "field 'liveParticipantCountText'");
        target.liveParticipantCountText = (AppCompatTextView) view;

        view = finder.findRequiredView(source, R.id.ll_user_list, "field 'llUserList'");
        target.llUserList = (LinearLayout) view;

        // This is the first of four seat groups. Each group binds the same seven kinds of view
        // with the same types: an icon, a text, a LinearLayout, a FrameLayout for video, a
        // nickname, a popup button and a state icon.
        view = finder.findRequiredView(source, R.id.seat_four_icon, "field 'seatFourIcon'");
        target.seatFourIcon = (AppCompatImageView) view;

        view = finder.findRequiredView(source, R.id.seat_four_text, "field 'seatFourText'");
        target.seatFourText = (AppCompatTextView) view;

        view = finder.findRequiredView(source, R.id.seat_four, "field 'seatFour'");
        target.seatFour = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.host_four_video_layout, "field 'hostFourVideoLayout'");
        target.hostFourVideoLayout = (FrameLayout) view;

        view = finder.findRequiredView(source, R.id.host_four_nickname, "field 'hostFourNickname'");
        target.hostFourNickname = (AppCompatTextView) view;

        view = finder.findRequiredView(source, R.id.seat_four_popup_btn, "field 'seatFourPopupBtn'");
        target.seatFourPopupBtn = (AppCompatImageView) view;

        view = finder.findRequiredView(source, R.id.host_four_state_icon, "field 'hostFourStateIcon'");
        target.hostFourStateIcon = (AppCompatImageView) view;

        // In the second seat group, the container and popup ids (seat_fouro_layout and
        // seat_item_fouro_popup_btn) follow a different pattern from the first group's seat_four
        // and seat_four_popup_btn, so ids must be copied exactly.
        view = finder.findRequiredView(source, R.id.seat_fouro_icon, "field 'seatFouroIcon'");
        target.seatFouroIcon = (AppCompatImageView) view;

        view = finder.findRequiredView(source, R.id.seat_fouro_text, "field 'seatFouroText'");
        target.seatFouroText = (AppCompatTextView) view;

        view = finder.findRequiredView(source, R.id.seat_fouro_layout, "field 'seatFouroLayout'");
        target.seatFouroLayout = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.host_fouro_video_layout, "field 'hostFouroVideoLayout'");
        target.hostFouroVideoLayout = (FrameLayout) view;

        view = finder.findRequiredView(source, R.id.host_fouro_nickname, "field 'hostFouroNickname'");
        target.hostFouroNickname = (AppCompatTextView) view;

        view = finder.findRequiredView(source, R.id.seat_item_fouro_popup_btn, "field 'seatItemFouroPopupBtn'");
        target.seatItemFouroPopupBtn = (AppCompatImageView) view;

        view = finder.findRequiredView(source, R.id.host_in_fouro_state_icon, "field 'hostInFouroStateIcon'");
        target.hostInFouroStateIcon = (AppCompatImageView) view;

        // In the third seat group, the popup id seat_fourtpopup_btn has no underscore before
        // "popup", and the field seatFourtpopupBtn follows that spelling.
        view = finder.findRequiredView(source, R.id.seat_fourt_icon, "field 'seatFourtIcon'");
        target.seatFourtIcon = (AppCompatImageView) view;

        view = finder.findRequiredView(source, R.id.seat_fourt_text, "field 'seatFourtText'");
        target.seatFourtText = (AppCompatTextView) view;

        view = finder.findRequiredView(source, R.id.seat_fourt, "field 'seatFourt'");
        target.seatFourt = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.host_fourt_video_layout, "field 'hostFourtVideoLayout'");
        target.hostFourtVideoLayout = (FrameLayout) view;

        view = finder.findRequiredView(source, R.id.host_fourt_nickname, "field 'hostFourtNickname'");
        target.hostFourtNickname = (AppCompatTextView) view;

        view = finder.findRequiredView(source, R.id.seat_fourtpopup_btn, "field 'seatFourtpopupBtn'");
        target.seatFourtpopupBtn = (AppCompatImageView) view;

        view = finder.findRequiredView(source, R.id.host_fourt_state_icon, "field 'hostFourtStateIcon'");
        target.hostFourtStateIcon = (AppCompatImageView) view;

        // The fourth seat group is named like the second, with seat_fourf_layout and
        // seat_item_fourf_popup_btn.
        view = finder.findRequiredView(source, R.id.seat_fourf_icon, "field 'seatFourfIcon'");
        target.seatFourfIcon = (AppCompatImageView) view;

        view = finder.findRequiredView(source, R.id.seat_fourf_text, "field 'seatFourfText'");
        target.seatFourfText = (AppCompatTextView) view;

        view = finder.findRequiredView(source, R.id.seat_fourf_layout, "field 'seatFourfLayout'");
        target.seatFourfLayout = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.host_fourf_video_layout, "field 'hostFourfVideoLayout'");
        target.hostFourfVideoLayout = (FrameLayout) view;

        view = finder.findRequiredView(source, R.id.host_fourf_nickname, "field 'hostFourfNickname'");
        target.hostFourfNickname = (AppCompatTextView) view;

        view = finder.findRequiredView(source, R.id.seat_item_fourf_popup_btn, "field 'seatItemFourfPopupBtn'");
        target.seatItemFourfPopupBtn = (AppCompatImageView) view;

        view = finder.findRequiredView(source, R.id.host_in_fourf_state_icon, "field 'hostInFourfStateIcon'");
        target.hostInFourfStateIcon = (AppCompatImageView) view;

        view = finder.findRequiredView(source, R.id.ry_comment, "field 'ryComment'");
        target.ryComment = (RecyclerView) view;

        // msgInput is bound as a plain TextView, so the layout may declare any TextView subclass
        // for R.id.msg_input, but the activity can reach it only through TextView methods.
        view = finder.findRequiredView(source, R.id.msg_input, "field 'msgInput'");
        target.msgInput = (TextView) view;

        // video, speaker and switchCamera are all cast to ImageView. An ImageButton in the layout
        // would also pass this cast, since it extends ImageView.
        view = finder.findRequiredView(source, R.id.video, "field 'video'");
        target.video = (ImageView) view;

        view = finder.findRequiredView(source, R.id.speaker, "field 'speaker'");
        target.speaker = (ImageView) view;

        view = finder.findRequiredView(source, R.id.switch_camera, "field 'switchCamera'");
        target.switchCamera = (ImageView) view;

        view = finder.findRequiredView(source, R.id.tv_tj, "field 'tvTj'");
        // tv_tj is bound as cn.solnevan.utils.MoveImageView, so the layout must use that class for
        // this id.
        target.tvTj = (MoveImageView) view;

    }

    /**
     * 重置/释放资源
     */
    public static void reset(cn.solnevan.meet.activity.MeetFourRoomActivity target) {
        // 释放 View
        target.fgOne = null;

        // Fields are released in the order inject assigned them. Together with the fgOne line
        // above, this block nulls all 49 fields.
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

        // Seat fields are cleared group by group, the same seven per seat as in inject.
        target.seatFourIcon = null;

        target.seatFourText = null;

        target.seatFour = null;

        target.hostFourVideoLayout = null;

        target.hostFourNickname = null;

        target.seatFourPopupBtn = null;

        target.hostFourStateIcon = null;

        target.seatFouroIcon = null;

        target.seatFouroText = null;

        target.seatFouroLayout = null;

        target.hostFouroVideoLayout = null;

        target.hostFouroNickname = null;

        target.seatItemFouroPopupBtn = null;

        target.hostInFouroStateIcon = null;

        target.seatFourtIcon = null;

        target.seatFourtText = null;

        target.seatFourt = null;

        target.hostFourtVideoLayout = null;

        target.hostFourtNickname = null;

        target.seatFourtpopupBtn = null;

        target.hostFourtStateIcon = null;

        target.seatFourfIcon = null;

        target.seatFourfText = null;

        target.seatFourfLayout = null;

        target.hostFourfVideoLayout = null;

        target.hostFourfNickname = null;

        target.seatItemFourfPopupBtn = null;

        target.hostInFourfStateIcon = null;

        target.ryComment = null;

        target.msgInput = null;

        target.video = null;

        target.speaker = null;

        target.switchCamera = null;

        // This is the last field. Any field added to inject needs a matching null here so the
        // activity drops every view reference.
        target.tvTj = null;


    }
}
