/*
 * Binds the search activity's view fields to layout ids. inject finds each required view through
 * the ButterKnife finder and casts it into the target's field, and reset sets the same fields back
 * to null when unbinding.
 */
package cn.solnevan.search.activity;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class VideoSearchActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from the layout, and its message includes the
   * quoted field name.
   */
  public static void inject(ButterKnife.Finder finder, final VideoSearchActivity target, Object source) {
    target.etInput = (EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.ibClear = (ImageButton) finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear'");
    target.tvCancel = (TextView) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.llTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.rvJobtitles = (RecyclerView) finder.findRequiredView(source, R.id.rv_jobtitles, "field 'rvJobtitles'");
    target.huati = (TextView) finder.findRequiredView(source, R.id.huati, "field 'huati'");
  }

  /**
   * Clears exactly the fields that inject assigns, so the activity no longer holds those views.
   */
  public static void reset(VideoSearchActivity target) {
    target.etInput = null;
    target.ibClear = null;
    target.tvCancel = null;
    target.llTitle = null;
    target.rvJobtitles = null;
    target.huati = null;
  }
}
