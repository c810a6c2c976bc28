/*
 * Binds AddCompanyActivity's views from their layout ids into its package-visible fields. Clicks
 * on tv_left and tv_right both go to onViewClicked, which tells them apart by id. reset clears the
 * fields again.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;

public class AddCompanyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.AddCompanyActivity target, Object source) {
    View view;
    // The text names the field and method, so a missing id fails with a message that says what
    // needed it.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    // tv_left and tv_right each get their own listener, but both call the same onViewClicked.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'");
    target.rvPhoto = (MyRecyclerView) view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = (EditText) view;
  }

  /**
   * Sets every bound field back to null so the activity keeps no views after its layout is
   * dropped.
   */
  public static void reset(cn.solnevan.my.activity.AddCompanyActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.rvPhoto = null;
    target.etInput = null;
  }
}
