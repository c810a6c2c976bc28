/*
 * Binds the views of a SetMediaFgActivity to its fields and later clears them. inject looks up
 * each required view by resource id in source through the finder, casts it to the field's widget
 * type and assigns it to the target, so source must already hold the inflated layout. reset nulls
 * the same twenty fields so the target no longer holds the views.
 */
package cn.solnevan.mediacloud.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.appbar.AppBarLayout;
import com.yang.mytab.TabLayout;

public class SetMediaFgActivity$$ViewInjector {
  /**
   * Each lookup uses ButterKnife's findRequiredView, which throws when the id is absent from
   * source; the quoted field name is the text that error reports. A wrong cast type fails with
   * ClassCastException at the line concerned. Adding a field here also needs a matching
   * package-private field on the activity and an entry in reset.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.mediacloud.activity.SetMediaFgActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.iv = (ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.tvTitles = (TextView) finder.findRequiredView(source, R.id.tv_titles, "field 'tvTitles'");
    target.tvMediaNum = (TextView) finder.findRequiredView(source, R.id.tv_media_num, "field 'tvMediaNum'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.recyZx = (RecyclerView) finder.findRequiredView(source, R.id.recy_zx, "field 'recyZx'");
    target.tvDese = (TextView) finder.findRequiredView(source, R.id.tv_dese, "field 'tvDese'");
    target.longCard = (CardView) finder.findRequiredView(source, R.id.long_card, "field 'longCard'");
    target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.mediaTab = (TabLayout) finder.findRequiredView(source, R.id.media_tab, "field 'mediaTab'");
    target.mainAblAppBar = (AppBarLayout) finder.findRequiredView(source, R.id.main_abl_app_bar, "field 'mainAblAppBar'");
    target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.tvBuyNow = (TextView) finder.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow'");
  }

  /**
   * Sets every field that inject assigned back to null, one line per field; the list must stay in
   * step with inject, or a view reference will outlive this call.
   */
  public static void reset(cn.solnevan.mediacloud.activity.SetMediaFgActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.iv = null;
    target.tvTitles = null;
    target.tvMediaNum = null;
    target.tvPrice = null;
    target.tvMoney = null;
    target.recyZx = null;
    target.tvDese = null;
    target.longCard = null;
    target.tv = null;
    target.mediaTab = null;
    target.mainAblAppBar = null;
    target.viewPager = null;
    target.tvBuyNow = null;
  }
}
