/*
 * Binds MediaOrderFgActivity's view fields to their layout views for ButterKnife and clears them
 * again. inject looks up each id in the source through the given Finder and casts the view to the
 * field's type. reset sets the same nine fields back to null. The quoted field names let the
 * finder name a required view that is missing from the layout.
 */
package cn.solnevan.mediacloud.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.yang.mytab.TabLayout;

public class MediaOrderFgActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.mediacloud.activity.MediaOrderFgActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    // A layout view of another type under this id fails here with a ClassCastException.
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
    view = finder.findRequiredView(source, R.id.airb_tab, "field 'airbTab'");
    target.airbTab = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  /**
   * Nulls every field set by inject, so the activity keeps no view references after reset.
   */
  public static void reset(cn.solnevan.mediacloud.activity.MediaOrderFgActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.airbTab = null;
    target.viewPager = null;
  }
}
