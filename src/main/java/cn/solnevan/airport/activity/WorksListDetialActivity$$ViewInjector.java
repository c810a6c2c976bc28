/*
 * Binds the views of WorksListDetialActivity's layout to its package-visible fields by resource
 * id, and clears those fields again.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class WorksListDetialActivity$$ViewInjector {

  /**
   * Looks up each id in source with findRequiredView and casts the result to the field's type; the
   * quoted text names the field in the error ButterKnife raises when a required view is missing.
   */
  public static void inject(ButterKnife.Finder finder, final WorksListDetialActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.recyWorkListDetail = (RecyclerView) finder.findRequiredView(source, R.id.recy_work_list_detail, "field 'recyWorkListDetail'");
    target.swpWorkListDetail = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swp_work_list_detail, "field 'swpWorkListDetail'");
  }

  /**
   * Sets every field that inject assigned back to null, one assignment for each of the nine views
   * bound above, so the activity no longer holds its view references.
   */
  public static void reset(WorksListDetialActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.recyWorkListDetail = null;
    target.swpWorkListDetail = null;
  }

}
