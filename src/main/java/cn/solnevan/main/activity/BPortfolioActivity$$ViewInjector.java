/*
 * Binds the views of a BPortfolioActivity to its fields and attaches its click handling. inject
 * looks up each id in source through the finder, casts the view to the field's type and stores it
 * on target. Four of the views (img_cancel, img_right_two, port_tv_cancel, port_tv_fix) also get a
 * listener that forwards the click to target.onViewClicked. reset nulls the same eleven fields
 * that inject set.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class BPortfolioActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, whose last argument names the field and method for the
   * message used when the id is absent. The cast after it must match the field's declared type, or
   * a ClassCastException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final BPortfolioActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
    target.imgCancel = (TextView) view;
    // The listener captures target, so the click reaches the activity passed to this call. All
    // four listeners forward the clicked view itself, which lets onViewClicked switch on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightThree = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightOne = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo' and method 'onViewClicked'");
    target.imgRightTwo = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rv_portfolio, "field 'rvPortfolio'");
    target.rvPortfolio = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.port_tv_cancel, "field 'portTvCancel' and method 'onViewClicked'");
    target.portTvCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.port_tv_fix, "field 'portTvFix' and method 'onViewClicked'");
    target.portTvFix = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.port_ll, "field 'portLl'");
    target.portLl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
    target.allLayout = (LinearLayout) view;
  }

  /**
   * Clears each field set by inject so the activity no longer holds the views; it does not detach
   * the click listeners.
   */
  public static void reset(BPortfolioActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.vTitle = null;
    target.rvPortfolio = null;
    target.portTvCancel = null;
    target.portTvFix = null;
    target.portLl = null;
    target.allLayout = null;
  }
}
