/*
 * Binds the nine view fields of SubMyActivity, the title-bar views plus the tab strip and the
 * pager, to views looked up by id from a source, and clears them again. inject fetches each id
 * through the finder with a string naming the field, then casts it to that field's type. reset
 * nulls the same nine fields.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.tabs.TabLayout;

public class SubMyActivity$$ViewInjector {
    /**
     * The casts to TabLayout and ViewPager require the layout to use those classes, or a
     * compatible subclass, for tab_all and all_viewpager.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.SubMyActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.imgCancel = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightThree = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightOne = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightTwo = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.imgRightFore = (TextView) view;
        view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.vTitle = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tab_all, "field 'tabAll'");
        target.tabAll = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.all_viewpager, "field 'allViewpager'");
        target.allViewpager = (ViewPager) view;
    }

    /**
     * Once this runs, the activity holds no view references, so code that touches these fields
     * afterwards sees null.
     */
    public static void reset(cn.solnevan.main.activity.SubMyActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.tabAll = null;
        target.allViewpager = null;
    }
}
