/*
 * Binds the views of the join-group screen's layout to the view fields of JoinGroupActivity, and
 * clears them again. inject looks each view up by resource id in source through the ButterKnife
 * Finder and casts it to the declared type of its field. reset sets the same fields back to null,
 * so the activity no longer holds references into the view hierarchy. The activity's initView
 * calls setOnClickListener and other setters on several of these fields, so inject must have run
 * before it.
 */
package cn.solnevan.airport.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.utils.AutoPollRecyclerView;

public class JoinGroupActivity$$ViewInjector {
  /**
   * Fills every view field of target from source in a single pass. Each lookup is required: the
   * description string names the field in the error ButterKnife raises when the id is absent from
   * source. Each cast must match the widget type declared in the layout, or the assignment fails
   * with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.JoinGroupActivity target, Object source) {
    target.imgBg = (ImageView) finder.findRequiredView(source, R.id.img_bg, "field 'imgBg'");
    target.cancel = (RelativeLayout) finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.groupHead = (ImageView) finder.findRequiredView(source, R.id.group_head, "field 'groupHead'");
    target.tvGroupName = (TextView) finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
    target.ivHead = (ImageView) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvFansName = (TextView) finder.findRequiredView(source, R.id.tv_fans_name, "field 'tvFansName'");
    target.tvDynamic = (TextView) finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic'");
    target.tvGroupDesc = (TextView) finder.findRequiredView(source, R.id.tv_group_desc, "field 'tvGroupDesc'");
    target.rlBang = (RelativeLayout) finder.findRequiredView(source, R.id.rl_bang, "field 'rlBang'");
    target.bangRecy = (RecyclerView) finder.findRequiredView(source, R.id.bang_recy, "field 'bangRecy'");
    target.ivChat = (ImageView) finder.findRequiredView(source, R.id.iv_chat, "field 'ivChat'");
    // This cast needs the layout to declare the custom AutoPollRecyclerView class for rec_hot, not
    // a plain RecyclerView, because the activity calls start() on this field.
    target.recHot = (AutoPollRecyclerView) finder.findRequiredView(source, R.id.rec_hot, "field 'recHot'");
    target.tvHot = (TextView) finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
    target.ivPic = (ImageView) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.recPic = (RecyclerView) finder.findRequiredView(source, R.id.rec_pic, "field 'recPic'");
    target.tvWork = (TextView) finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
    target.tvWorkNum = (TextView) finder.findRequiredView(source, R.id.tv_work_num, "field 'tvWorkNum'");
    target.ivNews = (ImageView) finder.findRequiredView(source, R.id.iv_news, "field 'ivNews'");
    target.recNews = (RecyclerView) finder.findRequiredView(source, R.id.rec_news, "field 'recNews'");
    target.tvNews = (TextView) finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
    target.tvNewsNum = (TextView) finder.findRequiredView(source, R.id.tv_news_num, "field 'tvNewsNum'");
    target.ivVideo = (ImageView) finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo'");
    target.recVideo = (RecyclerView) finder.findRequiredView(source, R.id.rec_video, "field 'recVideo'");
    target.tvVideo = (TextView) finder.findRequiredView(source, R.id.tv_video, "field 'tvVideo'");
    target.tvVideoNum = (TextView) finder.findRequiredView(source, R.id.tv_video_num, "field 'tvVideoNum'");
    target.rlGroupChat = (RelativeLayout) finder.findRequiredView(source, R.id.rl_group_chat, "field 'rlGroupChat'");
    target.recyGroup = (RecyclerView) finder.findRequiredView(source, R.id.recy_group, "field 'recyGroup'");
    target.joinTv = (TextView) finder.findRequiredView(source, R.id.join_tv, "field 'joinTv'");
    target.tvWom = (TextView) finder.findRequiredView(source, R.id.tv_wom, "field 'tvWom'");
    target.tvMan = (TextView) finder.findRequiredView(source, R.id.tv_man, "field 'tvMan'");
    target.tvCom = (TextView) finder.findRequiredView(source, R.id.tv_com, "field 'tvCom'");
    // Both seek bars are bound here, but the activity only sets their maximum and progress and
    // swallows their touches, so they are used purely for display.
    target.adSeekbar = (SeekBar) finder.findRequiredView(source, R.id.ad_seekbar, "field 'adSeekbar'");
    target.tvAdZan = (TextView) finder.findRequiredView(source, R.id.tv_ad_zan, "field 'tvAdZan'");
    target.tvAdOther = (TextView) finder.findRequiredView(source, R.id.tv_ad_other, "field 'tvAdOther'");
    target.ageSeekbar = (SeekBar) finder.findRequiredView(source, R.id.age_seekbar, "field 'ageSeekbar'");
    target.tvAdAge = (TextView) finder.findRequiredView(source, R.id.tv_ad_age, "field 'tvAdAge'");
    target.tvAgeOther = (TextView) finder.findRequiredView(source, R.id.tv_age_other, "field 'tvAgeOther'");
  }

  /**
   * Nulls exactly the fields that inject assigns, in the same order. Any field added to inject has
   * to be added here too, or that field keeps a reference to the released view.
   */
  public static void reset(cn.solnevan.airport.activity.JoinGroupActivity target) {
    target.imgBg = null;
    target.cancel = null;
    target.groupHead = null;
    target.tvGroupName = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvFansName = null;
    target.tvDynamic = null;
    target.tvGroupDesc = null;
    target.rlBang = null;
    target.bangRecy = null;
    target.ivChat = null;
    target.recHot = null;
    target.tvHot = null;
    target.ivPic = null;
    target.recPic = null;
    target.tvWork = null;
    target.tvWorkNum = null;
    target.ivNews = null;
    target.recNews = null;
    target.tvNews = null;
    target.tvNewsNum = null;
    target.ivVideo = null;
    target.recVideo = null;
    target.tvVideo = null;
    target.tvVideoNum = null;
    target.rlGroupChat = null;
    target.recyGroup = null;
    target.joinTv = null;
    target.tvWom = null;
    target.tvMan = null;
    target.tvCom = null;
    target.adSeekbar = null;
    target.tvAdZan = null;
    target.tvAdOther = null;
    target.ageSeekbar = null;
    target.tvAdAge = null;
    target.tvAgeOther = null;
  }
}
