/*
 * Binds ModifyDesActivity's five view fields by resource id through the ButterKnife Finder in
 * inject, which fails if a required id is missing. reset nulls the same five fields, so the two
 * methods must stay in step.
 */
package cn.solnevan.main.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ModifyDesActivity$$ViewInjector {
  /**
   * imgCancel, imgRightOne and imgRightTwo are all cast to TextView, so their ids must name
   * TextView instances in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.ModifyDesActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.etInput = (EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
  }

  public static void reset(cn.solnevan.main.activity.ModifyDesActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.etInput = null;
  }
}
