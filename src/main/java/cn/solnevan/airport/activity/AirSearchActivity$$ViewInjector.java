/*
 * Binds AirSearchActivity's five view fields to their layout ids and clears them again.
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

public class AirSearchActivity$$ViewInjector {
  /**
   * Looks up each view by id in the source and casts it to the field's type. Each lookup is a
   * required one, so a layout missing any of these ids fails injection instead of leaving a null
   * field.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.AirSearchActivity target, Object source) {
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

  /**
   * Nulls all five fields so the activity stops holding references to its views.
   */
  public static void reset(cn.solnevan.airport.activity.AirSearchActivity target) {
    target.etInput = null;
    target.ibClear = null;
    target.tvCancel = null;
    target.llTitle = null;
    target.rvJobtitles = null;
  }
}
