/*
 * Binds MyVideoActivity's title-bar views, its TabLayout and its ViewPager to the layout's views
 * through ButterKnife's Finder, and nulls them in reset. Every id is required: findRequiredView
 * fails, naming the field, when the id is missing, and each view is cast to the field's declared
 * type.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.tabs.TabLayout;

public class MyVideoActivity$$ViewInjector {
  /**
   * tabAll and allViewpager must exist in activity_my_video with exactly these types, because
   * initView calls setupWithViewPager and setAdapter on them.
   */
  public static void inject(ButterKnife.Finder finder, final MyVideoActivity target, Object source) {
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
   * Drops every view reference, after which reads of these fields return null.
   */
  public static void reset(MyVideoActivity target) {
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
