/*
 * Fills MyCoorActivity's nine view fields by id from the given source: the six title-bar views,
 * the title-bar layout, the tab strip and the pager. Each field is cast to its declared widget
 * type. `reset` sets the same nine fields back to null. The activity reads these fields in
 * initView, which relies on inject having filled them first.
 */
package cn.solnevan.my.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.tabs.TabLayout;

public class MyCoorActivity$$ViewInjector {
    /**
     * The ids come from the shared title bar and from the tab and pager views in the activity's
     * layout. Each lookup carries a description naming its field for the finder's error.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.MyCoorActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.tb = (TabLayout) finder.findRequiredView(source, R.id.tb, "field 'tb'");
        target.myCoorViewpager = (ViewPager) finder.findRequiredView(source, R.id.my_coor_viewpager, "field 'myCoorViewpager'");
    }

    /**
     * Nulls every field set in inject, in the same order.
     */
    public static void reset(cn.solnevan.my.activity.MyCoorActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.tb = null;
        target.myCoorViewpager = null;
    }
}
