/*
 * Binds the fragment's recy and swip fields to the RecyclerView and SwipeRefreshLayout with those
 * ids, looked up through ButterKnife's Finder, and reset clears both.
 */
package cn.solnevan.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyUploadViedeoFragemnt$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.fragment.MyUploadViedeoFragemnt target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.recy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
    target.swip = (SwipeRefreshLayout) view;
  }

  /**
   * After reset, recy and swip stay null until inject runs again.
   */
  public static void reset(cn.solnevan.my.fragment.MyUploadViedeoFragemnt target) {
    target.recy = null;
    target.swip = null;
  }
}
