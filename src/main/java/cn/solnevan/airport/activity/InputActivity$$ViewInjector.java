/*
 * Copies the InputActivity layout's views into the activity's package-private fields and later
 * clears them. inject looks up each of twelve ids through the ButterKnife finder and casts each
 * view to its field's type; reset sets the same twelve fields back to null. InputActivity.onCreate
 * reaches inject through ButterKnife.inject(this).
 */
package cn.solnevan.airport.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class InputActivity$$ViewInjector {
  /**
   * findRequiredView is given a field description for each id, so a missing id fails binding
   * instead of leaving a null field. The casts must agree with the view types in activity_input.
   */
  public static void inject(ButterKnife.Finder finder, final InputActivity target, Object source) {
    target.tvLeft = (TextView) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.etInput = (EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.pepNum = (TextView) finder.findRequiredView(source, R.id.pep_num, "field 'pepNum'");
    target.nounTv = (TextView) finder.findRequiredView(source, R.id.noun_tv, "field 'nounTv'");
    target.startTime = (TextView) finder.findRequiredView(source, R.id.start_time, "field 'startTime'");
    target.endTime = (TextView) finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
    target.companyLl = (LinearLayout) finder.findRequiredView(source, R.id.company_ll, "field 'companyLl'");
    target.tvEs = (TextView) finder.findRequiredView(source, R.id.tv_es, "field 'tvEs'");
    target.tvAs = (TextView) finder.findRequiredView(source, R.id.tv_as, "field 'tvAs'");
  }

  /**
   * Only the references held by the activity are dropped; the views are not changed. The target
   * must be the one inject filled.
   */
  public static void reset(InputActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.etInput = null;
    target.pepNum = null;
    target.nounTv = null;
    target.startTime = null;
    target.endTime = null;
    target.companyLl = null;
    target.tvEs = null;
    target.tvAs = null;
  }
}
