/*
 * Connects each view field of EditprofileActivity to its view in the layout, and can clear those
 * fields again. inject looks up each id through the ButterKnife Finder, casts the view to the
 * field's type and stores it on the target. reset sets every field that inject assigns back to
 * null, in the same order. The activity's onCreate calls ButterKnife.inject(this), and the library
 * finds this class by its name. After that the activity's listeners and refresh code can use the
 * fields directly.
 */
package cn.solnevan.my.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * Each field set here must be visible to this class, so the activity keeps them package-private
 * rather than private. edit_cl_per_name and edit_tv_per_name are not bound here; the activity
 * looks them up itself with findViewById.
 */
public class EditprofileActivity$$ViewInjector {
  /**
   * Binds views for the specified target.
   *
   * @param finder The finder to use to inject views.
   * @param target The target object.
   * @param source The source used to find the views.
   */
  public static void inject(ButterKnife.Finder finder, EditprofileActivity target, Object source) {
    // findRequiredView searches the source's view hierarchy, so the layout must already be set
    // when inject runs. If an id is missing, the call throws an exception whose message includes
    // the quoted field description. The lookups run in order, so a failure leaves the earlier
    // fields assigned and the later ones null.
    target.tvLeft = (TextView) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    // The cast must match the class the layout declares for this id. A different widget type at
    // the id makes the cast throw ClassCastException during injection.
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.iconEdit = (ImageView) finder.findRequiredView(source, R.id.icon_edit, "field 'iconEdit'");
    target.editImgHead = (ImageView) finder.findRequiredView(source, R.id.edit_img_head, "field 'editImgHead'");
    target.editClHead = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_head, "field 'editClHead'");
    target.editTvName = (TextView) finder.findRequiredView(source, R.id.edit_tv_name, "field 'editTvName'");
    target.editClName = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_name, "field 'editClName'");
    target.editTvNickname = (TextView) finder.findRequiredView(source, R.id.edit_tv_nickname, "field 'editTvNickname'");
    target.editLlNickname = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_ll_nickname, "field 'editLlNickname'");
    // The two radio buttons are bound separately and get their own click listeners in the
    // activity. The activity checks one of them when it posts sex "0" or "1", and it sets their
    // state from the loaded profile.
    target.rbWoMan = (RadioButton) finder.findRequiredView(source, R.id.rbWoMan, "field 'rbWoMan'");
    target.rbMan = (RadioButton) finder.findRequiredView(source, R.id.rbMan, "field 'rbMan'");
    target.editClBir = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_bir, "field 'editClBir'");
    target.editTvAddress = (TextView) finder.findRequiredView(source, R.id.edit_tv_address, "field 'editTvAddress'");
    target.editClAddress = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_address, "field 'editClAddress'");
    target.editTvEducation = (TextView) finder.findRequiredView(source, R.id.edit_tv_education, "field 'editTvEducation'");
    target.editClEducation = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_education, "field 'editClEducation'");
    target.editTvWork = (TextView) finder.findRequiredView(source, R.id.edit_tv_work, "field 'editTvWork'");
    target.editClWork = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_work, "field 'editClWork'");
    target.editTvState = (TextView) finder.findRequiredView(source, R.id.edit_tv_state, "field 'editTvState'");
    target.editClState = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_state, "field 'editClState'");
    target.editTvHobby = (TextView) finder.findRequiredView(source, R.id.edit_tv_hobby, "field 'editTvHobby'");
    target.editClHobby = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_hobby, "field 'editClHobby'");
    target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.editLl = (LinearLayout) finder.findRequiredView(source, R.id.edit_ll, "field 'editLl'");
    target.editTvBir = (TextView) finder.findRequiredView(source, R.id.edit_tv_bir, "field 'editTvBir'");
    target.editClBack = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_back, "field 'editClBack'");
    // The cast type here is TextView, and the field keeps that type whatever its name suggests.
    // Changing the widget in the layout means changing both this cast and the field declaration.
    target.iconEditBack = (TextView) finder.findRequiredView(source, R.id.icon_edit_back, "field 'iconEditBack'");
    target.iconEdits = (ImageView) finder.findRequiredView(source, R.id.icon_edits, "field 'iconEdits'");
    target.editImgBack = (ImageView) finder.findRequiredView(source, R.id.edit_img_back, "field 'editImgBack'");
    // The field is typed AppCompatTextView, so the view at this id must be that class or a
    // subclass. The activity passes this view and the other hint views below to
    // DrawableUtil.toDrable in initView.
    target.tishi = (AppCompatTextView) finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishiHead = (TextView) finder.findRequiredView(source, R.id.tishi_head, "field 'tishiHead'");
    target.tishiName = (TextView) finder.findRequiredView(source, R.id.tishi_name, "field 'tishiName'");
    target.tvTishiNikename = (TextView) finder.findRequiredView(source, R.id.tv_tishi_nikename, "field 'tvTishiNikename'");
    target.tvTishiSex = (TextView) finder.findRequiredView(source, R.id.tv_tishi_sex, "field 'tvTishiSex'");
    target.tvTishiBir = (TextView) finder.findRequiredView(source, R.id.tv_tishi_bir, "field 'tvTishiBir'");
    target.tishiAdv = (TextView) finder.findRequiredView(source, R.id.tishi_adv, "field 'tishiAdv'");
    target.tishiEdu = (TextView) finder.findRequiredView(source, R.id.tishi_edu, "field 'tishiEdu'");
    target.thisLabel = (TextView) finder.findRequiredView(source, R.id.this_label, "field 'thisLabel'");
    target.editTvLabel = (TextView) finder.findRequiredView(source, R.id.edit_tv_label, "field 'editTvLabel'");
    target.editClLabel = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_label, "field 'editClLabel'");
    // The hobby-pro row is bound like every other row. In the activity its click opens
    // InterestActivity rather than the edit dialog.
    target.editTvHobbyPro = (TextView) finder.findRequiredView(source, R.id.edit_tv_hobby_pro, "field 'editTvHobbyPro'");
    target.editClHobbyPro = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_hobby_pro, "field 'editClHobbyPro'");
    target.editTvCompanyName = (TextView) finder.findRequiredView(source, R.id.edit_tv_company_name, "field 'editTvCompanyName'");
    target.editClCompanyName = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_company_name, "field 'editClCompanyName'");
    target.editTvPositionName = (TextView) finder.findRequiredView(source, R.id.edit_tv_position_name, "field 'editTvPositionName'");
    target.editClPositionName = (ConstraintLayout) finder.findRequiredView(source, R.id.edit_cl_position_name, "field 'editClPositionName'");
  }

  /**
   * Unbinds views that are bound to the specified target.
   *
   * @param target Target that currently has bound views.
   */
  public static void reset(EditprofileActivity target) {
    // reset undoes inject by dropping every view reference. Once it has run, any listener or
    // refresh code that still touches these fields would dereference null, so it belongs only at
    // the end of the target's view lifetime.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.iconEdit = null;
    target.editImgHead = null;
    target.editClHead = null;
    target.editTvName = null;
    target.editClName = null;
    target.editTvNickname = null;
    target.editLlNickname = null;
    target.rbWoMan = null;
    target.rbMan = null;
    target.editClBir = null;
    target.editTvAddress = null;
    target.editClAddress = null;
    target.editTvEducation = null;
    target.editClEducation = null;
    target.editTvWork = null;
    target.editClWork = null;
    target.editTvState = null;
    target.editClState = null;
    target.editTvHobby = null;
    target.editClHobby = null;
    target.scrollView = null;
    target.editLl = null;
    target.editTvBir = null;
    target.editClBack = null;
    target.iconEditBack = null;
    target.iconEdits = null;
    target.editImgBack = null;
    target.tishi = null;
    target.tishiHead = null;
    target.tishiName = null;
    target.tvTishiNikename = null;
    target.tvTishiSex = null;
    target.tvTishiBir = null;
    target.tishiAdv = null;
    target.tishiEdu = null;
    target.thisLabel = null;
    target.editTvLabel = null;
    target.editClLabel = null;
    target.editTvHobbyPro = null;
    target.editClHobbyPro = null;
    target.editTvCompanyName = null;
    target.editClCompanyName = null;
    target.editTvPositionName = null;
    target.editClPositionName = null;
  }
}
