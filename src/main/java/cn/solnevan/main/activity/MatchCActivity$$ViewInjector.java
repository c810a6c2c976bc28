/*
 * Binds MatchCActivity's views to its fields by id and wires its two click handlers. inject looks
 * up each view with findRequiredView and casts it to the field's type. For tv_left and re_rl_match
 * it also sets a listener that forwards to onViewClicked. The quoted string names the field and
 * method in the error raised when a view is missing. reset sets all eight fields back to null, so
 * the activity no longer holds the views.
 */
package cn.solnevan.main.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MatchCActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, MatchCActivity target, Object source) {

    View view;
    // The local view is reused for both clickable views because each one needs its listener set
    // right after lookup.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;

    view.setOnClickListener(
      new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.rvJob = (RecyclerView) finder.findRequiredView(source, R.id.rv_job, "field 'rvJob'");
    target.tvEmpty = (TextView) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.reTvMatch = (TextView) finder.findRequiredView(source, R.id.re_tv_match, "field 'reTvMatch'");
    view = finder.findRequiredView(source, R.id.re_rl_match, "field 'reRlMatch' and method 'onViewClicked'");
    target.reRlMatch = (RelativeLayout) view;

    view.setOnClickListener(
      new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  public static void reset(MatchCActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.rvJob = null;
    target.tvEmpty = null;
    target.reTvMatch = null;
    target.reRlMatch = null;
  }
}
