/*
 * Binds DesignViewSearchActivity's view fields by resource id and later clears them. inject looks
 * up the input, clear button, cancel text, title bar, list and topic text in source through
 * ButterKnife's finder, which fails when a required id is missing. reset sets the same fields to
 * null so the activity stops holding those views.
 */
package cn.solnevan.search.activity;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class DesignViewSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.search.activity.DesignViewSearchActivity target, Object source) {
    target.etInput = (android.widget.EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.ibClear = (android.widget.ImageButton) finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear'");
    target.tvCancel = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.llTitle = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.rvJobtitles = (androidx.recyclerview.widget.RecyclerView) finder.findRequiredView(source, R.id.rv_jobtitles, "field 'rvJobtitles'");
    target.huati = (android.widget.TextView) finder.findRequiredView(source, R.id.huati, "field 'huati'");
  }

  public static void reset(cn.solnevan.search.activity.DesignViewSearchActivity target) {
    target.etInput = null;
    target.ibClear = null;
    target.tvCancel = null;
    target.llTitle = null;
    target.rvJobtitles = null;
    target.huati = null;
  }
}
