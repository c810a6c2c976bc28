/*
 * Binds ResumeBardActivity's view fields to views in its layout and later clears them. inject
 * looks up each required id through the ButterKnife finder, casts the view to the field's declared
 * type and writes it straight into the activity's package-private fields, which is why the class
 * shares the activity's package. reset undoes each assignment by writing null to the same fields.
 * The activity reaches this code through ButterKnife.inject(this) in its onCreate, so every id
 * must already be in the inflated layout at that point.
 */
package cn.solnevan.main.activity;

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
 * Holds no state of its own; both methods are static and act only on the target passed in, and the
 * $$ViewInjector suffix on the activity's name is what ButterKnife resolves when inject is called
 * for that activity.
 */
public class ResumeBardActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.ResumeBardActivity target, Object source) {
        // Each cast has to match the real class of the view in the layout, or a ClassCastException
        // is thrown here. imgCancel is a TextView, and the activity gives it its icon through
        // DrawableUtil.toDrable.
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
        // reTvName, like suitability and several other fields, is an AppCompatTextView, so the
        // layout widget for this id must be that class or a subclass of it.
        target.reTvName = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_name, "field 'reTvName'");
        target.tvLabel = (TextView) finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
        target.tvFuns = (TextView) finder.findRequiredView(source, R.id.tv_funs, "field 'tvFuns'");
        target.tvHx = (TextView) finder.findRequiredView(source, R.id.tv_hx, "field 'tvHx'");
        target.tvPass = (TextView) finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass'");
        target.llHxFuns = (LinearLayout) finder.findRequiredView(source, R.id.ll_hx_funs, "field 'llHxFuns'");
        target.reTvTimeEdu = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_time_edu, "field 'reTvTimeEdu'");
        target.reTvAddress = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_address, "field 'reTvAddress'");
        target.tvRtNum = (TextView) finder.findRequiredView(source, R.id.tv_rt_num, "field 'tvRtNum'");
        // RatingBar here is the app's own cn.solnevan.utils class, not the platform widget, so the
        // layout must declare that custom view for this cast to succeed.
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
        target.noVideo = (TextView) finder.findRequiredView(source, R.id.no_video, "field 'noVideo'");
        target.reRecyPic = (RecyclerView) finder.findRequiredView(source, R.id.re_recy_pic, "field 'reRecyPic'");
        target.noWorks = (TextView) finder.findRequiredView(source, R.id.no_works, "field 'noWorks'");
        target.addmore = (TextView) finder.findRequiredView(source, R.id.addmore, "field 'addmore'");
        target.reTvJob = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_job, "field 'reTvJob'");
        target.suitability = (AppCompatTextView) finder.findRequiredView(source, R.id.suitability, "field 'suitability'");
        target.reTvKeep = (TextView) finder.findRequiredView(source, R.id.re_tv_keep, "field 'reTvKeep'");
        target.reTvDel = (TextView) finder.findRequiredView(source, R.id.re_tv_del, "field 'reTvDel'");
        target.reTvRead = (TextView) finder.findRequiredView(source, R.id.re_tv_read, "field 'reTvRead'");
        // reRecyMatch is the custom MyRecyclerView, while evaRecy, reRecyVideo and reRecyPic are
        // plain RecyclerView. Each cast follows the field's declared type.
        target.reRecyMatch = (MyRecyclerView) finder.findRequiredView(source, R.id.re_recy_match, "field 'reRecyMatch'");
        target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.reTvDut = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_dut, "field 'reTvDut'");
        target.reImgLeft = (ImageView) finder.findRequiredView(source, R.id.re_img_left, "field 'reImgLeft'");
        target.reImgRight = (ImageView) finder.findRequiredView(source, R.id.re_img_right, "field 'reImgRight'");
        target.reTvMatch = (TextView) finder.findRequiredView(source, R.id.re_tv_match, "field 'reTvMatch'");
        target.reRlMatch = (RelativeLayout) finder.findRequiredView(source, R.id.re_rl_match, "field 'reRlMatch'");
    }

    /**
     * Writes null to all 49 fields that inject assigned, in the same order, so the activity keeps
     * no view references afterwards. It touches no views, and calling it on a target that is
     * already reset just writes null again.
     */
    public static void reset(cn.solnevan.main.activity.ResumeBardActivity target) {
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
        target.noVideo = null;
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
        target.reImgLeft = null;
        target.reImgRight = null;
        target.reTvMatch = null;
        target.reRlMatch = null;
    }
}
