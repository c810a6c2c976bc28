/*
 * Binds the views of an AllShareActivity to its fields and releases them again. inject looks up
 * each layout id through the finder, casts the result to the field's declared type and assigns it;
 * reset sets the same fields back to null. Both methods cover the same fields in the same order,
 * so a field added to or removed from one must change in the other as well. Each lookup gets the
 * field's name as text, which the finder uses in its message when a required id cannot be found.
 */
package cn.solnevan.airport.activity;

import butterknife.ButterKnife;

import cn.solnevan.R;

// Generated code from Butter Knife. Do not modify!
public class AllShareActivity$$ViewInjector {
  /**
   * The finder decides where views come from, and source is handed unchanged to every lookup, so
   * one method serves any host ButterKnife supports. Assignments run top to bottom, so a failing
   * lookup stops injection at that field and leaves every later field unset.
   */
  public static void inject(final ButterKnife.Finder finder, final cn.solnevan.airport.activity.AllShareActivity target, Object source) {
    // Each cast follows the field's declared type, not the id's name: here a TextView is expected
    // at img_cancel. If the layout holds a view of another class at an id, the cast throws
    // ClassCastException at injection time rather than later in the activity.
    target.imgCancel = (android.widget.TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.airportImgOne = (android.widget.ImageView) finder.findRequiredView(source, R.id.airport_img_one, "field 'airportImgOne'");
    target.imgPlay = (android.widget.ImageView) finder.findRequiredView(source, R.id.img_play, "field 'imgPlay'");
    target.headImg = (android.widget.ImageView) finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.perName = (android.widget.TextView) finder.findRequiredView(source, R.id.per_name, "field 'perName'");
    target.tvDyNum = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_dy_num, "field 'tvDyNum'");
    target.tvFunsNum = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_funs_num, "field 'tvFunsNum'");
    target.tvAttentionNum = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_attention_num, "field 'tvAttentionNum'");
    target.tvHuoxNum = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_huox_num, "field 'tvHuoxNum'");
    target.tvSexXbDz = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_sex_xb_dz, "field 'tvSexXbDz'");
    target.cardPer = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.card_per, "field 'cardPer'");
    target.ivProject = (android.widget.TextView) finder.findRequiredView(source, R.id.iv_project, "field 'ivProject'");
    target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.tvBonusMoney = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_bonus_money, "field 'tvBonusMoney'");
    target.tvMoney = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.imgState = (android.widget.ImageView) finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.tvTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.sTime = (android.widget.TextView) finder.findRequiredView(source, R.id.s_time, "field 'sTime'");
    target.tvPeople = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
    target.sPeople = (android.widget.TextView) finder.findRequiredView(source, R.id.s_people, "field 'sPeople'");
    target.llAdd = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_add, "field 'llAdd'");
    target.rlAll = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    // These two fields use androidx classes, so the layout must declare androidx CardView and
    // ConstraintLayout at these ids for the casts to pass.
    target.cardAll = (androidx.cardview.widget.CardView) finder.findRequiredView(source, R.id.card_all, "field 'cardAll'");
    target.airportWorkClOne = (androidx.constraintlayout.widget.ConstraintLayout) finder.findRequiredView(source, R.id.airport_work_cl_one, "field 'airportWorkClOne'");
    target.imgHead = (android.widget.ImageView) finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.tvName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tv = (android.widget.TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tvCode = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.btnCode = (android.widget.ImageView) finder.findRequiredView(source, R.id.btnCode, "field 'btnCode'");
    target.llAll = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.ll = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.tvT = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_t, "field 'tvT'");
  }

  /**
   * Nulls exactly the fields inject assigned, so the activity no longer holds references to the
   * views. Any activity code that touches these fields after reset gets null. A new injected field
   * needs a matching line here.
   */
  public static void reset(cn.solnevan.airport.activity.AllShareActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.airportImgOne = null;
    target.imgPlay = null;
    target.headImg = null;
    target.perName = null;
    target.tvDyNum = null;
    target.tvFunsNum = null;
    target.tvAttentionNum = null;
    target.tvHuoxNum = null;
    target.tvSexXbDz = null;
    target.cardPer = null;
    target.ivProject = null;
    target.title = null;
    target.tvBonusMoney = null;
    target.tvMoney = null;
    target.imgState = null;
    target.tvTime = null;
    target.sTime = null;
    target.tvPeople = null;
    target.sPeople = null;
    target.llAdd = null;
    target.rlAll = null;
    target.cardAll = null;
    target.airportWorkClOne = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvDetail = null;
    target.tv = null;
    target.tvCode = null;
    target.btnCode = null;
    target.llAll = null;
    target.ll = null;
    target.tvT = null;
  }
}
