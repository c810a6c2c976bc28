/*
 * Binds the views HomePageComperFg needs by looking each one up by resource id in the given source
 * and storing it in the fragment's package-visible field. reset sets those fields back to null so
 * the fragment no longer holds the views.
 */
package cn.solnevan.my.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class HomePageComperFg$$ViewInjector
{
  /**
   * findRequiredView fails when an id is absent, and its last argument names the field in that
   * failure.
   */
  public static void inject(ButterKnife.Finder finder, final HomePageComperFg target, Object source)
  {
    target.recyComper = ((RecyclerView)finder.findRequiredView(source, R.id.recy_comper, "field 'recyComper'"));
    target.swip = ((SwipeRefreshLayout)finder.findRequiredView(source, R.id.swip, "field 'swip'"));
    target.allLayout= ((LinearLayout)finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'"));
  }

  public static void reset(HomePageComperFg target)
  {
    target.recyComper = null;
    target.swip = null;
    target.allLayout = null;
  }
}
