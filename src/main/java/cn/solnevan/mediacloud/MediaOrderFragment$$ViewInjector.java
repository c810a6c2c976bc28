/*
 * Binds MediaOrderFragment's four view fields and clears them again. inject looks up recy, swip,
 * rl and rlTl by id through ButterKnife's Finder.findRequiredView, which fails when an id is
 * missing, and casts each view to its field's type. reset sets all four fields back to null.
 */
package cn.solnevan.mediacloud;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

public class MediaOrderFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.mediacloud.MediaOrderFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.recy, "field 'recy'");
    target.recy = (RecyclerView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.swip, "field 'swip'");
    target.swip = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.rl_tl, "field 'rlTl'");
    target.rlTl = (RelativeLayout) view;
  }

  public static void reset(cn.solnevan.mediacloud.MediaOrderFragment target) {
    target.recy = null;
    target.swip = null;
    target.rl = null;
    target.rlTl = null;
  }
}
