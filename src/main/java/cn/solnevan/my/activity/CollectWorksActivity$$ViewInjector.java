/*
 * Binds twelve required views of CollectWorksActivity by id and stores each one, after a cast,
 * into the activity's field of the same name. No click listeners are set here; the activity
 * attaches its own in initView. reset sets all twelve fields back to null.
 */
package cn.solnevan.my.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

// Generated code from Butter Knife. Do not modify!
public class CollectWorksActivity$$ViewInjector {
  /**
   * Each view must be present in the source, and each must match the cast type. A view of another
   * type makes the cast throw ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.CollectWorksActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.imgCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightOne = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightTwo = (TextView) view;
    // The list of collected works, which sits inside the SwipeRefreshLayout bound next.
    view = finder.findRequiredView(source, R.id.collect_recy_work, "field 'collectRecyWork'");
    target.collectRecyWork = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.mycollect_work_swip, "field 'mycollectWorkSwip'");
    target.mycollectWorkSwip = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightThree = (TextView) view;
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    // no and yes belong to the ll_select bar. In the activity, no leaves edit mode and yes starts
    // the batch delete.
    view = finder.findRequiredView(source, R.id.no, "field 'no'");
    target.no = (TextView) view;
    view = finder.findRequiredView(source, R.id.yes, "field 'yes'");
    target.yes = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
    target.llSelect = (LinearLayout) view;
    // This panel is shown in place of the list when there is nothing to show or the first page
    // fails.
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = (RelativeLayout) view;
  }

  /**
   * Clears every reference that inject stored; calling inject again binds them anew.
   */
  public static void reset(cn.solnevan.my.activity.CollectWorksActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.collectRecyWork = null;
    target.mycollectWorkSwip = null;
    target.imgRightThree = null;
    target.vTitle = null;
    target.no = null;
    target.yes = null;
    target.llSelect = null;
    target.rlEmpty = null;
  }
}
