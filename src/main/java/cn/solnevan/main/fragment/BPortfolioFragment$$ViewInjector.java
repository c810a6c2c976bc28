/*
 * Binds the portfolio screen's views into a BPortfolioFragment and later releases them. inject
 * finds each required view in source by id, casts it to the field's type and stores it on the
 * target, and wires the left title view's click to onViewClicked. reset nulls the same five fields
 * so the fragment holds no references to a destroyed view tree.
 */
package cn.solnevan.main.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class BPortfolioFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.fragment.BPortfolioFragment target, Object source) {
    View view;
    // The quoted text names the field and method in the error ButterKnife raises when this id is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_portfolio, "field 'rvPortfolio'");
    target.rvPortfolio = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
    target.allLayout = (LinearLayout) view;
  }

  public static void reset(cn.solnevan.main.fragment.BPortfolioFragment target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rvPortfolio = null;
    target.allLayout = null;
  }
}
