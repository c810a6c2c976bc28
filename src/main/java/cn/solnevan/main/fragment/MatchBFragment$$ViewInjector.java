/*
 * Binds the five view fields of the match-result fragment and wires its two header buttons. inject
 * looks up each required view, casts and stores it. For tv_left and tv_right it also installs a
 * click listener that forwards the clicked view to onViewClicked. reset nulls the five fields.
 */
package cn.solnevan.main.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MatchBFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.fragment.MatchBFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    // The same forwarding listener is installed on both buttons; onViewClicked tells them apart by
    // the view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_job, "field 'rvJob'");
    target.rvJob = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) view;
  }

  /**
   * Only the field references are cleared here; the click listeners set in inject stay attached to
   * the views.
   */
  public static void reset(cn.solnevan.main.fragment.MatchBFragment target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rvJob = null;
    target.tvEmpty = null;
  }
}
