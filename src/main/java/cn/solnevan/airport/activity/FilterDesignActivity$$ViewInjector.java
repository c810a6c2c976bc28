/*
 * Copies FilterDesignActivity's ten views out of an inflated layout into its package-private
 * fields by resource id, and clears them again. inject and reset cover the same fields and must
 * stay in step with that class's declarations.
 */
package cn.solnevan.airport.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class FilterDesignActivity$$ViewInjector {
  /**
   * Every id must be present in source. findRequiredView raises an error naming the quoted field
   * when one is missing, and a view of the wrong class fails the cast. So changes to the
   * activity's layout need matching edits here.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.FilterDesignActivity target, Object source) {
    target.filterTvTitle = (TextView) finder.findRequiredView(source, R.id.filter_tv_title, "field 'filterTvTitle'");
    target.rlCate = (RelativeLayout) finder.findRequiredView(source, R.id.rl_cate, "field 'rlCate'");
    target.collectionTvTitle = (TextView) finder.findRequiredView(source, R.id.collection_tv_title, "field 'collectionTvTitle'");
    target.imgCollection = (ImageView) finder.findRequiredView(source, R.id.img_collection, "field 'imgCollection'");
    target.rlCollection = (RelativeLayout) finder.findRequiredView(source, R.id.rl_collection, "field 'rlCollection'");
    target.worksRecyMatch = (RecyclerView) finder.findRequiredView(source, R.id.works_recy_match, "field 'worksRecyMatch'");
    target.tvReset = (TextView) finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvAccept = (TextView) finder.findRequiredView(source, R.id.tv_accept, "field 'tvAccept'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.filterLl = (LinearLayout) finder.findRequiredView(source, R.id.filter_ll, "field 'filterLl'");
  }

  /**
   * Once this runs, the activity's view fields are null, so no listener or later callback may
   * touch them.
   */
  public static void reset(cn.solnevan.airport.activity.FilterDesignActivity target) {
    target.filterTvTitle = null;
    target.rlCate = null;
    target.collectionTvTitle = null;
    target.imgCollection = null;
    target.rlCollection = null;
    target.worksRecyMatch = null;
    target.tvReset = null;
    target.tvAccept = null;
    target.ll = null;
    target.filterLl = null;
  }
}
