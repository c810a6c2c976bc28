/*
 * Copies the profile activity's views into its package-visible fields, and clears them again.
 * inject looks up each view by its layout id through the ButterKnife Finder, casts it to the
 * field's declared type and assigns it. reset nulls the same fields in the same order.
 * HomePageActivity only reads these fields and never assigns them, so inject must have run on it
 * before its initView attaches click listeners. After reset, every view reference that inject set
 * is gone.
 */
package cn.solnevan.my.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import cn.solnevan.R;

import com.google.android.material.appbar.AppBarLayout;
import com.yang.mytab.TabLayout;

public class HomePageActivity$$ViewInjector {
  /**
   * The source is whatever the Finder searches, such as the activity's own view tree. Every lookup
   * is required, so a layout that lacks one of these ids makes inject fail with an error naming
   * the field given as the third argument. A view whose class does not match the cast fails with a
   * ClassCastException. A failure partway through leaves the earlier fields assigned and the later
   * ones still unset.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.HomePageActivity target, Object source) {
    target.tvCancel = (TextView) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvHomepageMore = (TextView) finder.findRequiredView(source, R.id.tv_homepage_more, "field 'tvHomepageMore'");
    target.ivShare = (ImageView) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.tvPlayCode = (TextView) finder.findRequiredView(source, R.id.tv_play_code, "field 'tvPlayCode'");
    target.tvCode = (TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.rlTitle = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.head = (ImageView) finder.findRequiredView(source, R.id.head, "field 'head'");
    target.ivGrade = (ImageView) finder.findRequiredView(source, R.id.iv_grade, "field 'ivGrade'");
    target.rlHead = (RelativeLayout) finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.reImgLog = (ImageView) finder.findRequiredView(source, R.id.re_img_log, "field 'reImgLog'");
    target.perImgSwitch = (ImageView) finder.findRequiredView(source, R.id.per_img_switch, "field 'perImgSwitch'");
    target.tvLike = (TextView) finder.findRequiredView(source, R.id.tv_like, "field 'tvLike'");
    target.tvSub = (TextView) finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub'");
    target.otherSet = (LinearLayout) finder.findRequiredView(source, R.id.other_set, "field 'otherSet'");
    target.nickName = (TextView) finder.findRequiredView(source, R.id.nick_name, "field 'nickName'");
    target.homeEdit = (ImageView) finder.findRequiredView(source, R.id.home_edit, "field 'homeEdit'");
    target.originalPosition = (TextView) finder.findRequiredView(source, R.id.original_position, "field 'originalPosition'");
    target.subTv = (TextView) finder.findRequiredView(source, R.id.sub_tv, "field 'subTv'");
    target.subNum = (TextView) finder.findRequiredView(source, R.id.sub_num, "field 'subNum'");
    target.llSub = (LinearLayout) finder.findRequiredView(source, R.id.ll_sub, "field 'llSub'");
    target.funsNum = (TextView) finder.findRequiredView(source, R.id.funs_num, "field 'funsNum'");
    target.tvFun = (TextView) finder.findRequiredView(source, R.id.tv_fun, "field 'tvFun'");
    target.llFuns = (LinearLayout) finder.findRequiredView(source, R.id.ll_funs, "field 'llFuns'");
    target.attentionNum = (TextView) finder.findRequiredView(source, R.id.attention_num, "field 'attentionNum'");
    target.tvAttention = (TextView) finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'");
    target.llAt = (LinearLayout) finder.findRequiredView(source, R.id.ll_at, "field 'llAt'");
    target.getheartNum = (TextView) finder.findRequiredView(source, R.id.getheart_num, "field 'getheartNum'");
    target.tvHeart = (TextView) finder.findRequiredView(source, R.id.tv_heart, "field 'tvHeart'");
    target.llHert = (LinearLayout) finder.findRequiredView(source, R.id.ll_hert, "field 'llHert'");
    target.cloudSynNum = (TextView) finder.findRequiredView(source, R.id.cloud_syn_num, "field 'cloudSynNum'");
    target.tvCloudSyn = (TextView) finder.findRequiredView(source, R.id.tv_cloud_syn, "field 'tvCloudSyn'");
    target.llCloud = (LinearLayout) finder.findRequiredView(source, R.id.ll_cloud, "field 'llCloud'");
    target.llDy = (LinearLayout) finder.findRequiredView(source, R.id.ll_dy, "field 'llDy'");
    target.imgSex = (ImageView) finder.findRequiredView(source, R.id.img_sex, "field 'imgSex'");
    target.tvXzYears = (TextView) finder.findRequiredView(source, R.id.tv_xz_years, "field 'tvXzYears'");
    target.tvAddress = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.llBelow = (LinearLayout) finder.findRequiredView(source, R.id.ll_below, "field 'llBelow'");
    target.tt = (TextView) finder.findRequiredView(source, R.id.tt, "field 'tt'");
    target.ivAddLabel = (ImageView) finder.findRequiredView(source, R.id.iv_add_label, "field 'ivAddLabel'");
    target.recyLabel = (RecyclerView) finder.findRequiredView(source, R.id.recy_label, "field 'recyLabel'");
    // The cast follows the field's declared type, RelativeLayout here, so the view with this id in
    // the layout must be that class or a subclass. Changing only one of the two breaks inject.
    target.llLabel = (RelativeLayout) finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    // Same rule for the library ExpandableTextView: the layout must declare exactly this class, or
    // a subclass, for the id.
    target.reTvIntroduceMyself = (ExpandableTextView) finder.findRequiredView(source, R.id.re_tv_introduce_myself, "field 'reTvIntroduceMyself'");
    // There are two tab strips, one per identity. HomePageActivity shows one of them and hides the
    // other after each profile load.
    target.airbTab = (TabLayout) finder.findRequiredView(source, R.id.airb_tab, "field 'airbTab'");
    target.aircTab = (TabLayout) finder.findRequiredView(source, R.id.airc_tab, "field 'aircTab'");
    target.mainAblAppBar = (AppBarLayout) finder.findRequiredView(source, R.id.main_abl_app_bar, "field 'mainAblAppBar'");
    // viewPagerb pairs with airbTab, and viewPager pairs with aircTab. Each tab strip is set up
    // with its own pager.
    target.viewPagerb = (ViewPager) finder.findRequiredView(source, R.id.viewPagerb, "field 'viewPagerb'");
    target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.homeRelease = (ImageView) finder.findRequiredView(source, R.id.home_release, "field 'homeRelease'");
  }

  /**
   * Nulls every field that inject assigned. A click handler or network callback that still touches
   * these views afterwards would throw a NullPointerException.
   */
  public static void reset(cn.solnevan.my.activity.HomePageActivity target) {
    target.tvCancel = null;
    target.tvHomepageMore = null;
    target.ivShare = null;
    target.tvPlayCode = null;
    target.tvCode = null;
    target.rlTitle = null;
    target.head = null;
    target.ivGrade = null;
    target.rlHead = null;
    target.reImgLog = null;
    target.perImgSwitch = null;
    target.tvLike = null;
    target.tvSub = null;
    target.otherSet = null;
    target.nickName = null;
    target.homeEdit = null;
    target.originalPosition = null;
    target.subTv = null;
    target.subNum = null;
    target.llSub = null;
    target.funsNum = null;
    target.tvFun = null;
    target.llFuns = null;
    target.attentionNum = null;
    target.tvAttention = null;
    target.llAt = null;
    target.getheartNum = null;
    target.tvHeart = null;
    target.llHert = null;
    target.cloudSynNum = null;
    target.tvCloudSyn = null;
    target.llCloud = null;
    target.llDy = null;
    target.imgSex = null;
    target.tvXzYears = null;
    target.tvAddress = null;
    target.llBelow = null;
    target.tt = null;
    target.ivAddLabel = null;
    target.recyLabel = null;
    target.llLabel = null;
    target.reTvIntroduceMyself = null;
    target.airbTab = null;
    target.aircTab = null;
    target.mainAblAppBar = null;
    target.viewPagerb = null;
    target.viewPager = null;
    target.homeRelease = null;
  }
}
