/*
 * Binds the views of a DetailsCActivity to its fields and later lets them go. inject looks up each
 * view by its resource id through the given finder, casts it to the field's declared type and
 * assigns it. reset sets those same fields back to null. Both methods handle the same 55 fields in
 * the same order, so a field added to one belongs in the other. Views the activity looks up on its
 * own, such as iv_online, are not handled here.
 */
package cn.solnevan.airport.activity;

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
 * Holds no state. Both methods are static and act only on the target passed to them.
 */
public class DetailsCActivity$$ViewInjector {
    /**
     * source is the object the finder searches, here the activity whose content view holds these
     * ids. findRequiredView fails when an id is absent, and the quoted field name labels that
     * failure. So one id missing from the layout stops every assignment after it. A cast throws
     * ClassCastException when the view under an id is not of the field's type; for example, a
     * plain View under re_tv_job fails at the AppCompatTextView cast.
     */
    public static void inject(ButterKnife.Finder finder, final DetailsCActivity target, Object source) {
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
        // reTvName, reTvTimeEdu, reTvAddress and the other re_tv_* text fields that are cast to
        // AppCompatTextView need that class, or a subclass of it, in the layout. A plain TextView
        // there fails the cast.
        target.reTvName = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_name, "field 'reTvName'");
        target.tvLabel = (TextView) finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
        target.tvFuns = (TextView) finder.findRequiredView(source, R.id.tv_funs, "field 'tvFuns'");
        target.tvHx = (TextView) finder.findRequiredView(source, R.id.tv_hx, "field 'tvHx'");
        target.tvPass = (TextView) finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass'");
        target.llHxFuns = (LinearLayout) finder.findRequiredView(source, R.id.ll_hx_funs, "field 'llHxFuns'");
        target.reTvTimeEdu = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_time_edu, "field 'reTvTimeEdu'");
        target.reTvAddress = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_address, "field 'reTvAddress'");
        target.tvRtNum = (TextView) finder.findRequiredView(source, R.id.tv_rt_num, "field 'tvRtNum'");
        // The cast is to the app's own cn.solnevan.utils.RatingBar and not
        // android.widget.RatingBar. The layout must declare that class, because the activity calls
        // its setStar and setStepSize.
        target.rtBar = (RatingBar) finder.findRequiredView(source, R.id.rt_bar, "field 'rtBar'");
        target.tvContant = (TextView) finder.findRequiredView(source, R.id.tv_contant, "field 'tvContant'");
        target.ivgEvaluat = (ImageView) finder.findRequiredView(source, R.id.ivg_evaluat, "field 'ivgEvaluat'");
        target.rlRatingbar = (RelativeLayout) finder.findRequiredView(source, R.id.rl_ratingbar, "field 'rlRatingbar'");
        // evaRecy, reRecyVideo and reRecyPic only need to be RecyclerView. The three lists cast to
        // MyRecyclerView below need that type in the layout.
        target.evaRecy = (RecyclerView) finder.findRequiredView(source, R.id.eva_recy, "field 'evaRecy'");
        target.reTvIntroduceMyself = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_introduce_myself, "field 'reTvIntroduceMyself'");
        target.ivColl = (ImageView) finder.findRequiredView(source, R.id.iv_coll, "field 'ivColl'");
        target.tvthree = (TextView) finder.findRequiredView(source, R.id.tvthree, "field 'tvthree'");
        target.tvColl = (TextView) finder.findRequiredView(source, R.id.tv_coll, "field 'tvColl'");
        target.tvLookPortfolio = (TextView) finder.findRequiredView(source, R.id.tv_look_portfolio, "field 'tvLookPortfolio'");
        target.tv13 = (TextView) finder.findRequiredView(source, R.id.tv13, "field 'tv13'");
        target.reRecyVideo = (RecyclerView) finder.findRequiredView(source, R.id.re_recy_video, "field 'reRecyVideo'");
        target.reRecyPic = (RecyclerView) finder.findRequiredView(source, R.id.re_recy_pic, "field 'reRecyPic'");
        target.noWorks = (TextView) finder.findRequiredView(source, R.id.no_works, "field 'noWorks'");
        target.addmore = (TextView) finder.findRequiredView(source, R.id.addmore, "field 'addmore'");
        target.reTvJob = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_job, "field 'reTvJob'");
        target.reTvKeep = (TextView) finder.findRequiredView(source, R.id.re_tv_keep, "field 'reTvKeep'");
        target.reTvDel = (TextView) finder.findRequiredView(source, R.id.re_tv_del, "field 'reTvDel'");
        target.reTvRead = (TextView) finder.findRequiredView(source, R.id.re_tv_read, "field 'reTvRead'");
        // reRecyMatch, reRecyEduback and reRecyWorkEx are cast to MyRecyclerView, matching the
        // field types the activity declares for them.
        target.reRecyMatch = (MyRecyclerView) finder.findRequiredView(source, R.id.re_recy_match, "field 'reRecyMatch'");
        target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.eduNull = (TextView) finder.findRequiredView(source, R.id.edu_null, "field 'eduNull'");
        target.reRecyEduback = (MyRecyclerView) finder.findRequiredView(source, R.id.re_recy_eduback, "field 'reRecyEduback'");
        target.tv1 = (TextView) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.workNull = (TextView) finder.findRequiredView(source, R.id.work_null, "field 'workNull'");
        target.reRecyWorkEx = (MyRecyclerView) finder.findRequiredView(source, R.id.re_recy_work_ex, "field 'reRecyWorkEx'");
        target.reTvHobby = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_hobby, "field 'reTvHobby'");
        target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.reTvDut = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_dut, "field 'reTvDut'");
        target.reImgLeft = (ImageView) finder.findRequiredView(source, R.id.re_img_left, "field 'reImgLeft'");
        target.reImgRight = (ImageView) finder.findRequiredView(source, R.id.re_img_right, "field 'reImgRight'");
        target.reTvMatch = (TextView) finder.findRequiredView(source, R.id.re_tv_match, "field 'reTvMatch'");
        target.reRlMatch = (RelativeLayout) finder.findRequiredView(source, R.id.re_rl_match, "field 'reRlMatch'");
        target.quickApply = (RelativeLayout) finder.findRequiredView(source, R.id.quick_apply, "field 'quickApply'");
    }

    /**
     * Nulls each field that inject set, so the target stops holding the view tree. Any code that
     * reads these fields afterwards gets null. Nothing here checks that inject ran first; on a
     * target that was never injected, these lines just write null over null.
     */
    public static void reset(DetailsCActivity target) {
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
        target.eduNull = null;
        target.reRecyEduback = null;
        target.tv1 = null;
        target.workNull = null;
        target.reRecyWorkEx = null;
        target.reTvHobby = null;
        target.tv2 = null;
        target.reTvDut = null;
        target.reImgLeft = null;
        target.reImgRight = null;
        target.reTvMatch = null;
        target.reRlMatch = null;
        target.quickApply = null;
    }
}
