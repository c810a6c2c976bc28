/*
 * Binds the seven view fields of FilterColumnActivity from its layout and clears them again.
 * inject finds each view by id through the Finder, casts it and writes it into the target's field.
 * reset nulls the same seven fields.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class FilterColumnActivity$$ViewInjector {
  /**
   * findRequiredView fails instead of returning null when an id is missing, and the quoted text
   * names the field. Each cast must match the element type in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.FilterColumnActivity target, Object source) {
    View view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.filter_tv_title, "field 'filterTvTitle'");
      target.filterTvTitle = (TextView) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.rl_cate, "field 'rlCate'");
      target.rlCate = (RelativeLayout) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.works_recy_match, "field 'worksRecyMatch'");
      target.worksRecyMatch = (RecyclerView) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.tv_reset, "field 'tvReset'");
      target.tvReset = (TextView) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.tv_accept, "field 'tvAccept'");
      target.tvAccept = (TextView) view;
      view = finder.findRequiredView(source, cn.solnevan.R.id.ll, "field 'll'");
      target.ll = (LinearLayout) view;
      // filterLl is declared near the bottom of the activity class but bound here like the others;
      // initView and finish both animate it.
      view = finder.findRequiredView(source, cn.solnevan.R.id.filter_ll, "field 'filterLl'");
      target.filterLl = (LinearLayout) view;
  }

  /**
   * Clears the same seven fields that inject set, so the activity no longer holds the views.
   */
  public static void reset(cn.solnevan.airport.activity.FilterColumnActivity target) {
      target.filterTvTitle = null;
    target.rlCate = null;
    target.worksRecyMatch = null;
    target.tvReset = null;
    target.tvAccept = null;
    target.ll = null;
    target.filterLl = null;
  }
}
