/*
 * Connects AllAttrUserActivity's view fields to the views with the matching ids in the activity's
 * layout, and clears them again. initView and the callbacks of that activity read imgCancel,
 * tvTitle, swpAuto and autoRecy, so inject has to run before they do. The title-bar fields
 * imgRightOne to imgRightFore and vTitle are bound too, though the activity's shown code never
 * reads them.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AllAttrUserActivity$$ViewInjector {
    /**
     * Each view is looked up by id in source and cast to the field's type; findRequiredView fails
     * with the quoted field name when the id is absent, so the layout must contain all nine ids.
     */
    public static void inject(ButterKnife.Finder finder, final AllAttrUserActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.autoRecy = (RecyclerView) finder.findRequiredView(source, R.id.auto_recy, "field 'autoRecy'");
        target.swpAuto = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swp_auto, "field 'swpAuto'");
    }

    /**
     * Sets every bound field to null, so the activity keeps no reference to those views once they
     * are released.
     */
    public static void reset(AllAttrUserActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.autoRecy = null;
        target.swpAuto = null;
    }
}
