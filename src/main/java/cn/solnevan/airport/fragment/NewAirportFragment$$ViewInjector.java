/*
 * Copies view references out of an inflated layout into the fields of NewAirportFragment, and
 * clears them again. inject looks up seventeen ids through the ButterKnife finder and casts each
 * view to the widget type of its field. reset sets the same seventeen fields back to null.
 * NewAirportFragment.onCreateView calls ButterKnife.inject, and ButterKnife resolves that call to
 * this class by its name, so the fragment's widget fields are filled there.
 */
package cn.solnevan.airport.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.tabs.TabLayout;

public class NewAirportFragment$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with an error naming the quoted field when the
   * id is missing from source. Every id here must therefore exist in the layout the fragment
   * inflates, whichever user type's views are shown. The cast must also match the widget actually
   * declared for that id, or a ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.fragment.NewAirportFragment target, Object source) {
    target.imgOpt = (ImageView) finder.findRequiredView(source, R.id.img_opt, "field 'imgOpt'");
    target.airbImgSearch = (ImageView) finder.findRequiredView(source, R.id.airb_img_search, "field 'airbImgSearch'");
    target.airbImgCate = (ImageView) finder.findRequiredView(source, R.id.airb_img_cate, "field 'airbImgCate'");
    target.airbImgIssue = (ImageView) finder.findRequiredView(source, R.id.airb_img_issue, "field 'airbImgIssue'");
    target.llbAirSuo = (LinearLayout) finder.findRequiredView(source, R.id.llb_air_suo, "field 'llbAirSuo'");
    target.rlBSearch = (RelativeLayout) finder.findRequiredView(source, R.id.rl_b_search, "field 'rlBSearch'");
    target.aircImgSearch = (ImageView) finder.findRequiredView(source, R.id.airc_img_search, "field 'aircImgSearch'");
    target.aircImgCate = (ImageView) finder.findRequiredView(source, R.id.airc_img_cate, "field 'aircImgCate'");
    target.aircImgIssue = (ImageView) finder.findRequiredView(source, R.id.airc_img_issue, "field 'aircImgIssue'");
    target.llcAirSuo = (LinearLayout) finder.findRequiredView(source, R.id.llc_air_suo, "field 'llcAirSuo'");
    target.rlCSearch = (RelativeLayout) finder.findRequiredView(source, R.id.rl_c_search, "field 'rlCSearch'");
    target.airbTab = (TabLayout) finder.findRequiredView(source, R.id.airb_tab, "field 'airbTab'");
    target.aircTab = (TabLayout) finder.findRequiredView(source, R.id.airc_tab, "field 'aircTab'");
    target.communityContainerTabContainer = (RelativeLayout) finder.findRequiredView(source, R.id.community_container_tab_container, "field 'communityContainerTabContainer'");
    target.viewPagerB = (ViewPager) finder.findRequiredView(source, R.id.viewPager_b, "field 'viewPagerB'");
    target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.activityMain = (CoordinatorLayout) finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
  }

  /**
   * Drops every injected reference so the fragment no longer holds the view tree. Any code
   * touching these fields after reset would get a NullPointerException until inject runs again.
   */
  public static void reset(cn.solnevan.airport.fragment.NewAirportFragment target) {
    target.imgOpt = null;
    target.airbImgSearch = null;
    target.airbImgCate = null;
    target.airbImgIssue = null;
    target.llbAirSuo = null;
    target.rlBSearch = null;
    target.aircImgSearch = null;
    target.aircImgCate = null;
    target.aircImgIssue = null;
    target.llcAirSuo = null;
    target.rlCSearch = null;
    target.airbTab = null;
    target.aircTab = null;
    target.communityContainerTabContainer = null;
    target.viewPagerB = null;
    target.viewPager = null;
    target.activityMain = null;
  }
}
