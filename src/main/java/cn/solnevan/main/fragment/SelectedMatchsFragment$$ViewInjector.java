/*
 * Binds the fragment's four views from the source by resource id with ButterKnife, and makes a
 * click on the left text view call onViewClicked; reset clears the same fields.
 */
package cn.solnevan.main.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class SelectedMatchsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.fragment.SelectedMatchsFragment target, Object source) {
    View view;
    // The description names the field and the method, so a missing id produces an error that
    // points to both.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
      target.tvLeft = (TextView) view;
      view.setOnClickListener(new View.OnClickListener() {
        public void onClick(
            View p0
        ) {
          target.onViewClicked();
        }
      });          view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_matchs, "field 'rvMatchs'");
    target.rvMatchs = (RecyclerView) view;
  }

  /**
   * Nulls exactly the four fields that inject set, dropping the fragment's references to those
   * views.
   */
  public static void reset(cn.solnevan.main.fragment.SelectedMatchsFragment target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rvMatchs = null;
  }
}
