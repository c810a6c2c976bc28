/*
 * Binds OtherNewUserActivity's view fields using ButterKnife's Finder. inject looks up each view
 * by id in source and casts it to the field's type; reset sets every one of those fields back to
 * null. The activity's fields must stay package-visible, because this class in the same package
 * assigns them directly. Ids added to the layout only become usable through a field once a
 * matching line exists here.
 */
package cn.solnevan.airport.activity;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class OtherNewUserActivity$$ViewInjector {

  /**
   * findRequiredView fails, naming the quoted field, when the id is missing from source, so every
   * id listed must exist in the inflated layout. Each cast must match the declared field type; for
   * example, img_right_two must be a TextView because the activity gives it a compound drawable.
   */
  public static void inject(ButterKnife.Finder finder, cn.solnevan.airport.activity.OtherNewUserActivity target, Object source) {
    target.imgCancel = (android.widget.TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    // tvTitle is set here even though it is declared further down in the activity. It is the
    // toolbar title that the app-bar listener fills once the bar is half collapsed.
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.head = (android.widget.ImageView) finder.findRequiredView(source, R.id.head, "field 'head'");
    target.ivGrade = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_grade, "field 'ivGrade'");
    target.rlHead = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.tvAttention = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'");
    target.tvSub = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub'");
    target.redSub = (android.widget.ImageView) finder.findRequiredView(source, R.id.red_sub, "field 'redSub'");
    target.tvLaqun = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_laqun, "field 'tvLaqun'");
    target.userOpen = (android.widget.ImageView) finder.findRequiredView(source, R.id.user_open, "field 'userOpen'");
    target.otherSet = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.other_set, "field 'otherSet'");
    target.tvSubSet = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_sub_set, "field 'tvSubSet'");
    target.redSubSet = (android.widget.ImageView) finder.findRequiredView(source, R.id.red_sub_set, "field 'redSubSet'");
    target.llMySet = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_my_set, "field 'llMySet'");
    target.tvHeadall = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_headall, "field 'tvHeadall'");
    target.recyHead = (androidx.recyclerview.widget.RecyclerView) finder.findRequiredView(source, R.id.recy_head, "field 'recyHead'");
    target.recoHead = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.reco_head, "field 'recoHead'");
    target.nickName = (android.widget.TextView) finder.findRequiredView(source, R.id.nick_name, "field 'nickName'");
    target.subNum = (android.widget.TextView) finder.findRequiredView(source, R.id.sub_num, "field 'subNum'");
    target.funsNum = (android.widget.TextView) finder.findRequiredView(source, R.id.funs_num, "field 'funsNum'");
    target.attentionNum = (android.widget.TextView) finder.findRequiredView(source, R.id.attention_num, "field 'attentionNum'");
    target.getheartNum = (android.widget.TextView) finder.findRequiredView(source, R.id.getheart_num, "field 'getheartNum'");
    target.llDy = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_dy, "field 'llDy'");
    target.commentFr = (android.widget.TextView) finder.findRequiredView(source, R.id.comment_fr, "field 'commentFr'");
    target.commentFuns = (android.widget.TextView) finder.findRequiredView(source, R.id.comment_funs, "field 'commentFuns'");
    target.common = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.common, "field 'common'");
    target.imgSex = (android.widget.ImageView) finder.findRequiredView(source, R.id.img_sex, "field 'imgSex'");
    target.tvXzYears = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_xz_years, "field 'tvXzYears'");
    target.tvAddress = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.llBelow = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_below, "field 'llBelow'");
    target.ivAddLabel = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_add_label, "field 'ivAddLabel'");
    target.recyLabel = (androidx.recyclerview.widget.RecyclerView) finder.findRequiredView(source, R.id.recy_label, "field 'recyLabel'");
    target.llLabel = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.reTvIntroduceMyself = (cn.carbs.android.expandabletextview.library.ExpandableTextView) finder.findRequiredView(source, R.id.re_tv_introduce_myself, "field 'reTvIntroduceMyself'");
    target.airbTab = (com.yang.mytab.TabLayout) finder.findRequiredView(source, R.id.airb_tab, "field 'airbTab'");
    target.mainAblAppBar = (com.google.android.material.appbar.AppBarLayout) finder.findRequiredView(source, R.id.main_abl_app_bar, "field 'mainAblAppBar'");
    // The last binding; viewPager and airbTab must both exist before onUserContant builds the
    // tabs.
    target.viewPager = (androidx.viewpager.widget.ViewPager) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Drops every reference that inject set. Only views bound here are cleared; fields the activity
   * fills itself with findViewById are left alone.
   */
  public static void reset(cn.solnevan.airport.activity.OtherNewUserActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.head = null;
    target.ivGrade = null;
    target.rlHead = null;
    target.tvAttention = null;
    target.tvSub = null;
    target.redSub = null;
    target.tvLaqun = null;
    target.userOpen = null;
    target.otherSet = null;
    target.tvSubSet = null;
    target.redSubSet = null;
    target.llMySet = null;
    target.tvHeadall = null;
    target.recyHead = null;
    target.recoHead = null;
    target.nickName = null;
    target.subNum = null;
    target.funsNum = null;
    target.attentionNum = null;
    target.getheartNum = null;
    target.llDy = null;
    target.commentFr = null;
    target.commentFuns = null;
    target.common = null;
    target.imgSex = null;
    target.tvXzYears = null;
    target.tvAddress = null;
    target.llBelow = null;
    target.ivAddLabel = null;
    target.recyLabel = null;
    target.llLabel = null;
    target.reTvIntroduceMyself = null;
    target.airbTab = null;
    target.mainAblAppBar = null;
    target.viewPager = null;
  }
}
