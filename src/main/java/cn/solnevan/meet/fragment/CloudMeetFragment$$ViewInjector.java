/*
 * Fills the fragment's three view fields by resource id through the finder, using findRequiredView
 * so a missing view fails at binding rather than later.
 */
package cn.solnevan.meet.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CloudMeetFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CloudMeetFragment target, Object source) {
    target.fgRecy = (RecyclerView) finder.findRequiredView(source, R.id.fg_recy, "field 'fgRecy'");
    target.swp = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swp, "field 'swp'");
    target.ivTuken = (ImageView) finder.findRequiredView(source, R.id.iv_tuken, "field 'ivTuken'");
  }

  /**
   * Nulls the same three fields inject sets, so the fragment keeps no references to the old views.
   */
  public static void reset(CloudMeetFragment target) {
    target.fgRecy = null;
    target.swp = null;
    target.ivTuken = null;
  }
}
