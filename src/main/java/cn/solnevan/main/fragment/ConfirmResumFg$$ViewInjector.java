/*
 * Binds this fragment's view fields and later releases them. inject looks up each of eleven views
 * by resource id in source through the finder and casts it to the field's type, and reset sets the
 * same fields back to null. inject has to run before the fragment touches any field, and reset
 * runs once its view is torn down.
 */
package cn.solnevan.main.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ConfirmResumFg$$ViewInjector {
  /**
   * Every lookup is required, and the last argument names the field for the finder's failure
   * message when a view id is absent from source.
   */
  public static void inject(ButterKnife.Finder finder, final ConfirmResumFg target, Object source) {
    target.tvStartYear = (TextView) finder.findRequiredView(source, R.id.tv_start_year, "field 'tvStartYear'");
    target.tvStartMonth = (TextView) finder.findRequiredView(source, R.id.tv_start_month, "field 'tvStartMonth'");
    target.tvStartDay = (TextView) finder.findRequiredView(source, R.id.tv_start_day, "field 'tvStartDay'");
    target.startLl = (LinearLayout) finder.findRequiredView(source, R.id.start_ll, "field 'startLl'");
    target.timeRecy = (RecyclerView) finder.findRequiredView(source, R.id.time_recy, "field 'timeRecy'");
    target.tvTrueUp = (TextView) finder.findRequiredView(source, R.id.tv_true_up, "field 'tvTrueUp'");
    target.tvOnLine = (TextView) finder.findRequiredView(source, R.id.tv_on_line, "field 'tvOnLine'");
    target.tvCancel = (TextView) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvApply = (TextView) finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvMsFs = (TextView) finder.findRequiredView(source, R.id.tv_ms_fs, "field 'tvMsFs'");
  }

  /**
   * Clears every field that inject set, so the fragment holds no references to a destroyed view
   * hierarchy.
   */
  public static void reset(ConfirmResumFg target) {
    target.tvStartYear = null;
    target.tvStartMonth = null;
    target.tvStartDay = null;
    target.startLl = null;
    target.timeRecy = null;
    target.tvTrueUp = null;
    target.tvOnLine = null;
    target.tvCancel = null;
    target.tvApply = null;
    target.tvTime = null;
    target.tvMsFs = null;
  }
}
