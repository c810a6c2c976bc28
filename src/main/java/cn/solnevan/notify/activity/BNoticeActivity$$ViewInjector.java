package cn.solnevan.notify.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;
import cn.solnevan.utils.RatingBar;

/**
 * Binds each annotated view field of BNoticeActivity to its view in the layout. Every lookup is
 * required, so the layout must contain all of these ids with compatible view types, or inject
 * fails.
 */
public class BNoticeActivity$$ViewInjector {
  /**
   * Called through ButterKnife.inject in onCreate. source is the activity, and finder resolves ids
   * against it.
   */
  public static void inject(ButterKnife.Finder finder, final BNoticeActivity target, Object source) {
    // imgCancel, imgRightOne to imgRightFore are cast to TextView even though the names suggest
    // images. The drawables are set on them as compound drawables via DrawableUtil.
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.ivHead = (ImageView) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.tvHeadName = (TextView) finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.llHeadTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_head_title, "field 'llHeadTitle'");
    target.reImgHead = (ImageView) finder.findRequiredView(source, R.id.re_img_head, "field 'reImgHead'");
    target.ivLevel = (ImageView) finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
    target.rlHead = (RelativeLayout) finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.tvPlace = (TextView) finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.reTvName = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_name, "field 'reTvName'");
    target.tvLabel = (TextView) finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvFuns = (TextView) finder.findRequiredView(source, R.id.tv_funs, "field 'tvFuns'");
    target.tvHx = (TextView) finder.findRequiredView(source, R.id.tv_hx, "field 'tvHx'");
    target.tvPass = (TextView) finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass'");
    target.llHxFuns = (LinearLayout) finder.findRequiredView(source, R.id.ll_hx_funs, "field 'llHxFuns'");
    target.reTvTimeEdu = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_time_edu, "field 'reTvTimeEdu'");
    target.reTvAddress = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_address, "field 'reTvAddress'");
    target.tvRtNum = (TextView) finder.findRequiredView(source, R.id.tv_rt_num, "field 'tvRtNum'");
    // This is the app's own RatingBar class, not the platform one. The layout must declare that
    // custom view, or the cast fails.
    target.rtBar = (RatingBar) finder.findRequiredView(source, R.id.rt_bar, "field 'rtBar'");
    target.tvContant = (TextView) finder.findRequiredView(source, R.id.tv_contant, "field 'tvContant'");
    target.ivgEvaluat = (ImageView) finder.findRequiredView(source, R.id.ivg_evaluat, "field 'ivgEvaluat'");
    target.rlRatingbar = (RelativeLayout) finder.findRequiredView(source, R.id.rl_ratingbar, "field 'rlRatingbar'");
    target.evaRecy = (RecyclerView) finder.findRequiredView(source, R.id.eva_recy, "field 'evaRecy'");
    target.reTvIntroduceMyself = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_introduce_myself, "field 'reTvIntroduceMyself'");
    target.ivColl = (ImageView) finder.findRequiredView(source, R.id.iv_coll, "field 'ivColl'");
    target.tvColl = (TextView) finder.findRequiredView(source, R.id.tv_coll, "field 'tvColl'");
    target.tvLookPortfolio = (TextView) finder.findRequiredView(source, R.id.tv_look_portfolio, "field 'tvLookPortfolio'");
    target.tv13 = (TextView) finder.findRequiredView(source, R.id.tv13, "field 'tv13'");
    target.reRecyVideo = (RecyclerView) finder.findRequiredView(source, R.id.re_recy_video, "field 'reRecyVideo'");
    target.tv3 = (TextView) finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.reRecyPic = (RecyclerView) finder.findRequiredView(source, R.id.re_recy_pic, "field 'reRecyPic'");
    target.addmore = (TextView) finder.findRequiredView(source, R.id.addmore, "field 'addmore'");
    target.reTvJob = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_job, "field 'reTvJob'");
    target.suitability = (AppCompatTextView) finder.findRequiredView(source, R.id.suitability, "field 'suitability'");
    target.reTvKeep = (TextView) finder.findRequiredView(source, R.id.re_tv_keep, "field 'reTvKeep'");
    target.reTvDel = (TextView) finder.findRequiredView(source, R.id.re_tv_del, "field 'reTvDel'");
    target.reTvRead = (TextView) finder.findRequiredView(source, R.id.re_tv_read, "field 'reTvRead'");
    // reRecyMatch must be a MyRecyclerView in the layout, not a plain RecyclerView.
    target.reRecyMatch = (MyRecyclerView) finder.findRequiredView(source, R.id.re_recy_match, "field 'reRecyMatch'");
    target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.reTvDut = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_dut, "field 'reTvDut'");
    target.tv4 = (TextView) finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.reRecyPics = (RecyclerView) finder.findRequiredView(source, R.id.re_recy_pics, "field 'reRecyPics'");
    target.noWorks = (TextView) finder.findRequiredView(source, R.id.no_works, "field 'noWorks'");
    target.addMoreBack = (TextView) finder.findRequiredView(source, R.id.add_more_back, "field 'addMoreBack'");
    target.reImgLeft = (ImageView) finder.findRequiredView(source, R.id.re_img_left, "field 'reImgLeft'");
    target.reImgRight = (ImageView) finder.findRequiredView(source, R.id.re_img_right, "field 'reImgRight'");
    target.reTvMatch = (TextView) finder.findRequiredView(source, R.id.re_tv_match, "field 'reTvMatch'");
    target.reRlMatch = (RelativeLayout) finder.findRequiredView(source, R.id.re_rl_match, "field 'reRlMatch'");
    target.reTvRefuse = (TextView) finder.findRequiredView(source, R.id.re_tv_refuse, "field 'reTvRefuse'");
    target.sendMes = (RelativeLayout) finder.findRequiredView(source, R.id.send_mes, "field 'sendMes'");
    target.tvResume = (TextView) finder.findRequiredView(source, R.id.tv_resume, "field 'tvResume'");
    target.resumeRl = (RelativeLayout) finder.findRequiredView(source, R.id.resume_rl, "field 'resumeRl'");
    target.rlMm = (RelativeLayout) finder.findRequiredView(source, R.id.rl_mm, "field 'rlMm'");
    target.allLayout = (LinearLayout) finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
  }

  /**
   * Nulls every bound field. Any handler or callback running after this would throw
   * NullPointerException on these views.
   */
  public static void reset(BNoticeActivity target) {
    target.imgCancel = null;
    target.ivHead = null;
    target.tvHeadName = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.llHeadTitle = null;
    target.reImgHead = null;
    target.ivLevel = null;
    target.rlHead = null;
    target.tvPlace = null;
    target.reTvName = null;
    target.tvLabel = null;
    target.tvFuns = null;
    target.tvHx = null;
    target.tvPass = null;
    target.llHxFuns = null;
    target.reTvTimeEdu = null;
    target.reTvAddress = null;
    target.tvRtNum = null;
    target.rtBar = null;
    target.tvContant = null;
    target.ivgEvaluat = null;
    target.rlRatingbar = null;
    target.evaRecy = null;
    target.reTvIntroduceMyself = null;
    target.ivColl = null;
    target.tvColl = null;
    target.tvLookPortfolio = null;
    target.tv13 = null;
    target.reRecyVideo = null;
    target.tv3 = null;
    target.reRecyPic = null;
    target.addmore = null;
    target.reTvJob = null;
    target.suitability = null;
    target.reTvKeep = null;
    target.reTvDel = null;
    target.reTvRead = null;
    target.reRecyMatch = null;
    target.tv2 = null;
    target.reTvDut = null;
    target.tv4 = null;
    target.reRecyPics = null;
    target.noWorks = null;
    target.addMoreBack = null;
    target.reImgLeft = null;
    target.reImgRight = null;
    target.reTvMatch = null;
    target.reRlMatch = null;
    target.reTvRefuse = null;
    target.sendMes = null;
    target.tvResume = null;
    target.resumeRl = null;
    target.rlMm = null;
    target.allLayout = null;
  }
}
