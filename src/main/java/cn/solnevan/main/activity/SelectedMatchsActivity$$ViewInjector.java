/*
 * Looks up six views of SelectedMatchsActivity by id from the given source and stores them in its
 * package-visible fields. Clicks on the left title text and on the confirm layout are both
 * forwarded to the same target.onViewClicked method, which tells them apart by view id. reset
 * clears the same six fields, so inject has to run before the activity reads them.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class SelectedMatchsActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final cn.solnevan.main.activity.SelectedMatchsActivity target, Object source) {
    View view;
    // The description string names the field and method bound to this id, so a failed required
    // lookup can report which binding it was.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    // The listener passes the clicked view on unchanged, so onViewClicked can switch on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.rvMatchs = (RecyclerView) finder.findRequiredView(source, R.id.rv_matchs, "field 'rvMatchs'");
    view = finder.findRequiredView(source, R.id.match_rl_affirm, "field 'matchRlAffirm' and method 'onViewClicked'");
    target.matchRlAffirm = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every field that inject set, so the activity stops holding the views after it unbinds.
   */
  public static void reset(cn.solnevan.main.activity.SelectedMatchsActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.rvMatchs = null;
    target.matchRlAffirm = null;
  }
}
