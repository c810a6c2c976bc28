/*
 * Binds GuideActivity's fifteen view fields to the views of its layout by resource id through the
 * ButterKnife finder, and reset nulls those same fields. Each lookup casts to the field's declared
 * type, so the layout must provide a view of that type for every id.
 */
package cn.solnevan.login.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class GuideActivity$$ViewInjector {
    /**
     * Each id is required: findRequiredView fails with the quoted field description when the id is
     * absent from source. This screen's layout must therefore contain all fifteen, including
     * img_right_fore, which BindphonActivity's injector does not bind.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.login.activity.GuideActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.addHead = (ImageView) finder.findRequiredView(source, R.id.add_head, "field 'addHead'");
        target.nikeName = (TextView) finder.findRequiredView(source, R.id.nike_name, "field 'nikeName'");
        target.edtNikname = (EditText) finder.findRequiredView(source, R.id.edt_nikname, "field 'edtNikname'");
        target.edtLabel = (EditText) finder.findRequiredView(source, R.id.edt_label, "field 'edtLabel'");
        target.edtUnit = (EditText) finder.findRequiredView(source, R.id.edt_unit, "field 'edtUnit'");
        target.edtPosition = (EditText) finder.findRequiredView(source, R.id.edt_position, "field 'edtPosition'");
        // The two sex buttons are bound separately; the activity sets the checked state and the
        // sex code from their clicks.
        target.rbWoMan = (RadioButton) finder.findRequiredView(source, R.id.rbWoMan, "field 'rbWoMan'");
        target.rbMan = (RadioButton) finder.findRequiredView(source, R.id.rbMan, "field 'rbMan'");
    }

    /**
     * Clears only references; keep this list in step with inject when fields change.
     */
    public static void reset(cn.solnevan.login.activity.GuideActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.addHead = null;
        target.nikeName = null;
        target.edtNikname = null;
        target.edtLabel = null;
        target.edtUnit = null;
        target.edtPosition = null;
        target.rbWoMan = null;
        target.rbMan = null;
    }
}
