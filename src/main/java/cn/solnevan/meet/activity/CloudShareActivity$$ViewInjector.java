/*
 * Binds CloudShareActivity's fifteen view fields from its layout and clears them again.
 * CloudShareActivity calls ButterKnife.inject on itself in onCreate, which reaches this class.
 * Until inject has run, each of these fields is null.
 */
package cn.solnevan.meet.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CloudShareActivity$$ViewInjector {
    /**
     * findRequiredView looks each id up in source and fails with the quoted field name if one is
     * absent, so every id here, tt and tv_zy included, must exist in the inflated layout. The
     * casts must match the layout's view types: ivBg must be an ImageView, and rlShare and vTitle
     * must be RelativeLayouts, or the cast fails.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.activity.CloudShareActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.tvMeetTime = (TextView) finder.findRequiredView(source, R.id.tv_meet_time, "field 'tvMeetTime'");
        target.tvMeetPep = (TextView) finder.findRequiredView(source, R.id.tv_meet_pep, "field 'tvMeetPep'");
        target.tvMeetShare = (TextView) finder.findRequiredView(source, R.id.tv_meet_share, "field 'tvMeetShare'");
        target.tvMeetPl = (TextView) finder.findRequiredView(source, R.id.tv_meet_pl, "field 'tvMeetPl'");
        target.tt = (TextView) finder.findRequiredView(source, R.id.tt, "field 'tt'");
        target.tvZy = (TextView) finder.findRequiredView(source, R.id.tv_zy, "field 'tvZy'");
        target.ivBg = (ImageView) finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
        target.rlShare = (RelativeLayout) finder.findRequiredView(source, R.id.rl_share, "field 'rlShare'");
    }

    /**
     * Nulls the same fields that inject sets, so the activity stops referring to its views.
     */
    public static void reset(cn.solnevan.meet.activity.CloudShareActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.tvMeetTime = null;
        target.tvMeetPep = null;
        target.tvMeetShare = null;
        target.tvMeetPl = null;
        target.tt = null;
        target.tvZy = null;
        target.ivBg = null;
        target.rlShare = null;
    }
}
