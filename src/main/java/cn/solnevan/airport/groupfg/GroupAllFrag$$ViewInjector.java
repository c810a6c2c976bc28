/*
 * Binds GroupAllFrag's four view fields to views looked up by resource id in a given source, and
 * nulls them again on reset. The fields keep their values between the two calls.
 */
package cn.solnevan.airport.groupfg;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.tabs.TabLayout;

public class GroupAllFrag$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so if the source lacks one of the four ids, ButterKnife
   * throws with the quoted field name in the message. Each cast assumes the id refers to that
   * widget type.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.groupfg.GroupAllFrag target, Object source) {
    target.excellentName = (TextView) finder.findRequiredView(source, R.id.excellent_name, "field 'excellentName'");
    target.excellentRecy = (RecyclerView) finder.findRequiredView(source, R.id.excellent_recy, "field 'excellentRecy'");
    target.airTab = (TabLayout) finder.findRequiredView(source, R.id.air_tab, "field 'airTab'");
    target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Drops the target's references to the bound views; inject must run again before the fields are
   * used.
   */
  public static void reset(cn.solnevan.airport.groupfg.GroupAllFrag target) {
    target.excellentName = null;
    target.excellentRecy = null;
    target.airTab = null;
    target.viewPager = null;
  }
}
