/*
 * Binds the category picker's title bar and its three levels, each a RecyclerView inside a
 * RelativeLayout, into the activity's fields. It also sends taps on the left and right title texts
 * to the activity's one click handler. reset clears the same ten fields. Every lookup goes through
 * findRequiredView, so all ten ids must be present in the inflated layout.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class SelectedJobTitleActivity$$ViewInjector {
  /**
   * The description strings only identify which binding failed. They do not affect the binding
   * itself.
   */
  public static void inject(ButterKnife.Finder finder, final SelectedJobTitleActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    // The left and right texts share onViewClicked, which switches on the view id to collapse a
    // level or open the search screen.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    // The levels are bound in pairs: each grid together with the container the activity shows or
    // hides to reveal that level.
    view = finder.findRequiredView(source, R.id.rv_jobtitle_1, "field 'rvJobtitle1'");
    target.rvJobtitle1 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_jobtitle_1, "field 'rlJobtitle1'");
    target.rlJobtitle1 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rv_jobtitle_2, "field 'rvJobtitle2'");
    target.rvJobtitle2 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_jobtitle_2, "field 'rlJobtitle2'");
    target.rlJobtitle2 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rv_jobtitle_3, "field 'rvJobtitle3'");
    target.rvJobtitle3 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_jobtitle_3, "field 'rlJobtitle3'");
    target.rlJobtitle3 = (RelativeLayout) view;
  }

  /**
   * Nulls every bound field, in the same set that inject assigned.
   */
  public static void reset(SelectedJobTitleActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.rvJobtitle1 = null;
    target.rlJobtitle1 = null;
    target.rvJobtitle2 = null;
    target.rlJobtitle2 = null;
    target.rvJobtitle3 = null;
    target.rlJobtitle3 = null;
  }
}
