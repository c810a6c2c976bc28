/*
 * Binds the withdrawal records screen's views to its fields and clears them again. inject looks up
 * each view by resource id with ButterKnife's findRequiredView, which fails with the quoted field
 * name when the id is absent from the source, then casts it to the field's type. reset sets the
 * same eight fields back to null, so views are not held after teardown.
 */
package cn.solnevan.pay.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class WithdrawalRecordsActivity$$ViewInjector {
  /**
   * Each id must exist in the inflated layout as the cast type; otherwise the lookup or cast
   * fails.
   */
  public static void inject(ButterKnife.Finder finder, WithdrawalRecordsActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.recy = (RecyclerView) finder.findRequiredView(source, R.id.recy, "field 'recy'");
  }

  public static void reset(WithdrawalRecordsActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.recy = null;
  }
}
