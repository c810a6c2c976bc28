/*
 * Binds twelve views of the match-result screen from the inflated layout into the activity's
 * fields, and clears them again. Among them are the title bar, the job list, the loading label and
 * the rlCount overlay. inject must run before the activity uses any of these fields, and reset
 * leaves all twelve null.
 */
package cn.solnevan.main.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MatchBSActivity$$ViewInjector {
  /**
   * Each lookup is required, so a missing id fails with the quoted field name in its message, and
   * a view of the wrong class fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.MatchBSActivity target, Object source) {
    target.tvLeft = (TextView) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.rvJob = (RecyclerView) finder.findRequiredView(source, R.id.rv_job, "field 'rvJob'");
    target.tvEmpty = (TextView) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.reTvMatch = (TextView) finder.findRequiredView(source, R.id.re_tv_match, "field 'reTvMatch'");
    target.reRlMatch = (RelativeLayout) finder.findRequiredView(source, R.id.re_rl_match, "field 'reRlMatch'");
    target.tvBack = (TextView) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.ivCover = (ImageView) finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.tvLoading = (TextView) finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    target.rlCount = (RelativeLayout) finder.findRequiredView(source, R.id.rl_count, "field 'rlCount'");
  }

  /**
   * Nulls the same twelve fields so the activity stops holding references to the views.
   */
  public static void reset(cn.solnevan.main.activity.MatchBSActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.rvJob = null;
    target.tvEmpty = null;
    target.reTvMatch = null;
    target.reRlMatch = null;
    target.tvBack = null;
    target.ivCover = null;
    target.tvLoading = null;
    target.rlCount = null;
  }
}
