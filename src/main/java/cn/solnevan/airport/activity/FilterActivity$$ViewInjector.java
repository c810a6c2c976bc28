/*
 * Binds the FilterActivity view fields from its layout and clears them again. inject looks up each
 * view by its resource id through the Finder, casts it to the field's declared type and assigns it
 * straight into the target's package-private field. reset nulls the same sixteen fields, so the
 * activity stops holding the view objects.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class FilterActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails instead of returning null when the id
   * is absent from source. The quoted text names the field that failed. One local is reused for
   * every lookup, and each result is cast before it is stored.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.FilterActivity target, Object source) {
    View view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.filter_tv_title, "field 'filterTvTitle'");
      target.filterTvTitle = (TextView) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.rl_cate, "field 'rlCate'");
      target.rlCate = (RelativeLayout) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.filter_tv_newest, "field 'filterTvNewest'");
      target.filterTvNewest = (TextView) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.filter_img_newest, "field 'filterImgNewest'");
      target.filterImgNewest = (ImageView) view;
      // The casts must match the element types in the layout. Here filter_cl_newest must be a
      // RelativeLayout, or the assignment throws ClassCastException.
      view = finder.findRequiredView(source, cn.solnevan.R.id.filter_cl_newest, "field 'filterClNewest'");
      target.filterClNewest = (RelativeLayout) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.filter_tv_area_province, "field 'filterTvAreaProvince'");
      target.filterTvAreaProvince = (TextView) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.rl_filter_area_province, "field 'rlFilterAreaProvince'");
      target.rlFilterAreaProvince = (RelativeLayout) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.filter_tv_area_city, "field 'filterTvAreaCity'");
      target.filterTvAreaCity = (TextView) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.rl_filter_area_city, "field 'rlFilterAreaCity'");
      target.rlFilterAreaCity = (RelativeLayout) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.ll_area, "field 'llArea'");
      target.llArea = (LinearLayout) view;
      // viewNew is typed as plain View, so it is assigned without a cast.
      view = finder.findRequiredView(source, cn.solnevan.R.id.view_new, "field 'viewNew'");
      target.viewNew = view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.works_recy_match, "field 'worksRecyMatch'");
      target.worksRecyMatch = (RecyclerView) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.tv_reset, "field 'tvReset'");
      target.tvReset = (TextView) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.tv_accept, "field 'tvAccept'");
      target.tvAccept = (TextView) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.ll, "field 'll'");
      target.ll = (LinearLayout) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.filter_ll, "field 'filterLl'");
      target.filterLl = (LinearLayout) view;
  }

  /**
   * Nulls exactly the fields that inject set, in the same order; fields added to inject need a
   * matching line here.
   */
  public static void reset(cn.solnevan.airport.activity.FilterActivity target) {
      target.filterTvTitle = null;
    target.rlCate = null;
    target.filterTvNewest = null;
    target.filterImgNewest = null;
    target.filterClNewest = null;
    target.filterTvAreaProvince = null;
    target.rlFilterAreaProvince = null;
    target.filterTvAreaCity = null;
    target.rlFilterAreaCity = null;
    target.llArea = null;
    target.viewNew = null;
    target.worksRecyMatch = null;
    target.tvReset = null;
    target.tvAccept = null;
    target.ll = null;
    target.filterLl = null;
  }
}
