/*
 * Copies the portfolio screen's title-bar views, tab strip and pager from a view source into
 * OteherPortfolioActivity's package-visible fields, and clears them again. inject looks up each id
 * through ButterKnife's finder, which fails with the quoted description if the view is missing,
 * and casts the view to the field's type. reset nulls the same nine fields, so the two methods
 * must list the same fields.
 */
package cn.solnevan.my.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.tabs.TabLayout;

public class OteherPortfolioActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, OteherPortfolioActivity activity, Object source)
    {
        activity.imgCancel = ((TextView)finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'"));
        activity.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
        // All four right-hand slots are cast to TextView, so the layout must declare them as
        // TextView or a subclass, or the cast fails.
        activity.imgRightThree = ((TextView)finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'"));
        activity.imgRightOne = ((TextView)finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'"));
        activity.imgRightTwo = ((TextView)finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'"));
        activity.imgRightFore = ((TextView)finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'"));
        activity.vTitle = ((RelativeLayout)finder.findRequiredView(source, R.id.v_title, "field 'vTitle'"));
        activity.tabAll = ((TabLayout)finder.findRequiredView(source, R.id.tab_all, "field 'tabAll'"));
        activity.allViewpager = ((ViewPager)finder.findRequiredView(source, R.id.all_viewpager, "field 'allViewpager'"));
    }

    public static void reset(OteherPortfolioActivity activity)
    {
        activity.imgCancel = null;
        activity.tvTitle = null;
        activity.imgRightThree = null;
        activity.imgRightOne = null;
        activity.imgRightTwo = null;
        activity.imgRightFore = null;
        activity.vTitle = null;
        activity.tabAll = null;
        activity.allViewpager = null;
    }
}
