/*
 * Binds MyChangeActivity's seven view fields to views looked up by id through ButterKnife's
 * Finder, and clears them again in reset. Each lookup is required, so a missing id fails with the
 * quoted field description. The casts assume the layout has a TextView, RelativeLayout or
 * RecyclerView at the matching id. inject must run before the activity uses the fields.
 */
package cn.solnevan.main.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyChangeActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.MyChangeActivity target, Object source) {
        // View field injection.

        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.myCollRecy = (RecyclerView) finder.findRequiredView(source, R.id.my_coll_recy, "field 'myCollRecy'");
    }

    /**
     * Nulls every field that inject set, so the activity no longer holds references to views from
     * that layout.
     */
    public static void reset(cn.solnevan.main.activity.MyChangeActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.vTitle = null;
        target.myCollRecy = null;
    }
}
