/*
 * Connects WorkSearchActivity's five @InjectView fields to the views of its layout and clears them
 * again. inject finds each id through the ButterKnife finder, failing at once on a missing id, and
 * casts the view to the field's type. reset nulls the same five fields. The activity fills them
 * with ButterKnife.inject(this) in onCreate.
 */
package cn.solnevan.airport.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class WorkSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WorkSearchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = (EditText) view;
    view = finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear'");
    target.ibClear = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rv_jobtitles, "field 'rvJobtitles'");
    target.rvJobtitles = (RecyclerView) view;
  }

  public static void reset(WorkSearchActivity target) {
    target.etInput = null;
    target.ibClear = null;
    target.tvCancel = null;
    target.llTitle = null;
    target.rvJobtitles = null;
  }
}
