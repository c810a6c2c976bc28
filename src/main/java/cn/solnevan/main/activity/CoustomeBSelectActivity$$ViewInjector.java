/*
 * Binds each view field of CoustomeBSelectActivity to the view with the matching resource id, and
 * clears those fields again. inject asks the ButterKnife finder to look up every id in source,
 * casts each result to the field's declared type and stores it on target. reset sets the same
 * fields back to null. The activity's initView and its callbacks read these fields, so inject must
 * run against a source whose layout holds every id before they do.
 */
package cn.solnevan.main.activity;

import android.view.View;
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

@SuppressWarnings("all")
public class CoustomeBSelectActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here; the
   * quoted field description is the text the finder uses to name the missing view. Each cast also
   * fails if the layout gives an id a different view type, for example a plain ImageView where a
   * RatingBar is expected for rt_bar.
   */
  public static void inject(final ButterKnife.Finder finder, final CoustomeBSelectActivity target, Object source) {
     // One scratch variable is reused for every lookup; only the cast value is kept on target.
     View view;

     // Header bar controls. The activity closes itself when img_cancel is tapped, and the four
     // right-hand icons are wired to like, collect, report and share.
     view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
     target.imgCancel = (TextView) view;

     view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
     target.ivHead = (ImageView) view;

     view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
     target.tvHeadName = (TextView) view;

     view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
     target.imgRightThree = (TextView) view;

     view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
     target.imgRightOne = (TextView) view;

     view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
     target.imgRightTwo = (TextView) view;

     view = finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
     target.imgRightFore = (TextView) view;

     view = finder.findRequiredView(source, R.id.ll_head_title, "field 'llHeadTitle'");
     target.llHeadTitle = (LinearLayout) view;

     // Company avatar views. The activity loads the card's logo into both reImgHead and ivHead as
     // a circle, and taps on them open the logo preview and the user screen.
     view = finder.findRequiredView(source, R.id.re_img_head, "field 'reImgHead'");
     target.reImgHead = (ImageView) view;

     view = finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
     target.ivLevel = (ImageView) view;

     view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
     target.rlHead = (RelativeLayout) view;

     view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
     target.tvPlace = (TextView) view;

     view = finder.findRequiredView(source, R.id.re_tv_name, "field 'reTvName'");
     target.reTvName = (AppCompatTextView) view;

     view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
     target.tvLabel = (TextView) view;

     view = finder.findRequiredView(source, R.id.tv_funs, "field 'tvFuns'");
     target.tvFuns = (TextView) view;

     view = finder.findRequiredView(source, R.id.tv_hx, "field 'tvHx'");
     target.tvHx = (TextView) view;

     view = finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass'");
     target.tvPass = (TextView) view;

     view = finder.findRequiredView(source, R.id.ll_hx_funs, "field 'llHxFuns'");
     target.llHxFuns = (LinearLayout) view;

     view = finder.findRequiredView(source, R.id.re_tv_time_edu, "field 'reTvTimeEdu'");
     target.reTvTimeEdu = (AppCompatTextView) view;

     view = finder.findRequiredView(source, R.id.re_tv_address, "field 'reTvAddress'");
     target.reTvAddress = (AppCompatTextView) view;

     // Rating block. The activity shows or hides tvRtNum, rtBar, tvContant and ivgEvaluat
     // together, depending on the card's average score.
     view = finder.findRequiredView(source, R.id.tv_rt_num, "field 'tvRtNum'");
     target.tvRtNum = (TextView) view;

     view = finder.findRequiredView(source, R.id.rt_bar, "field 'rtBar'");
     target.rtBar = (RatingBar) view;

     view = finder.findRequiredView(source, R.id.tv_contant, "field 'tvContant'");
     target.tvContant = (TextView) view;

     view = finder.findRequiredView(source, R.id.ivg_evaluat, "field 'ivgEvaluat'");
     target.ivgEvaluat = (ImageView) view;

     view = finder.findRequiredView(source, R.id.rl_ratingbar, "field 'rlRatingbar'");
     target.rlRatingbar = (RelativeLayout) view;

     // Grid of interview tags, which the activity lays out in three columns and refills on each
     // card load.
     view = finder.findRequiredView(source, R.id.eva_recy, "field 'evaRecy'");
     target.evaRecy = (RecyclerView) view;

     view = finder.findRequiredView(source, R.id.re_tv_introduce_myself, "field 'reTvIntroduceMyself'");
     target.reTvIntroduceMyself = (AppCompatTextView) view;

     view = finder.findRequiredView(source, R.id.iv_coll, "field 'ivColl'");
     target.ivColl = (ImageView) view;

     view = finder.findRequiredView(source, R.id.tv_coll, "field 'tvColl'");
     target.tvColl = (TextView) view;

     // Link to the company's portfolio screen; it needs a loaded card because it passes the card's
     // uid.
     view = finder.findRequiredView(source, R.id.tv_look_portfolio, "field 'tvLookPortfolio'");
     target.tvLookPortfolio = (TextView) view;

     view = finder.findRequiredView(source, R.id.tv13, "field 'tv13'");
     target.tv13 = (TextView) view;

     view = finder.findRequiredView(source, R.id.re_recy_video, "field 'reRecyVideo'");
     target.reRecyVideo = (RecyclerView) view;

     view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
     target.tv3 = (TextView) view;

     // Works list. The activity shows at most four entries here until addmore expands it, and it
     // hides addmore when there are four or fewer works.
     view = finder.findRequiredView(source, R.id.re_recy_pic, "field 'reRecyPic'");
     target.reRecyPic = (RecyclerView) view;

     view = finder.findRequiredView(source, R.id.no_works, "field 'noWorks'");
     target.noWorks = (TextView) view;

     view = finder.findRequiredView(source, R.id.addmore, "field 'addmore'");
     target.addmore = (TextView) view;

     view = finder.findRequiredView(source, R.id.re_tv_job, "field 'reTvJob'");
     target.reTvJob = (AppCompatTextView) view;

     view = finder.findRequiredView(source, R.id.suitability, "field 'suitability'");
     target.suitability = (AppCompatTextView) view;

     // Collect, delivery and read counts of the card, each written as the number followed by a
     // label.
     view = finder.findRequiredView(source, R.id.re_tv_keep, "field 'reTvKeep'");
     target.reTvKeep = (TextView) view;

     view = finder.findRequiredView(source, R.id.re_tv_del, "field 'reTvDel'");
     target.reTvDel = (TextView) view;

     view = finder.findRequiredView(source, R.id.re_tv_read, "field 'reTvRead'");
     target.reTvRead = (TextView) view;

     // Match details list. The activity turns off its nested scrolling and focus so the outer
     // NestedScrollView scrolls as one piece.
     view = finder.findRequiredView(source, R.id.re_recy_match, "field 'reRecyMatch'");
     target.reRecyMatch = (MyRecyclerView) view;

     view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
     target.tv2 = (TextView) view;

     view = finder.findRequiredView(source, R.id.re_tv_dut, "field 'reTvDut'");
     target.reTvDut = (AppCompatTextView) view;

     // The scroll view that the slide and fade animations move when the user pages between cards.
     view = finder.findRequiredView(source, R.id.netedscll, "field 'netedscll'");
     target.netedscll = (NestedScrollView) view;

     view = finder.findRequiredView(source, R.id.re_img_left, "field 'reImgLeft'");
     target.reImgLeft = (ImageView) view;

     // Pager controls. llLeft and llRight step to the previous or next card, while num and allNum
     // show the position as the index plus one over the card count.
     view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
     target.llLeft = (LinearLayout) view;

     view = finder.findRequiredView(source, R.id.num, "field 'num'");
     target.num = (TextView) view;

     view = finder.findRequiredView(source, R.id.all_num, "field 'allNum'");
     target.allNum = (TextView) view;

     view = finder.findRequiredView(source, R.id.re_img_right, "field 'reImgRight'");
     target.reImgRight = (ImageView) view;

     view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
     target.llRight = (LinearLayout) view;

     view = finder.findRequiredView(source, R.id.re_tv_match, "field 'reTvMatch'");
     target.reTvMatch = (TextView) view;

     // Tapping reRlMatch sends the current card on to the application confirmation screen and
     // closes the activity.
     view = finder.findRequiredView(source, R.id.re_rl_match, "field 'reRlMatch'");
     target.reRlMatch = (RelativeLayout) view;

     // Root layout, used as the anchor when the share popup is shown at the bottom of the screen.
     view = finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
     target.allLayout = (LinearLayout) view;

  }

  /**
   * Drops every view reference that inject set, over the same set of fields, so target no longer
   * points at those views; any of these fields read afterwards is null.
   */
  public static void reset(CoustomeBSelectActivity target) {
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
    target.noWorks = null;
    target.addmore = null;
    target.reTvJob = null;
    target.suitability = null;
    target.reTvKeep = null;
    target.reTvDel = null;
    target.reTvRead = null;
    target.reRecyMatch = null;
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
