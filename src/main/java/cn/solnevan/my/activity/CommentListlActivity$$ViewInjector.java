/*
 * Binds the views of CommentListlActivity to its package-private fields. inject finds each
 * required view by id in source, casts it and assigns it. reset sets those six fields back to
 * null. The activity's initView uses swipLayout, likeCollectRecy, tvTitle and tvLeft, so binding
 * must run before it.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CommentListlActivity$$ViewInjector {
  /**
   * Each view is required, so a missing id stops binding with an error that names the field in
   * quotes.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.CommentListlActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.like_collect_recy, "field 'likeCollectRecy'");
    target.likeCollectRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swip_layout, "field 'swipLayout'");
    target.swipLayout = (SwipeRefreshLayout) view;
  }

  /**
   * Sets every field that inject assigned back to null; it does not remove any listeners.
   */
  public static void reset(cn.solnevan.my.activity.CommentListlActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.likeCollectRecy = null;
    target.swipLayout = null;
  }
}
