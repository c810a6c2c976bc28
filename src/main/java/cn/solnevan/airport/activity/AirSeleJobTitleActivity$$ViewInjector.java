/*
 * Binds the views of the job title picker screen to the activity's fields and clears them again.
 * inject looks up each view by resource id in source, casts it to the field's widget type and
 * stores it on the target. reset sets the same ten fields back to null.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AirSeleJobTitleActivity$$ViewInjector {
  /**
   * Each lookup is required: a missing id stops injection with an exception naming the field given
   * in the last argument. Layout ids and these fields must therefore change together.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.AirSeleJobTitleActivity target, Object source) {
    target.tvLeft = (TextView) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.rvJobtitle1 = (RecyclerView) finder.findRequiredView(source, R.id.rv_jobtitle_1, "field 'rvJobtitle1'");
    target.rlJobtitle1 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_jobtitle_1, "field 'rlJobtitle1'");
    target.rvJobtitle2 = (RecyclerView) finder.findRequiredView(source, R.id.rv_jobtitle_2, "field 'rvJobtitle2'");
    target.rlJobtitle2 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_jobtitle_2, "field 'rlJobtitle2'");
    target.rvJobtitle3 = (RecyclerView) finder.findRequiredView(source, R.id.rv_jobtitle_3, "field 'rvJobtitle3'");
    target.rlJobtitle3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_jobtitle_3, "field 'rlJobtitle3'");
  }

  /**
   * After this call every bound field is null until inject runs again, so no view code may touch
   * them in between.
   */
  public static void reset(cn.solnevan.airport.activity.AirSeleJobTitleActivity target) {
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
