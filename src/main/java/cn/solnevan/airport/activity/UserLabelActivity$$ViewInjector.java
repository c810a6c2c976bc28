/*
 * Binds the label screen's views by id into UserLabelActivity's package-private fields, and clears
 * them again in reset.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class UserLabelActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field name when an id is absent. recyLabel and addLabel
   * must exist even when the screen later hides addLabel.
   */
  public static void inject(ButterKnife.Finder finder, final UserLabelActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.recyLabel = (RecyclerView) finder.findRequiredView(source, R.id.recy_label, "field 'recyLabel'");
    target.addLabel = (TextView) finder.findRequiredView(source, R.id.add_label, "field 'addLabel'");
  }

  /**
   * Nulls every bound field, including the list and the add button.
   */
  public static void reset(UserLabelActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.recyLabel = null;
    target.addLabel = null;
  }
}
