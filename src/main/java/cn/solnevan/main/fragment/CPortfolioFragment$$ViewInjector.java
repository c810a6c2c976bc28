/*
 * Binds the portfolio screen's views into a CPortfolioFragment and later releases them. inject
 * finds each required view in source by id, casts it and stores it on the target, and routes the
 * left title view's click to onViewClicked. reset nulls the same four fields so no reference to
 * the destroyed view tree remains.
 */
package cn.solnevan.main.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CPortfolioFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.fragment.CPortfolioFragment target, Object source) {
    View view;
    // The quoted text names the field and method in ButterKnife's error when this id is missing.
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
  }

  public static void reset(cn.solnevan.main.fragment.CPortfolioFragment target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rvPortfolio = null;
  }
}
