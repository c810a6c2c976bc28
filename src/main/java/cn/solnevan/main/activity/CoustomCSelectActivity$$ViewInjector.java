/*
 * Binds the activity's view fields to views in its layout by id through ButterKnife's Finder, and
 * clears them again. inject looks up each id with findRequiredView, which fails when the id is
 * absent, and casts the result to the field's declared type. The activity's initView and click
 * handlers rely on these fields, so inject has to run before them. reset sets every bound field
 * back to null. The fields are package-private in the activity, which is what lets this class in
 * the same package assign them directly.
 */
package cn.solnevan.main.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;
import cn.solnevan.utils.RatingBar;

/**
 * Holds no state; both methods are static and work on the target passed in.
 */
public class CoustomCSelectActivity$$ViewInjector {
  /**
   * source is the object the views are looked up in and is handed to the finder with each id;
   * target receives the results. The third argument of each lookup is a label used in the failure
   * message.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.CoustomCSelectActivity target, Object source) {
    // Top bar: cancel, avatar, title name and the right-hand action views. These are bound as
    // TextView, so the layout must declare a TextView or a subclass for each of them, otherwise
    // the cast throws.
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.ivHead = (ImageView) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.tvHeadName = (TextView) finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.llHeadTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_head_title, "field 'llHeadTitle'");
    // Profile header, info lines and the rating block.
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
    // This is the app's own cn.solnevan.utils.RatingBar, matching the field's type, not the
    // platform widget.
    target.rtBar = (RatingBar) finder.findRequiredView(source, R.id.rt_bar, "field 'rtBar'");
    target.tvContant = (TextView) finder.findRequiredView(source, R.id.tv_contant, "field 'tvContant'");
    target.ivgEvaluat = (ImageView) finder.findRequiredView(source, R.id.ivg_evaluat, "field 'ivgEvaluat'");
    target.rlRatingbar = (RelativeLayout) finder.findRequiredView(source, R.id.rl_ratingbar, "field 'rlRatingbar'");
    // Evaluation tag grid, which initView gives a three-column layout.
    target.evaRecy = (RecyclerView) finder.findRequiredView(source, R.id.eva_recy, "field 'evaRecy'");
    target.reTvIntroduceMyself = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_introduce_myself, "field 'reTvIntroduceMyself'");
    target.ivColl = (ImageView) finder.findRequiredView(source, R.id.iv_coll, "field 'ivColl'");
    target.tvthree = (TextView) finder.findRequiredView(source, R.id.tvthree, "field 'tvthree'");
    target.tvColl = (TextView) finder.findRequiredView(source, R.id.tv_coll, "field 'tvColl'");
    target.tvLookPortfolio = (TextView) finder.findRequiredView(source, R.id.tv_look_portfolio, "field 'tvLookPortfolio'");
    target.tv13 = (TextView) finder.findRequiredView(source, R.id.tv13, "field 'tv13'");
    target.reRecyVideo = (RecyclerView) finder.findRequiredView(source, R.id.re_recy_video, "field 'reRecyVideo'");
    // reRecyPic shows the works list, which addmore switches between collapsed and full.
    target.reRecyPic = (RecyclerView) finder.findRequiredView(source, R.id.re_recy_pic, "field 'reRecyPic'");
    target.noWorks = (TextView) finder.findRequiredView(source, R.id.no_works, "field 'noWorks'");
    target.addmore = (TextView) finder.findRequiredView(source, R.id.addmore, "field 'addmore'");
    target.reTvJob = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_job, "field 'reTvJob'");
    target.reTvKeep = (TextView) finder.findRequiredView(source, R.id.re_tv_keep, "field 'reTvKeep'");
    target.reTvDel = (TextView) finder.findRequiredView(source, R.id.re_tv_del, "field 'reTvDel'");
    target.reTvRead = (TextView) finder.findRequiredView(source, R.id.re_tv_read, "field 'reTvRead'");
    // The three MyRecyclerView lists for matches, education and work; initView turns off their
    // nested scrolling.
    target.reRecyMatch = (MyRecyclerView) finder.findRequiredView(source, R.id.re_recy_match, "field 'reRecyMatch'");
    target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.reRecyEduback = (MyRecyclerView) finder.findRequiredView(source, R.id.re_recy_eduback, "field 'reRecyEduback'");
    target.tv1 = (TextView) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.reRecyWorkEx = (MyRecyclerView) finder.findRequiredView(source, R.id.re_recy_work_ex, "field 'reRecyWorkEx'");
    target.reTvHobby = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_hobby, "field 'reTvHobby'");
    target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.reTvDut = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_dut, "field 'reTvDut'");
    // Scroll view animated by toLeft and toRight when paging.
    target.netedscll = (NestedScrollView) finder.findRequiredView(source, R.id.netedscll, "field 'netedscll'");
    target.reImgLeft = (ImageView) finder.findRequiredView(source, R.id.re_img_left, "field 'reImgLeft'");
    // Paging controls: llLeft and llRight are the click targets, and num and allNum form the
    // counter.
    target.llLeft = (LinearLayout) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.num = (TextView) finder.findRequiredView(source, R.id.num, "field 'num'");
    target.allNum = (TextView) finder.findRequiredView(source, R.id.all_num, "field 'allNum'");
    target.reImgRight = (ImageView) finder.findRequiredView(source, R.id.re_img_right, "field 'reImgRight'");
    target.llRight = (LinearLayout) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.reTvMatch = (TextView) finder.findRequiredView(source, R.id.re_tv_match, "field 'reTvMatch'");
    // Delivery button, and the root layout the share popup is shown against.
    target.reRlMatch = (RelativeLayout) finder.findRequiredView(source, R.id.re_rl_match, "field 'reRlMatch'");
    target.allLayout = (LinearLayout) finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
  }

  /**
   * Nulls exactly the fields inject set, in the same order, so both lists must change together
   * when a view is added or removed. Popup views such as shareWx or tv_rotic come from inflated
   * popup layouts and are not touched here.
   */
  public static void reset(cn.solnevan.main.activity.CoustomCSelectActivity target) {
    // After this, the activity's listeners and presenter callbacks must not reach these fields.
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
    target.tvthree = null;
    target.tvColl = null;
    target.tvLookPortfolio = null;
    target.tv13 = null;
    target.reRecyVideo = null;
    target.reRecyPic = null;
    target.noWorks = null;
    target.addmore = null;
    target.reTvJob = null;
    target.reTvKeep = null;
    target.reTvDel = null;
    target.reTvRead = null;
    target.reRecyMatch = null;
    target.tv = null;
    target.reRecyEduback = null;
    target.tv1 = null;
    target.reRecyWorkEx = null;
    target.reTvHobby = null;
    target.tv2 = null;
    target.reTvDut = null;
    target.netedscll = null;
    target.reImgLeft = null;
    target.llLeft = null;
    target.num = null;
    target.allNum = null;
    target.reImgRight = null;
    target.llRight = null;
    target.reTvMatch = null;
    target.reRlMatch = null;
    target.allLayout = null;
  }
}
