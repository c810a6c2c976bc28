/*
 * Binds the views of the label cloud screen onto LabelCloudActivity's fields and clears them
 * again. inject looks up eleven required views by resource id in source through the ButterKnife
 * Finder and casts each one to its field's type. reset sets the same eleven fields back to null.
 * Both methods must list the same fields, and inject must run before the activity reads any of
 * them.
 */
package cn.solnevan.meet.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.appbar.AppBarLayout;
import com.yang.mytab.TabLayout;

public class LabelCloudActivity$$ViewInjector {
    /**
     * 注入 view
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.activity.LabelCloudActivity target, Object source) {
        // One local holds each lookup result just long enough to cast it. If a required id is
        // missing, findRequiredView throws at that line and every field after it stays unassigned.
        View view;
        // 初始化view 控件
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
        // vTitle is the only container bound here. R.id.v_title must be a RelativeLayout, or a
        // subclass of it, in the layout, or this cast throws ClassCastException.
        target.vTitle = (RelativeLayout) view;

        view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic'");
        target.tvTopic = (TextView) view;

        view = finder.findRequiredView(source, R.id.airb_tab, "field 'airbTab'");
        // airbTab uses the TabLayout from com.yang.mytab, not the Material one, so the layout must
        // declare that class for R.id.airb_tab.
        target.airbTab = (TabLayout) view;

        view = finder.findRequiredView(source, R.id.main_abl_app_bar, "field 'mainAblAppBar'");
        target.mainAblAppBar = (AppBarLayout) view;

        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = (ViewPager) view;

    }

    /**
     * 重置/释放资源
     */
    public static void reset(cn.solnevan.meet.activity.LabelCloudActivity target) {
        // 释放 View
        target.imgCancel = null;

        target.tvTitle = null;

        target.imgRightThree = null;

        target.imgRightOne = null;

        target.imgRightTwo = null;

        target.imgRightFore = null;

        target.vTitle = null;

        target.tvTopic = null;

        target.airbTab = null;

        target.mainAblAppBar = null;

        // This is the last of the eleven fields that inject assigns. A field added to inject needs
        // a matching null here.
        target.viewPager = null;


    }
}
