/*
 * Binds CloudDesActivity's view fields to the views in its layout. inject looks up each id through
 * the ButterKnife finder and casts the view to the field's type, and reset sets every field back
 * to null. inject needs the layout to be in place; CloudDesActivity calls ButterKnife.inject right
 * after super.onCreate, and until then every field listed here is null.
 */
package cn.solnevan.meet.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.utils.MoveImageView;
import cn.solnevan.video.ui.PrepareView;

/**
 * Holds only static methods and keeps no state of its own; all it does is write into the given
 * target.
 */
public class CloudDesActivity$$ViewInjector
{

  /**
   * Each findRequiredView call fetches a view by id from source. The quoted description names the
   * field in the error ButterKnife raises when the id is missing, so a layout lacking any of these
   * ids fails at injection rather than later. Each cast must match the layout's view type, or a
   * ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final CloudDesActivity target, Object source)
  {
    target.imgCancel = ((TextView)finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'"));
    target.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
    target.imgRightThree = ((TextView)finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'"));
    target.imgRightOne = ((TextView)finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'"));
    target.imgRightTwo = ((TextView)finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'"));
    target.imgRightFore = ((TextView)finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'"));
    target.vTitle = ((RelativeLayout)finder.findRequiredView(source, R.id.v_title, "field 'vTitle'"));
    target.head = ((ImageView)finder.findRequiredView(source, R.id.head, "field 'head'"));
    target.ivIsExamine = ((ImageView)finder.findRequiredView(source, R.id.iv_is_examine, "field 'ivIsExamine'"));
    target.tvPepName = ((TextView)finder.findRequiredView(source, R.id.tv_pep_name, "field 'tvPepName'"));
    target.tvPepDesc = ((TextView)finder.findRequiredView(source, R.id.tv_pep_desc, "field 'tvPepDesc'"));
    target.tvIdName = ((TextView)finder.findRequiredView(source, R.id.tv_id_name, "field 'tvIdName'"));
    target.tvrz = ((TextView)finder.findRequiredView(source, R.id.tvrz, "field 'tvrz'"));
    target.imgQuite = ((ImageView)finder.findRequiredView(source, R.id.img_quite, "field 'imgQuite'"));
    target.oneImgCus = ((ImageView)finder.findRequiredView(source, R.id.one_img_cus, "field 'oneImgCus'"));
    target.tvState = ((TextView)finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"));
    target.tvTime = ((TextView)finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"));
    target.lls = ((LinearLayout)finder.findRequiredView(source, R.id.lls, "field 'lls'"));
    // The activity writes the guest count through tv_people_num, which it finds itself by this
    // same id, so this binding is a second reference to that view.
    target.tvPeopleNum = ((TextView)finder.findRequiredView(source, R.id.tv_people_num, "field 'tvPeopleNum'"));
    target.llCon = ((RelativeLayout)finder.findRequiredView(source, R.id.ll_con, "field 'llCon'"));
    target.con = ((ConstraintLayout)finder.findRequiredView(source, R.id.con, "field 'con'"));
    target.tvLabel = ((TextView)finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'"));
    target.tvNameTit = ((TextView)finder.findRequiredView(source, R.id.tv_name_tit, "field 'tvNameTit'"));
    target.ryTopic = ((RecyclerView)finder.findRequiredView(source, R.id.ry_topic, "field 'ryTopic'"));
    target.tvCloudDes = ((TextView)finder.findRequiredView(source, R.id.tv_cloud_des, "field 'tvCloudDes'"));
    target.tvTiji = ((TextView)finder.findRequiredView(source, R.id.tv_tiji, "field 'tvTiji'"));
    target.ryMention = ((RecyclerView)finder.findRequiredView(source, R.id.ry_mention, "field 'ryMention'"));
    target.tvBeiTiji = ((TextView)finder.findRequiredView(source, R.id.tv_bei_tiji, "field 'tvBeiTiji'"));
    // Hidden in initView and shown only after mention users load.
    target.llMention = ((LinearLayout)finder.findRequiredView(source, R.id.ll_mention, "field 'llMention'"));
    target.tvJoin = ((TextView)finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin'"));
    target.tvSt = ((TextView)finder.findRequiredView(source, R.id.tv_st, "field 'tvSt'"));
    target.tvCollect = ((ImageView)finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'"));
    target.ivShare = ((ImageView)finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'"));
    target.ivDescPl = ((ImageView)finder.findRequiredView(source, R.id.iv_desc_pl, "field 'ivDescPl'"));
    // The comment count is written through tv_pl_des, which is looked up by this same id.
    target.tvPlDes = ((TextView)finder.findRequiredView(source, R.id.tv_pl_des, "field 'tvPlDes'"));
    target.ll = ((LinearLayout)finder.findRequiredView(source, R.id.ll, "field 'll'"));
    // This is the prepare view that startPlay adds to the video controller.
    target.prepareView = ((PrepareView)finder.findRequiredView(source, R.id.prepare_view, "field 'prepareView'"));
    // Clicking this container starts replay playback through the activity's onClick.
    target.playerContainer = ((FrameLayout)finder.findRequiredView(source, R.id.player_container, "field 'playerContainer'"));
    target.tvPeopleVideoNum = ((TextView)finder.findRequiredView(source, R.id.tv_people_video_num, "field 'tvPeopleVideoNum'"));
    target.rlVideo = ((RelativeLayout)finder.findRequiredView(source, R.id.rl_video, "field 'rlVideo'"));
    // The upload-files button. The activity sets its text and visibility from the meeting status
    // and handles its click under tv_tj.
    target.tvTj = ((MoveImageView)finder.findRequiredView(source, R.id.tv_tj, "field 'tvTj'"));
  }
  /**
   * Sets every field that inject bound back to null, in the same order, so the activity no longer
   * holds the view tree. Any field added to inject needs a matching line here.
   */
  public static void reset(CloudDesActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.head = null;
    target.ivIsExamine = null;
    target.tvPepName = null;
    target.tvPepDesc = null;
    target.tvIdName = null;
    target.tvrz = null;
    target.imgQuite = null;
    target.oneImgCus = null;
    target.tvState = null;
    target.tvTime = null;
    target.lls = null;
    target.tvPeopleNum = null;
    target.llCon = null;
    target.con = null;
    target.tvLabel = null;
    target.tvNameTit = null;
    target.ryTopic = null;
    target.tvCloudDes = null;
    target.tvTiji = null;
    target.ryMention = null;
    target.tvBeiTiji = null;
    target.llMention = null;
    target.tvJoin = null;
    target.tvSt = null;
    target.tvCollect = null;
    target.ivShare = null;
    target.ivDescPl = null;
    target.tvPlDes = null;
    target.ll = null;
    target.prepareView = null;
    target.playerContainer = null;
    target.tvPeopleVideoNum = null;
    target.rlVideo = null;
    target.tvTj = null;
  }
}
