/*
 * Binds the activity's view fields to views in its layout and clears them again. inject looks up
 * each id through the finder on the given source and casts the result to the field's type. If a
 * view under one of these ids has another class, the cast throws a ClassCastException. reset sets
 * every field back to null, so the activity stops holding the views.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.tabs.TabLayout;

public class MyGroupActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MyGroupActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source. The quoted field name only
        // labels that failure.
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
     * After this call, any use of these fields throws a NullPointerException until inject runs
     * again.
     */
    public static void reset(MyGroupActivity target) {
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
