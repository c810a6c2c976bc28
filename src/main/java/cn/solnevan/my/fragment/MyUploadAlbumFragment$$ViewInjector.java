/*
 * Binds the two views that MyUploadAlbumFragment needs. inject looks up the RecyclerView and the
 * SwipeRefreshLayout by id in the source, casts them and stores them in the target's recy and swip
 * fields. reset sets both fields back to null.
 */
package cn.solnevan.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyUploadAlbumFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.fragment.MyUploadAlbumFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.recy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
    target.swip = (SwipeRefreshLayout) view;
  }

  public static void reset(cn.solnevan.my.fragment.MyUploadAlbumFragment target) {
    target.recy = null;
    target.swip = null;
  }
}
