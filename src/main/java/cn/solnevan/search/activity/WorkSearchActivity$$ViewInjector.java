/*
 * Binds the six views WorkSearchActivity uses to their layout ids, and clears them again on reset.
 */
package cn.solnevan.search.activity;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class WorkSearchActivity$$ViewInjector {
  /**
   * Each lookup is required, so a missing id fails with the quoted field name in the message; each
   * cast assumes the view has that widget type.
   */
  public static void inject(ButterKnife.Finder finder, final WorkSearchActivity target, Object source) {
    target.etInput = (EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.ibClear = (ImageButton) finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear'");
    target.tvCancel = (TextView) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.llTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.rvJobtitles = (RecyclerView) finder.findRequiredView(source, R.id.rv_jobtitles, "field 'rvJobtitles'");
    target.huati = (TextView) finder.findRequiredView(source, R.id.huati, "field 'huati'");
  }

  /**
   * Nulls every bound field so the activity keeps no view references afterwards.
   */
  public static void reset(WorkSearchActivity target) {
    target.etInput = null;
    target.ibClear = null;
    target.tvCancel = null;
    target.llTitle = null;
    target.rvJobtitles = null;
    target.huati = null;
  }
}
