/*
 * Binds each view field of SerDelActivity to the view with the matching id through Butter Knife,
 * and clears those fields again. inject has to run before initView, which uses imgCancel, tvBt and
 * tvTitle. reset drops every reference.
 */
package cn.solnevan.my.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class SerDelActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here with the quoted
   * field name instead of leaving a null field. Each cast also fixes the view type. For example,
   * img_cancel must be a TextView even though its name suggests an image, or the cast throws
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.SerDelActivity target, Object source) {
    target.imgCancel = (android.widget.TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.ivHead = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivOpen = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_open, "field 'ivOpen'");
    target.tvName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvMoney = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    // recy_zx and gmzs must be RecyclerViews because onSucDe sets layout managers and adapters on
    // them.
    target.recyZx = (RecyclerView) finder.findRequiredView(source, R.id.recy_zx, "field 'recyZx'");
    target.tvDese = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_dese, "field 'tvDese'");
    target.longCard = (androidx.cardview.widget.CardView) finder.findRequiredView(source, R.id.long_card, "field 'longCard'");
    target.gmzs = (RecyclerView) finder.findRequiredView(source, R.id.gmzs, "field 'gmzs'");
    target.cardVip = (androidx.cardview.widget.CardView) finder.findRequiredView(source, R.id.card_vip, "field 'cardVip'");
    target.tvBt = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_bt, "field 'tvBt'");
    target.tvZsbt = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_zsbt, "field 'tvZsbt'");
    target.tvNumTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_num_time, "field 'tvNumTime'");
  }

  /**
   * Nulls every field that inject set, so once this has run SerDelActivity must not touch its
   * views, including from a late onSucDe.
   */
  public static void reset(cn.solnevan.my.activity.SerDelActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.ivHead = null;
    target.ivOpen = null;
    target.tvName = null;
    target.tvMoney = null;
    target.recyZx = null;
    target.tvDese = null;
    target.longCard = null;
    target.gmzs = null;
    target.cardVip = null;
    target.tvBt = null;
    target.tvZsbt = null;
    target.tvNumTime = null;
  }
}
