/*
 * Binds the portfolio activity's view fields to views in its layout and clears them again. inject
 * finds each id through the finder on the given source and casts it to the field's type. A view of
 * another class under one of these ids throws a ClassCastException. reset nulls every field so the
 * activity no longer holds the views.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.tabs.TabLayout;

public class MyPortfolioActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MyPortfolioActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source. The quoted field name
        // only labels that failure.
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
     * Once reset has run, initView's listeners must not reach these fields, or they throw a
     * NullPointerException.
     */
    public static void reset(MyPortfolioActivity target) {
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
