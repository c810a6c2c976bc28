/*
 * Copies the activity's views out of an inflated layout into its package-private fields, and
 * clears them again. inject looks up each view by its resource id and casts it to the field's
 * type. reset nulls the same fourteen fields. The two methods must stay in step with each other
 * and with the fields declared in FilterCoorActivity.
 */
package cn.solnevan.airport.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class FilterCoorActivity$$ViewInjector {
  /**
   * If an id is missing from source, findRequiredView fails with an error that names the quoted
   * field. A view of another class makes the cast throw ClassCastException. So every id here must
   * exist in the layout the activity inflates.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.FilterCoorActivity target, Object source) {
    target.filterTvTitle = (TextView) finder.findRequiredView(source, R.id.filter_tv_title, "field 'filterTvTitle'");
    target.rlCate = (RelativeLayout) finder.findRequiredView(source, R.id.rl_cate, "field 'rlCate'");
    target.tvBdMoney = (TextView) finder.findRequiredView(source, R.id.tv_bd_money, "field 'tvBdMoney'");
    target.imgBdMoney = (ImageView) finder.findRequiredView(source, R.id.img_bd_money, "field 'imgBdMoney'");
    target.rlBdMoney = (RelativeLayout) finder.findRequiredView(source, R.id.rl_bd_money, "field 'rlBdMoney'");
    target.tvBdDes = (TextView) finder.findRequiredView(source, R.id.tv_bd_des, "field 'tvBdDes'");
    target.imgBdDes = (ImageView) finder.findRequiredView(source, R.id.img_bd_des, "field 'imgBdDes'");
    target.rlBdDes = (RelativeLayout) finder.findRequiredView(source, R.id.rl_bd_des, "field 'rlBdDes'");
    // viewNew is kept as a plain View, so unlike the other lookups it needs no cast.
    target.viewNew = finder.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    target.worksRecyMatch = (RecyclerView) finder.findRequiredView(source, R.id.works_recy_match, "field 'worksRecyMatch'");
    target.tvReset = (TextView) finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvAccept = (TextView) finder.findRequiredView(source, R.id.tv_accept, "field 'tvAccept'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.filterLl = (LinearLayout) finder.findRequiredView(source, R.id.filter_ll, "field 'filterLl'");
  }

  /**
   * Call this only once the views are no longer needed. Afterwards any click or callback that
   * reads these fields gets null.
   */
  public static void reset(cn.solnevan.airport.activity.FilterCoorActivity target) {
    target.filterTvTitle = null;
    target.rlCate = null;
    target.tvBdMoney = null;
    target.imgBdMoney = null;
    target.rlBdMoney = null;
    target.tvBdDes = null;
    target.imgBdDes = null;
    target.rlBdDes = null;
    target.viewNew = null;
    target.worksRecyMatch = null;
    target.tvReset = null;
    target.tvAccept = null;
    target.ll = null;
    target.filterLl = null;
  }
}
