/*
 * Binds and unbinds AirColumnDetailActivity's view fields through ButterKnife's Finder: inject
 * looks up the toolbar, app bar, grid and collapsing layout in source by id and stores them on the
 * target, and reset sets the same four fields back to null.
 */
package cn.solnevan.airport.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AirColumnDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.AirColumnDetailActivity target, Object source) {
    // findRequiredView is used for every id, so the layout behind source must contain all four
    // views.
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.mainAblAppBar = (AppBarLayout) finder.findRequiredView(source, R.id.main_abl_app_bar, "field 'mainAblAppBar'");
    target.recyColumn = (RecyclerView) finder.findRequiredView(source, R.id.recy_column, "field 'recyColumn'");
    target.collTable = (CollapsingToolbarLayout) finder.findRequiredView(source, R.id.coll_table, "field 'collTable'");
  }

  public static void reset(cn.solnevan.airport.activity.AirColumnDetailActivity target) {
    target.toolbar = null;
    target.mainAblAppBar = null;
    target.recyColumn = null;
    target.collTable = null;
  }
}
