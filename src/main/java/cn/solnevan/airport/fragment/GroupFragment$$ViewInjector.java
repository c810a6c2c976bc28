/*
 * Binds GroupFragment's list, back-to-top image and refresh layout to their layout views through
 * ButterKnife's Finder, and clears those references again in reset.
 */
package cn.solnevan.airport.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupFragment$$ViewInjector {

  /**
   * findRequiredView throws an error naming the quoted field if source lacks that id.
   */
  public static void inject(ButterKnife.Finder finder, GroupFragment target, Object source) {
    target.recyListGroup = (RecyclerView) finder.findRequiredView(source, R.id.recy_list_group, "field 'recyListGroup'");
    target.topOne = (ImageView) finder.findRequiredView(source, R.id.top_one, "field 'topOne'");
    target.swipGroup = (SmartRefreshLayout) finder.findRequiredView(source, R.id.swip_group, "field 'swipGroup'");
  }

  public static void reset(GroupFragment target) {
    target.recyListGroup = null;
    target.topOne = null;
    target.swipGroup = null;
  }
}
