/*
 * Binds the thirteen view fields of CloudMeetingFg to views in its layout, and clears them again.
 * inject looks up each id in source through the ButterKnife finder and casts the view to the
 * field's type. reset sets the same thirteen fields back to null, so the fragment stops holding
 * those views.
 */
package cn.solnevan.meet.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.utils.VerticalSwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CloudMeetingFg$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description when
   * the id is absent from source, instead of leaving a null field. The casts must match the view
   * types declared in the layout, or a ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final CloudMeetingFg target, Object source) {
    target.imgOpt = (ImageView) finder.findRequiredView(source, R.id.img_opt, "field 'imgOpt'");
    target.filterTvAreaProvince = (TextView) finder.findRequiredView(source, R.id.filter_tv_area_province, "field 'filterTvAreaProvince'");
    target.rlFilterAreaProvince = (RelativeLayout) finder.findRequiredView(source, R.id.rl_filter_area_province, "field 'rlFilterAreaProvince'");
    target.bannerView = (BannerViewPager) finder.findRequiredView(source, R.id.banner_view, "field 'bannerView'");
    target.fl = (ConstraintLayout) finder.findRequiredView(source, R.id.fl, "field 'fl'");
    target.tvAllLook = (TextView) finder.findRequiredView(source, R.id.tv_all_look, "field 'tvAllLook'");
    target.ryMeetUser = (RecyclerView) finder.findRequiredView(source, R.id.ry_meet_user, "field 'ryMeetUser'");
    target.ryMeet = (RecyclerView) finder.findRequiredView(source, R.id.ry_meet, "field 'ryMeet'");
    target.magicIndicator = (MagicIndicator) finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.huati = (TextView) finder.findRequiredView(source, R.id.huati, "field 'huati'");
    target.applayout = (AppBarLayout) finder.findRequiredView(source, R.id.applayout, "field 'applayout'");
    target.cloudMeedVp = (ViewPager) finder.findRequiredView(source, R.id.cloud_meed_vp, "field 'cloudMeedVp'");
    target.swp = (VerticalSwipeRefreshLayout) finder.findRequiredView(source, R.id.swp, "field 'swp'");
  }

  /**
   * Nulls exactly the fields that inject sets. Any field added to inject needs a matching line
   * here.
   */
  public static void reset(CloudMeetingFg target) {
    target.imgOpt = null;
    target.filterTvAreaProvince = null;
    target.rlFilterAreaProvince = null;
    target.bannerView = null;
    target.fl = null;
    target.tvAllLook = null;
    target.ryMeetUser = null;
    target.ryMeet = null;
    target.magicIndicator = null;
    target.huati = null;
    target.applayout = null;
    target.cloudMeedVp = null;
    target.swp = null;
  }
}
