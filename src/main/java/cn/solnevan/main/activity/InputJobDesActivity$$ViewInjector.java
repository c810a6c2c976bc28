/*
 * Binds InputJobDesActivity's view fields to views found through ButterKnife's Finder, and routes
 * clicks on the left and right title views to the activity's onViewClicked. inject assigns each
 * field, and reset sets the same fields back to null. Each findRequiredView call carries a
 * description naming the field, which ButterKnife uses in the error it raises when the id is
 * absent.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class InputJobDesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InputJobDesActivity target, Object source) {
    View view;
    // One local view serves both the field cast and the listener registration, so each clickable
    // view is looked up only once.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    // tv_left and tv_right share the one onViewClicked, which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.etInput = (EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.nounTv = (TextView) finder.findRequiredView(source, R.id.noun_tv, "field 'nounTv'");
    target.startTime = (TextView) finder.findRequiredView(source, R.id.start_time, "field 'startTime'");
    target.endTime = (TextView) finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
    target.pepNum = (TextView) finder.findRequiredView(source, R.id.pep_num, "field 'pepNum'");
    target.companyLl = (LinearLayout) finder.findRequiredView(source, R.id.company_ll, "field 'companyLl'");
    target.tvEs = (TextView) finder.findRequiredView(source, R.id.tv_es, "field 'tvEs'");
    target.tvAs = (TextView) finder.findRequiredView(source, R.id.tv_as, "field 'tvAs'");
  }

  /**
   * Clears every field that inject assigns, so the activity holds no view references afterwards;
   * this list must change whenever inject's list does.
   */
  public static void reset(InputJobDesActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.etInput = null;
    target.nounTv = null;
    target.startTime = null;
    target.endTime = null;
    target.pepNum = null;
    target.companyLl = null;
    target.tvEs = null;
    target.tvAs = null;
  }
}
