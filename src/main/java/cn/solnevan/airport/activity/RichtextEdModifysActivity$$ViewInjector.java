/*
 * Binds the views of RichtextEdModifysActivity by id onto its package-private fields, and later
 * clears them. inject has to run before the activity uses any of these fields. reset undoes it
 * field by field, so the two methods cover the same ten fields.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.utils.RichEditor;

 public class RichtextEdModifysActivity$$ViewInjector {
    /**
     * Each lookup goes through finder.findRequiredView on source and is cast to the field's
     * declared type. The quoted field name is the label ButterKnife uses when it reports a view id
     * it cannot find.
     */
    public static void inject(ButterKnife.Finder finder, RichtextEdModifysActivity target, Object source) {
        target.reMainEditor = (RichEditor) finder.findRequiredView(source, R.id.re_main_editor, "field 'reMainEditor'");
        target.buttonImage = (TextView) finder.findRequiredView(source, R.id.button_image, "field 'buttonImage'");
        target.tvMainPreview = (TextView) finder.findRequiredView(source, R.id.tv_main_preview, "field 'tvMainPreview'");
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    }

    /**
     * Sets each bound field back to null, so the activity no longer holds references to its views.
     */
    public static void reset(RichtextEdModifysActivity target) {
        target.reMainEditor = null;
        target.buttonImage = null;
        target.tvMainPreview = null;
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
    }
}
