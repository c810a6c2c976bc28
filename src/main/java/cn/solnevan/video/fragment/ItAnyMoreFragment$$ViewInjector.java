/*
 * Binds the fragment's RecyclerView from the inflated view by the recy id and clears it on reset.
 */
package cn.solnevan.video.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ItAnyMoreFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ItAnyMoreFragment target, Object source) {
    target.recy = (RecyclerView) finder.findRequiredView(source, R.id.recy, "field 'recy'");
  }

  public static void reset(ItAnyMoreFragment target) {
    target.recy = null;
  }
}
