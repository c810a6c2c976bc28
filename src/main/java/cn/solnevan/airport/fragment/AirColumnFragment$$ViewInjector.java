/*
 * Binds AirColumnFragment's three views: inject looks up each required id in the source and casts
 * the view it finds into its field, and reset sets the same fields back to null once the view is
 * gone.
 */
package cn.solnevan.airport.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AirColumnFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.fragment.AirColumnFragment target, Object source) {
    View view;
    // The description string names the field in the error raised when this id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.recy_column, "field 'recyColumn'");
    target.recyColumn = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.column_swp, "field 'columnSwp'");
    target.columnSwp = (SmartRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.top_one, "field 'topOne'");
    target.topOne = (ImageView) view;
  }

  public static void reset(cn.solnevan.airport.fragment.AirColumnFragment target) {
    target.recyColumn = null;
    target.columnSwp = null;
    target.topOne = null;
  }
}
