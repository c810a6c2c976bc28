/*
 * Binds MyWorksActivity's title bar, list, refresh layout, selection bar, empty view and year
 * label to the layout's views through ButterKnife's Finder, and nulls them in reset. Every lookup
 * goes through findRequiredView, which fails and names the field when an id is absent. Each view
 * is then cast to the type of its field, so a layout that declares a different widget for an id
 * throws ClassCastException during injection.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyWorksActivity$$ViewInjector {
  /**
   * Fields are assigned in layout-independent order; the activity only relies on all of them being
   * set before its click and refresh wiring uses them.
   */
  public static void inject(ButterKnife.Finder finder, final MyWorksActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.imgCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightOne = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightTwo = (TextView) view;
    view = finder.findRequiredView(source, R.id.my_works_recy, "field 'myWorksRecy'");
    target.myWorksRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.my_works_swip, "field 'myWorksSwip'");
    target.myWorksSwip = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightThree = (TextView) view;
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    // no and yes are the two selection-bar buttons that onClick maps to leaving edit mode and to
    // delete().
    view = finder.findRequiredView(source, R.id.no, "field 'no'");
    target.no = (TextView) view;
    view = finder.findRequiredView(source, R.id.yes, "field 'yes'");
    target.yes = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
    target.llSelect = (LinearLayout) view;
    // rlEmpty and year are shown or hidden opposite to the list by the load callbacks, so both ids
    // must exist in activity_my_works.
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.year, "field 'year'");
    target.year = (TextView) view;
  }

  /**
   * After this call every field is null, and any later click or load callback that touches them
   * would fail.
   */
  public static void reset(MyWorksActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.myWorksRecy = null;
    target.myWorksSwip = null;
    target.imgRightThree = null;
    target.vTitle = null;
    target.no = null;
    target.yes = null;
    target.llSelect = null;
    target.rlEmpty = null;
    target.year = null;
  }
}
