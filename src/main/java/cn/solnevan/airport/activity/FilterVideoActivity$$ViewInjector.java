/*
 * Binds the views of FilterVideoActivity's layout to its fields and clears them again. inject
 * finds eleven required views by id in source through the ButterKnife finder, casts each one to
 * its field's type and assigns it to target. reset sets the same eleven fields to null.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class FilterVideoActivity$$ViewInjector {
  /**
   * A missing id makes the finder fail, with the quoted field description in its message. A view
   * of the wrong class fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final FilterVideoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter_tv_title, "field 'filterTvTitle'");
    target.filterTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_attention, "field 'rlAttention'");
    target.rlAttention = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_video_like, "field 'tvVideoLike'");
    target.tvVideoLike = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_video_like, "field 'imgVideoLike'");
    target.imgVideoLike = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_video_like, "field 'rlVideoLike'");
    target.rlVideoLike = (RelativeLayout) view;
    // viewNew is typed as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    target.viewNew = view;
    view = finder.findRequiredView(source, R.id.works_recy_match, "field 'worksRecyMatch'");
    target.worksRecyMatch = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvReset = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_accept, "field 'tvAccept'");
    target.tvAccept = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.filter_ll, "field 'filterLl'");
    target.filterLl = (LinearLayout) view;
  }

  /**
   * Undoes inject field by field. The views must be injected again before the activity touches
   * them.
   */
  public static void reset(FilterVideoActivity target) {
    target.filterTvTitle = null;
    target.rlAttention = null;
    target.tvVideoLike = null;
    target.imgVideoLike = null;
    target.rlVideoLike = null;
    target.viewNew = null;
    target.worksRecyMatch = null;
    target.tvReset = null;
    target.tvAccept = null;
    target.ll = null;
    target.filterLl = null;
  }
}
