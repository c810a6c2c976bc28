/*
 * Binds the views of SelectedIdentityFragment for ButterKnife. inject looks up each required view
 * by id, stores it in the matching fragment field, and routes clicks on both LinearLayout tiles to
 * onViewClicked. reset clears those same fields to null once the view is torn down.
 */
package cn.solnevan.main.fragment;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class SelectedIdentityFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SelectedIdentityFragment target, Object source) {
    // If the id is missing, findRequiredView fails, and the text argument names the field for the
    // error message.
    target.tv = (AppCompatTextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.selectTvJob = (AppCompatTextView) finder.findRequiredView(source, R.id.select_tv_job, "field 'selectTvJob'");
    View view;
    // view is reused for the two clickable tiles, so the listener can be attached right after each
    // cast.
    view = finder.findRequiredView(source, R.id.select_ll_job, "field 'selectLlJob' and method 'onViewClicked'");
    target.selectLlJob = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        // Both tiles forward to the same handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.selectTvGen = (AppCompatTextView) finder.findRequiredView(source, R.id.select_tv_gen, "field 'selectTvGen'");
    view = finder.findRequiredView(source, R.id.select_ll_gen, "field 'selectLlGen' and method 'onViewClicked'");
    target.selectLlGen = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'");
  }

  /**
   * Nulling the fields keeps the fragment from holding views after onDestroyView calls
   * ButterKnife.reset.
   */
  public static void reset(SelectedIdentityFragment target) {
    target.tv = null;
    target.selectTvJob = null;
    target.selectLlJob = null;
    target.selectTvGen = null;
    target.selectLlGen = null;
    target.rl = null;
  }
}
