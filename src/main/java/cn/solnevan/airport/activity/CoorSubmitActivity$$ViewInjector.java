/*
 * Binds the views of the volunteer-submission screen to fields of a CoorSubmitActivity, and clears
 * those fields again. `inject` finds each of the thirteen views by resource id in the source,
 * casts it to the field's type and assigns it. `reset` sets the same thirteen fields to null.
 * Because this class writes the fields directly, they must not be private in the activity. Keep
 * the two methods in step: a field added to one should be added to the other.
 */
package cn.solnevan.airport.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CoorSubmitActivity$$ViewInjector {
    /**
     * Each `findRequiredView` fails when its id is missing from `source`, and ButterKnife uses the
     * quoted field name in the error it raises.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.CoorSubmitActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.tvEmail = (TextView) finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
        target.submitRecy = (RecyclerView) finder.findRequiredView(source, R.id.submit_recy, "field 'submitRecy'");
        target.tvSubmit = (TextView) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.editBz = (EditText) finder.findRequiredView(source, R.id.edit_bz, "field 'editBz'");
        target.tvJt = (TextView) finder.findRequiredView(source, R.id.tv_jt, "field 'tvJt'");
        target.tvMxgszy = (TextView) finder.findRequiredView(source, R.id.tv_mxgszy, "field 'tvMxgszy'");
    }

    /**
     * Undoes `inject`; afterwards every bound view field of `target` is null.
     */
    public static void reset(cn.solnevan.airport.activity.CoorSubmitActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.tvEmail = null;
        target.submitRecy = null;
        target.tvSubmit = null;
        target.editBz = null;
        target.tvJt = null;
        target.tvMxgszy = null;
    }
}
