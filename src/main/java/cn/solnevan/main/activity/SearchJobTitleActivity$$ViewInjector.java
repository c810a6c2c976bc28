/*
 * Binds the job title search screen's views into the activity's fields and sends clicks on the
 * clear button and the cancel text to the activity's one click handler. reset nulls the same five
 * fields. inject has to run once the layout exists, because each lookup goes through
 * findRequiredView.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class SearchJobTitleActivity$$ViewInjector {
  /**
   * Each view is looked up by id in source and cast to the field's type. The description string
   * only names the binding when a lookup fails.
   */
  public static void inject(ButterKnife.Finder finder, final SearchJobTitleActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = (EditText) view;
    view = finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear' and method 'onViewClicked'");
    target.ibClear = (ImageButton) view;
    // Both listeners call the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_jobtitles, "field 'rvJobtitles'");
    target.rvJobtitles = (RecyclerView) view;
  }

  /**
   * Drops every reference that inject set, so the activity holds no views after teardown.
   */
  public static void reset(SearchJobTitleActivity target) {
    target.llTitle = null;
    target.etInput = null;
    target.ibClear = null;
    target.tvCancel = null;
    target.rvJobtitles = null;
  }
}
