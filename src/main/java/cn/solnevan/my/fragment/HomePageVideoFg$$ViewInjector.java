/*
 * Binds and clears the two views that HomePageVideoFg uses. inject looks up the RecyclerView and
 * the SwipeRefreshLayout by id through the ButterKnife finder and casts them into the target's
 * fields. reset sets both fields to null so the fragment keeps no stale views.
 */
package cn.solnevan.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class HomePageVideoFg$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.fragment.HomePageVideoFg target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_recy, "field 'videoRecy'");
    target.videoRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.video_swp, "field 'videoSwp'");
    target.videoSwp = (SwipeRefreshLayout) view;
  }

  public static void reset(cn.solnevan.my.fragment.HomePageVideoFg target) {
    target.videoRecy = null;
    target.videoSwp = null;
  }
}
