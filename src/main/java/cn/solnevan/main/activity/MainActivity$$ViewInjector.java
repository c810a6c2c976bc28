/*
 * Looks up each view that MainActivity uses by its layout id, casts it and stores it in the
 * matching field, and makes four of those views send their clicks to MainActivity.onViewClicked.
 * inject must run after the activity's layout is in place, which MainActivity.onCreate arranges
 * through ButterKnife.inject. reset sets every field that inject fills back to null.
 */
package cn.solnevan.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MainActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView. Its quoted text names the field, and for clickable
   * views also the method, in the error raised when the id is missing from source.
   */
  public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    target.flNotify = (android.widget.FrameLayout) finder.findRequiredView(source, R.id.fl_notify, "field 'flNotify'");
    target.flMain = (android.widget.FrameLayout) finder.findRequiredView(source, R.id.fl_main, "field 'flMain'");
    target.flMy = (android.widget.FrameLayout) finder.findRequiredView(source, R.id.fl_my, "field 'flMy'");
    // One local is reused for the four views that need both a field and a click listener:
    // ivg_main_head, tv_notify, tv_opportunity and tv_my.
    View view;
    view = finder.findRequiredView(source, R.id.ivg_main_head, "field 'ivgMainHead' and method 'onViewClicked'");
    target.ivgMainHead = (android.widget.ImageView) view;
    // All four listeners call the same onViewClicked, which tells the views apart by their id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_notify, "field 'tvNotify' and method 'onViewClicked'");
    target.tvNotify = (android.widget.TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    target.tvNotifyCount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_notify_count, "field 'tvNotifyCount'");
    target.tvNotifyRong = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_notify_rong, "field 'tvNotifyRong'");
    target.tvNotify_ = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_notify_, "field 'tvNotify_'");
    view = finder.findRequiredView(source, R.id.tv_opportunity, "field 'tvOpportunity' and method 'onViewClicked'");
    target.tvOpportunity = (android.widget.TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onViewClicked'");
    target.tvMy = (android.widget.TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    target.tvMyCount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_count, "field 'tvMyCount'");
    target.llBottom = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBot = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_bot, "field 'llBot'");
    target.ivRelease = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_release, "field 'ivRelease'");
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay on the views.
   */
  public static void reset(MainActivity target) {
    target.flNotify = null;
    target.flMain = null;
    target.flMy = null;
    target.ivgMainHead = null;
    target.tvNotify = null;
    target.tvNotifyCount = null;
    target.tvNotifyRong = null;
    target.tvNotify_ = null;
    target.tvOpportunity = null;
    target.tvMy = null;
    target.tvMyCount = null;
    target.llBottom = null;
    target.llBot = null;
    target.ivRelease = null;
  }
}
