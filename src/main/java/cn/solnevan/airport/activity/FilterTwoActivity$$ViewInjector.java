/*
 * Binds the views of FilterTwoActivity's layout to its fields and clears them again. inject looks
 * up sixteen views by id in source through the ButterKnife finder, casts each one to its field's
 * type and stores it on target. reset sets those same sixteen fields back to null. inject has to
 * run before any code in the activity reads these fields, and reset drops the references once they
 * are no longer wanted.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class FilterTwoActivity$$ViewInjector {
  /**
   * Every lookup is required: if the layout has no view with the id, the finder fails and puts the
   * quoted field description in its message. A view of another class than the field fails at the
   * cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final FilterTwoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter_tv_title, "field 'filterTvTitle'");
    target.filterTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_cate, "field 'rlCate'");
    target.rlCate = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.filter_tv_newest, "field 'filterTvNewest'");
    target.filterTvNewest = (TextView) view;
    view = finder.findRequiredView(source, R.id.filter_img_newest, "field 'filterImgNewest'");
    target.filterImgNewest = (ImageView) view;
    view = finder.findRequiredView(source, R.id.filter_cl_newest, "field 'filterClNewest'");
    target.filterClNewest = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.filter_tv_area_province, "field 'filterTvAreaProvince'");
    target.filterTvAreaProvince = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_filter_area_province, "field 'rlFilterAreaProvince'");
    target.rlFilterAreaProvince = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.filter_tv_area_city, "field 'filterTvAreaCity'");
    target.filterTvAreaCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_filter_area_city, "field 'rlFilterAreaCity'");
    target.rlFilterAreaCity = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
    target.llArea = (LinearLayout) view;
    // viewNew is a plain View field, so it is stored without a cast and any view type is accepted.
    view = finder.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    target.viewNew = view;
    view = finder.findRequiredView(source, R.id.works_recy_match, "field 'worksRecyMatch'");
    target.worksRecyMatch = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvReset = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_accept, "field 'tvAccept'");
    target.tvAccept = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.filter_ll, "field 'filterLl'");
    target.filterLl = (LinearLayout) view;
  }

  /**
   * Sets every field that inject assigned back to null, in the same order, so the activity holds
   * no view references afterwards. inject must bind the fields again before they are used.
   */
  public static void reset(FilterTwoActivity target) {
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
