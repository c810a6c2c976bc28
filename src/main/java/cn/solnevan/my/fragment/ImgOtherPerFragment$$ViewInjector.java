/*
 * Looks up ImgOtherPerFragment's RecyclerView and SwipeRefreshLayout by resource id and stores
 * them in its package-visible fields. reset sets both back to null so the fragment no longer keeps
 * them.
 */
package cn.solnevan.my.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ImgOtherPerFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ImgOtherPerFragment target, Object source)
  {
    target.recy = ((RecyclerView)finder.findRequiredView(source, R.id.recy, "field 'recy'"));
    target.swip = ((SwipeRefreshLayout)finder.findRequiredView(source, R.id.swip, "field 'swip'"));
  }

  public static void reset(ImgOtherPerFragment target)
  {
    target.recy = null;
    target.swip = null;
  }
}
