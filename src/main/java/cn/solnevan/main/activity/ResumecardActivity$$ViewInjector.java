/*
 * Copies each view out of the loaded layout into the matching field of ResumecardActivity, casting
 * it to the field's declared type, and can later clear those fields again. inject must run once
 * the layout is in place, because every lookup is required. reset sets every bound field back to
 * null. The activity reads these fields in initView, onSuccessed and onClick, so each one must be
 * bound before those run. Views the activity finds for itself, such as iv_online and
 * re_tv_hobby_content, are not handled here.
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
 * A static helper with no state of its own. All work is done on the target passed in.
 */
public class ResumecardActivity$$ViewInjector {
    /**
     * finder resolves each id against source, which can be the activity itself or a view holding
     * the layout. findRequiredView throws when an id is absent and puts the quoted field name in
     * its message, so a layout missing any of these ids stops injection at that line. Each lookup
     * is independent, so the order of the lines does not matter.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.ResumecardActivity target, Object source) {
        // img_cancel is cast to TextView, not ImageView. The activity gives it an icon through
        // DrawableUtil and finishes when it is tapped.
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.ivHead = (ImageView) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.tvHeadName = (TextView) finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        // imgRightTwo becomes the 编辑 button that opens the edit popup.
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
        // Cast to the app's own cn.solnevan.utils.RatingBar, whose setStar and setStepSize the
        // activity calls. A layout using the platform rating bar for this id would fail the cast.
        target.rtBar = (RatingBar) finder.findRequiredView(source, R.id.rt_bar, "field 'rtBar'");
        target.tvContant = (TextView) finder.findRequiredView(source, R.id.tv_contant, "field 'tvContant'");
        target.ivgEvaluat = (ImageView) finder.findRequiredView(source, R.id.ivg_evaluat, "field 'ivgEvaluat'");
        target.rlRatingbar = (RelativeLayout) finder.findRequiredView(source, R.id.rl_ratingbar, "field 'rlRatingbar'");
        // evaRecy is a plain RecyclerView that holds the three-column interview tag grid.
        target.evaRecy = (RecyclerView) finder.findRequiredView(source, R.id.eva_recy, "field 'evaRecy'");
        target.reTvIntroduceMyself = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_introduce_myself, "field 'reTvIntroduceMyself'");
        target.ivColl = (ImageView) finder.findRequiredView(source, R.id.iv_coll, "field 'ivColl'");
        target.tvthree = (TextView) finder.findRequiredView(source, R.id.tvthree, "field 'tvthree'");
        target.tvColl = (TextView) finder.findRequiredView(source, R.id.tv_coll, "field 'tvColl'");
        target.tvLookPortfolio = (TextView) finder.findRequiredView(source, R.id.tv_look_portfolio, "field 'tvLookPortfolio'");
        target.tv13 = (TextView) finder.findRequiredView(source, R.id.tv13, "field 'tv13'");
        // reRecyVideo holds the two-column course grid and reRecyPic the works list.
        target.reRecyVideo = (RecyclerView) finder.findRequiredView(source, R.id.re_recy_video, "field 'reRecyVideo'");
        target.reRecyPic = (RecyclerView) finder.findRequiredView(source, R.id.re_recy_pic, "field 'reRecyPic'");
        target.noWorks = (TextView) finder.findRequiredView(source, R.id.no_works, "field 'noWorks'");
        // addmore switches the works list between four items and all of them.
        target.addmore = (TextView) finder.findRequiredView(source, R.id.addmore, "field 'addmore'");
        target.noVideo = (TextView) finder.findRequiredView(source, R.id.no_video, "field 'noVideo'");
        target.reTvJob = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_job, "field 'reTvJob'");
        target.reTvKeep = (TextView) finder.findRequiredView(source, R.id.re_tv_keep, "field 'reTvKeep'");
        target.reTvDel = (TextView) finder.findRequiredView(source, R.id.re_tv_del, "field 'reTvDel'");
        target.reTvRead = (TextView) finder.findRequiredView(source, R.id.re_tv_read, "field 'reTvRead'");
        // The match, education and work history lists are bound as MyRecyclerView. The layout must
        // use that class for these ids, or the cast fails.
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
        // reRlMatch is the bottom forward button, and reTvMatch carries its label.
        target.reRlMatch = (RelativeLayout) finder.findRequiredView(source, R.id.re_rl_match, "field 'reRlMatch'");
    }

    /**
     * Drops every reference set by inject so the views can be released. The activity must not
     * touch these fields after this call.
     */
    public static void reset(cn.solnevan.main.activity.ResumecardActivity target) {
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
        target.noVideo = null;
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
        // Last field cleared. This list mirrors inject one for one, so a field added there needs a
        // matching line here.
        target.reRlMatch = null;
    }
}
