/*
 * Copies the HuaTiActivity layout's views into the activity's package-private fields and later
 * clears them. inject looks up each of eleven ids through the ButterKnife finder and casts the
 * found view to the field's type. reset sets the same eleven fields back to null.
 */
package cn.solnevan.airport.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class HuaTiActivity$$ViewInjector {
  /**
   * Each id goes through findRequiredView with a field description, so a layout that lacks one of
   * these ids fails at bind time instead of leaving that field null. The casts must match the view
   * types declared in the layout, or the assignment throws.
   */
  public static void inject(ButterKnife.Finder finder, final HuaTiActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.ivSs = (ImageView) finder.findRequiredView(source, R.id.iv_ss, "field 'ivSs'");
    target.searchTvs = (EditText) finder.findRequiredView(source, R.id.search_tvs, "field 'searchTvs'");
    target.rlSearchs = (RelativeLayout) finder.findRequiredView(source, R.id.rl_searchs, "field 'rlSearchs'");
    target.recyHuati = (RecyclerView) finder.findRequiredView(source, R.id.recy_huati, "field 'recyHuati'");
  }

  /**
   * Only the activity's references are dropped; the views themselves are left untouched. It should
   * get the same target that inject filled.
   */
  public static void reset(HuaTiActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.ivSs = null;
    target.searchTvs = null;
    target.rlSearchs = null;
    target.recyHuati = null;
  }
}
