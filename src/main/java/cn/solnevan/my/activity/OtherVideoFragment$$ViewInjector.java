/*
 * Fills the fragment's video list and swipe-refresh fields from the inflated layout by id, casting
 * each found view to its widget type, and clears both fields again in reset.
 */
package cn.solnevan.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class OtherVideoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.OtherVideoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_recy, "field 'videoRecy'");
    target.videoRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.video_swp, "field 'videoSwp'");
    target.videoSwp = (SwipeRefreshLayout) view;
  }

  /**
   * Nulls both view fields so the fragment no longer holds views from the old layout.
   */
  public static void reset(cn.solnevan.my.activity.OtherVideoFragment target) {
    target.videoRecy = null;
    target.videoSwp = null;
  }
}
