/*
 * Binds the views of SpecialActivity by id onto its fields and clears them again. inject looks up
 * eight views, including the spec_fg container that SpecialActivity fills with a fragment, and
 * reset sets the same eight fields to null.
 */
package cn.solnevan.airport.activity;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

 public class SpecialActivity$$ViewInjector {
    /**
     * Every lookup goes through finder.findRequiredView and is cast to the field's type. The
     * quoted name labels the field in ButterKnife's error when an id is absent.
     */
    public static void inject(ButterKnife.Finder finder, SpecialActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.specFg = (FrameLayout) finder.findRequiredView(source, R.id.spec_fg, "field 'specFg'");
    }

    public static void reset(SpecialActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.specFg = null;
    }
}
