/*
 * Copies views out of a layout source into the package-private view fields of a
 * CloudShareDesActivity, and clears them again. inject looks up each id through ButterKnife's
 * Finder and casts the result to the field's declared type. reset sets every one of those fields
 * back to null. The popup share views of the activity (shareFriend, shareQq and the rest) are not
 * handled here; the activity looks them up from the popup layout instead.
 */
package cn.solnevan.meet.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * The target's fields must stay non-private and in this package, because both methods assign them
 * directly.
 */
public class CloudShareDesActivity$$ViewInjector {
    /**
     * source is whatever the Finder searches, such as the activity itself or a root view. Each
     * findRequiredView call fails with ButterKnife's error when the id is absent, and the quoted
     * text names the field in that error. Each cast throws ClassCastException if the layout uses
     * an incompatible view type for that id.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.activity.CloudShareDesActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.one_img_cus, "field 'oneImgCus'");
        target.oneImgCus = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tvPos, "field 'tvPos'");
        target.tvPos = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
        target.rlHead = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.ry_topic, "field 'ryTopic'");
        // This cast needs the AndroidX RecyclerView class in the layout, not the old
        // support-library one.
        target.ryTopic = (androidx.recyclerview.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.iv_start, "field 'ivStart'");
        target.ivStart = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_is_me, "field 'tvIsMe'");
        target.tvIsMe = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_tit, "field 'tvTit'");
        target.tvTit = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
        target.tvLabel = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_del, "field 'tvDel'");
        target.tvDel = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
        target.fl = (androidx.constraintlayout.widget.ConstraintLayout) view;
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.ll_pic, "field 'llPic'");
        target.llPic = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.bt_share, "field 'btShare'");
        // The field is typed TextView, so the layout may use a TextView or any subclass of it,
        // such as Button, for this id.
        target.btShare = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.imgCancel = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightThree = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightOne = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightTwo = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.imgRightFore = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        // vTitle is the last field bound, and initView later paints its background black.
        target.vTitle = (android.widget.RelativeLayout) view;
    }

    /**
     * Nulls exactly the fields that inject assigns, in the same order, so the activity keeps no
     * view references after reset. Fields that inject does not touch are left as they are.
     */
    public static void reset(cn.solnevan.meet.activity.CloudShareDesActivity target) {
        target.oneImgCus = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvPos = null;
        target.rlHead = null;
        target.ryTopic = null;
        target.ivStart = null;
        target.tvIsMe = null;
        target.tvState = null;
        target.tvTime = null;
        target.tvTit = null;
        target.tvLabel = null;
        target.tvDel = null;
        target.fl = null;
        target.iv = null;
        target.llPic = null;
        target.btShare = null;
        target.ll = null;
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
    }
}
