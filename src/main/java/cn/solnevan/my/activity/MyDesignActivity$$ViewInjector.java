/*
 * Fills MyDesignActivity's eight view fields by id from the given source: the six title-bar views,
 * the title-bar layout and the frame that holds the content fragment. `reset` nulls the same eight
 * fields.
 */
package cn.solnevan.my.activity;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyDesignActivity$$ViewInjector {
    /**
     * Each lookup casts to the field's declared type and passes a description naming the field for
     * the finder's error.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.MyDesignActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.designFrag = (FrameLayout) finder.findRequiredView(source, R.id.design_frag, "field 'designFrag'");
    }

    /**
     * Clears every field that inject set.
     */
    public static void reset(cn.solnevan.my.activity.MyDesignActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.designFrag = null;
    }
}
