/*
 * Binds the views of ApplyActivity by resource ID and releases them again. inject() uses the
 * ButterKnife finder to look up each of the eleven IDs in source, casts the view to the field's
 * type and assigns it to the target. The quoted field name is the description ButterKnife reports
 * when a required view cannot be found. reset() nulls the same eleven fields, so the activity no
 * longer references its views once they are released.
 */
package cn.solnevan.main.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ApplyActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.ApplyActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        // applyTvNum is cast to AppCompatTextView, so the view with ID apply_tv_num must be that
        // class or a subclass of it.
        target.applyTvNum = (AppCompatTextView) finder.findRequiredView(source, R.id.apply_tv_num, "field 'applyTvNum'");
        target.applyTvUseup = (TextView) finder.findRequiredView(source, R.id.apply_tv_useup, "field 'applyTvUseup'");
        target.applyImgPrompt = (ImageView) finder.findRequiredView(source, R.id.apply_img_prompt, "field 'applyImgPrompt'");
        target.tvApply = (TextView) finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply'");
        target.applyRlApply = (RelativeLayout) finder.findRequiredView(source, R.id.apply_rl_apply, "field 'applyRlApply'");
        target.llRoot = (LinearLayout) finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.appltTvMypoint = (TextView) finder.findRequiredView(source, R.id.applt_tv_mypoint, "field 'appltTvMypoint'");
    }

    /**
     * Clears every field that inject() set, in the same order, and touches no other state.
     */
    public static void reset(cn.solnevan.main.activity.ApplyActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.applyTvNum = null;
        target.applyTvUseup = null;
        target.applyImgPrompt = null;
        target.tvApply = null;
        target.applyRlApply = null;
        target.llRoot = null;
        target.appltTvMypoint = null;
    }

}
