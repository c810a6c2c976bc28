/*
 * Binds the nine view fields of HotGroupActivity to views found in its layout, and releases them
 * again. inject resolves each id through the Finder against source and casts it to the field's
 * declared type. reset nulls the same fields.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class HotGroupActivity$$ViewInjector {
    /**
     * Each view is required: with ButterKnife a missing id fails with the quoted field text, and a
     * view of another class fails the cast. The ids here must stay in step with the layout the
     * activity inflates.
     */
    public static void inject(ButterKnife.Finder finder, final HotGroupActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.recyHotGroup = (RecyclerView) finder.findRequiredView(source, R.id.recy_hot_group, "field 'recyHotGroup'");
        target.swpHotGroup = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swp_hot_group, "field 'swpHotGroup'");
    }

    /**
     * Clears every field set by inject; callbacks in the activity that run afterwards would find
     * these fields null.
     */
    public static void reset(HotGroupActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.recyHotGroup = null;
        target.swpHotGroup = null;
    }
}
