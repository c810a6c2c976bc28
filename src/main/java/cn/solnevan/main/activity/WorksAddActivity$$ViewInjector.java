/*
 * Binds the views of the work-experience form to the fields of WorksAddActivity, and clears those
 * fields again. inject looks up each view by its resource id in source through the ButterKnife
 * finder and casts it to the field's type. reset sets the same fields back to null. Both methods
 * must name the same fields, so a field added to one also needs adding to the other.
 */
package cn.solnevan.main.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class WorksAddActivity$$ViewInjector {
    /**
     * source is the object searched for views; onCreate passes the activity itself. Each lookup is
     * required, so a layout without one of these ids makes the injection fail, with the quoted
     * field name in the error, instead of leaving a null field. A view of a different class from
     * its field fails the cast.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.WorksAddActivity target, Object source) {
        target.mCompanyName = (EditText) finder.findRequiredView(source, R.id.mCompanyName, "field 'mCompanyName'");
        target.mCompanyJob = (EditText) finder.findRequiredView(source, R.id.mCompanyJob, "field 'mCompanyJob'");
        target.mTimeEntry = (TextView) finder.findRequiredView(source, R.id.mTimeEntry, "field 'mTimeEntry'");
        target.mTimeQuit = (TextView) finder.findRequiredView(source, R.id.mTimeQuit, "field 'mTimeQuit'");
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.describe = (EditText) finder.findRequiredView(source, R.id.describe, "field 'describe'");
        target.shieldTv = (TextView) finder.findRequiredView(source, R.id.shield_tv, "field 'shieldTv'");
        target.imgShield = (ImageView) finder.findRequiredView(source, R.id.img_shield, "field 'imgShield'");
    }

    /**
     * Drops every view reference that inject set; after this, any activity code that touches these
     * fields would hit null.
     */
    public static void reset(cn.solnevan.main.activity.WorksAddActivity target) {
        target.mCompanyName = null;
        target.mCompanyJob = null;
        target.mTimeEntry = null;
        target.mTimeQuit = null;
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightThree = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.describe = null;
        target.shieldTv = null;
        target.imgShield = null;
    }
}
