/*
 * Binds JieTuActivity's widgets by id into its package-visible fields and clears them again in
 * reset. findRequiredView reports the quoted field name if an id is missing from the layout, and
 * each cast must match the layout's widget: here img_right_fore must be a TextView, because
 * initView sets its text. rl and ll matter most: rl is the area captured into the poster image,
 * and ll is the anchor for the share popup.
 */
package cn.solnevan.my.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class JieTuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JieTuActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.ivHb = (ImageView) finder.findRequiredView(source, R.id.iv_hb, "field 'ivHb'");
    target.head = (ImageView) finder.findRequiredView(source, R.id.head, "field 'head'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvCode = (TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'");
  }

  /**
   * Nulls every reference. After this, a late onSelectedSuccess or a click that reaches
   * savePosters would find null views.
   */
  public static void reset(JieTuActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.ivHb = null;
    target.head = null;
    target.tvName = null;
    target.tvCode = null;
    target.ll = null;
    target.rl = null;
  }
}
