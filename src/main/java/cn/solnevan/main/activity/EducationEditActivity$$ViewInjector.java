/*
 * Binds the seven view fields of EducationEditActivity by looking up each layout id through the
 * ButterKnife finder, and clears them again in reset. The layout must already be inflated when
 * inject runs, since findRequiredView fails on an absent id, and the quoted field name is used in
 * that failure message.
 */
package cn.solnevan.main.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class EducationEditActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EducationEditActivity target, Object source) {
    target.tvLeft = (TextView) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.recyEdu = (RecyclerView) finder.findRequiredView(source, R.id.recy_edu, "field 'recyEdu'");
    target.eduSwip = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.edu_swip, "field 'eduSwip'");
    target.rlEmpty = (RelativeLayout) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
  }

  /**
   * Drops every view reference so the activity holds no views afterwards; any later use of these
   * fields before another inject sees null.
   */
  public static void reset(EducationEditActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.recyEdu = null;
    target.eduSwip = null;
    target.rlEmpty = null;
  }
}
