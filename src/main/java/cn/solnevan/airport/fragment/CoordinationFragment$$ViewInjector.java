/*
 * Binds the three views that CoordinationFragment needs into its package-private fields by id, and
 * reset sets them back to null.
 */
package cn.solnevan.airport.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// Generated code!
public class CoordinationFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.fragment.CoordinationFragment target, Object source) {
    // findRequiredView fails with the quoted field name if the id is absent, so the layout must
    // contain all three ids.
    target.recyCoordin = (RecyclerView) finder.findRequiredView(source, cn.solnevan.R.id.recy_coordin, "field 'recyCoordin'");
    target.topOne = (ImageView) finder.findRequiredView(source, cn.solnevan.R.id.top_one, "field 'topOne'");
    target.swpCoordin = (SmartRefreshLayout) finder.findRequiredView(source, cn.solnevan.R.id.swp_coordin, "field 'swpCoordin'");
  }

  public static void reset(cn.solnevan.airport.fragment.CoordinationFragment target) {
    target.recyCoordin = null;
    target.topOne = null;
    target.swpCoordin = null;
  }
}
