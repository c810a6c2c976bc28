/*
 * Binds the views of MeetRoomActivity's layout to that activity's fields, and clears them again.
 * inject looks up each view by its resource ID through the ButterKnife Finder on the given source
 * and casts it to the field's declared type. reset sets the same fields back to null. Both methods
 * cover the same 35 fields in the same order, so a field added to or removed from one must be
 * changed in the other too.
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

public class MeetRoomActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, which throws if the ID is not found under source. The cast
   * that follows throws ClassCastException if the view there has an incompatible class. A failure
   * stops the method at that field: fields above it are already set, and fields below it keep
   * whatever values they had.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.activity.MeetRoomActivity target, Object source) {
    // The quoted description only appears in the library's error message for a missing view, so it
    // has no effect on which field is assigned.
    target.fgOne = (FrameLayout) finder.findRequiredView(source, R.id.fg_one, "field 'fgOne'");
    target.ivJb = (ImageView) finder.findRequiredView(source, R.id.iv_jb, "field 'ivJb'");
    target.imgQuite = (ImageView) finder.findRequiredView(source, R.id.img_quite, "field 'imgQuite'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvMin = (TextView) finder.findRequiredView(source, R.id.tv_min, "field 'tvMin'");
    target.llTime = (LinearLayout) finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.liveNameBoardIcon = (ImageView) finder.findRequiredView(source, R.id.live_name_board_icon, "field 'liveNameBoardIcon'");
    target.hostName = (TextView) finder.findRequiredView(source, R.id.host_name, "field 'hostName'");
    target.posNames = (TextView) finder.findRequiredView(source, R.id.pos_names, "field 'posNames'");
    target.liveNameSpaceLayout = (RelativeLayout) finder.findRequiredView(source, R.id.live_name_space_layout, "field 'liveNameSpaceLayout'");
    target.liveRoomTopLayout = (RelativeLayout) finder.findRequiredView(source, R.id.live_room_top_layout, "field 'liveRoomTopLayout'");
    target.tvDesc = (TextView) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    // These seat and participant fields are typed as the AppCompat widget classes, so the views
    // under their IDs must be of those classes or subclasses for the casts to succeed.
    target.participantIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.participant_icon, "field 'participantIcon'");
    target.liveParticipantCountText = (AppCompatTextView) finder.findRequiredView(source, R.id.live_participant_count_text, "field 'liveParticipantCountText'");
    target.llUserList = (LinearLayout) finder.findRequiredView(source, R.id.ll_user_list, "field 'llUserList'");
    target.seatTwoIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_two_icon, "field 'seatTwoIcon'");
    target.seatTwoText = (AppCompatTextView) finder.findRequiredView(source, R.id.seat_two_text, "field 'seatTwoText'");
    target.seatTwo = (LinearLayout) finder.findRequiredView(source, R.id.seat_two, "field 'seatTwo'");
    target.hostTwoVideoLayout = (FrameLayout) finder.findRequiredView(source, R.id.host_two_video_layout, "field 'hostTwoVideoLayout'");
    target.hostTwoNickname = (AppCompatTextView) finder.findRequiredView(source, R.id.host_two_nickname, "field 'hostTwoNickname'");
    target.seatTwoPopupBtn = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_two_popup_btn, "field 'seatTwoPopupBtn'");
    target.hostTwoStateIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.host_two_state_icon, "field 'hostTwoStateIcon'");
    target.seatTwosIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_twos_icon, "field 'seatTwosIcon'");
    target.seatTwosText = (AppCompatTextView) finder.findRequiredView(source, R.id.seat_twos_text, "field 'seatTwosText'");
    target.seatTwosLayout = (LinearLayout) finder.findRequiredView(source, R.id.seat_twos_layout, "field 'seatTwosLayout'");
    target.hostTwosVideoLayout = (FrameLayout) finder.findRequiredView(source, R.id.host_twos_video_layout, "field 'hostTwosVideoLayout'");
    target.hostTwosNickname = (AppCompatTextView) finder.findRequiredView(source, R.id.host_twos_nickname, "field 'hostTwosNickname'");
    target.seatItemTwosPopupBtn = (AppCompatImageView) finder.findRequiredView(source, R.id.seat_item_twos_popup_btn, "field 'seatItemTwosPopupBtn'");
    target.hostInTwosStateIcon = (AppCompatImageView) finder.findRequiredView(source, R.id.host_in_twos_state_icon, "field 'hostInTwosStateIcon'");
    // Like every other field here, these are only assigned; inject sets no adapter, listener or
    // text on any view.
    target.ryComment = (RecyclerView) finder.findRequiredView(source, R.id.ry_comment, "field 'ryComment'");
    target.msgInput = (TextView) finder.findRequiredView(source, R.id.msg_input, "field 'msgInput'");
    target.video = (ImageView) finder.findRequiredView(source, R.id.video, "field 'video'");
    target.speaker = (ImageView) finder.findRequiredView(source, R.id.speaker, "field 'speaker'");
    target.switchCamera = (ImageView) finder.findRequiredView(source, R.id.switch_camera, "field 'switchCamera'");
    // tvTj is cast to the app's MoveImageView class, so the view at R.id.tv_tj must be that class
    // or a subclass.
    target.tvTj = (MoveImageView) finder.findRequiredView(source, R.id.tv_tj, "field 'tvTj'");
  }

  /**
   * Nulls all 35 fields so the target stops referencing its views. It does no lookups and does not
   * check whether inject ran, so calling it on a target whose fields are already null is harmless.
   */
  public static void reset(cn.solnevan.meet.activity.MeetRoomActivity target) {
    target.fgOne = null;
    target.ivJb = null;
    target.imgQuite = null;
    target.tvTime = null;
    target.tvMin = null;
    target.llTime = null;
    target.liveNameBoardIcon = null;
    target.hostName = null;
    target.posNames = null;
    target.liveNameSpaceLayout = null;
    target.liveRoomTopLayout = null;
    target.tvDesc = null;
    target.participantIcon = null;
    target.liveParticipantCountText = null;
    target.llUserList = null;
    target.seatTwoIcon = null;
    target.seatTwoText = null;
    target.seatTwo = null;
    target.hostTwoVideoLayout = null;
    target.hostTwoNickname = null;
    target.seatTwoPopupBtn = null;
    target.hostTwoStateIcon = null;
    target.seatTwosIcon = null;
    target.seatTwosText = null;
    target.seatTwosLayout = null;
    target.hostTwosVideoLayout = null;
    target.hostTwosNickname = null;
    target.seatItemTwosPopupBtn = null;
    target.hostInTwosStateIcon = null;
    target.ryComment = null;
    target.msgInput = null;
    target.video = null;
    target.speaker = null;
    target.switchCamera = null;
    target.tvTj = null;
  }
}
