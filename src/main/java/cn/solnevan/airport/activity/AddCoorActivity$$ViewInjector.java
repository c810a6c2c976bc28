/*
 * Binds the views of AddCoorActivity's layout to its package-private fields and clears them again.
 * inject looks up each of thirty ids in the given source through the ButterKnife finder, casts
 * each result to the field's declared widget type and assigns it. reset sets the same thirty
 * fields back to null. The activity's fields stay null until inject has run, so it has to come
 * before any code that touches them.
 */
package cn.solnevan.airport.activity;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AddCoorActivity$$ViewInjector {
  /**
   * findRequiredView fails when the id is absent from the source, and the quoted field label is
   * what its error message names. A layout missing any of these ids therefore stops binding at
   * that line instead of leaving a null field. Each cast must match the widget type the layout
   * declares, or a ClassCastException is raised here.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.AddCoorActivity target, Object source) {
    // imgCancel and the four imgRight fields are bound as TextView despite their names; the
    // activity sets text, a click listener and a drawable on them.
    target.imgCancel = (android.widget.TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    // Each editable row is bound as a triple: a label TextView, a value TextView and the
    // ConstraintLayout row that takes the click, e.g. name, tvName and clEditName.
    target.name = (android.widget.TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.tvName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.clEditName = (androidx.constraintlayout.widget.ConstraintLayout) finder.findRequiredView(source, R.id.cl_edit_name, "field 'clEditName'");
    target.pepnum = (android.widget.TextView) finder.findRequiredView(source, R.id.pepnum, "field 'pepnum'");
    target.tvPepnum = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_pepnum, "field 'tvPepnum'");
    target.clEditPepnum = (androidx.constraintlayout.widget.ConstraintLayout) finder.findRequiredView(source, R.id.cl_edit_pepnum, "field 'clEditPepnum'");
    target.singTime = (android.widget.TextView) finder.findRequiredView(source, R.id.sing_time, "field 'singTime'");
    target.tvSingTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_sing_time, "field 'tvSingTime'");
    target.clEditSingTime = (androidx.constraintlayout.widget.ConstraintLayout) finder.findRequiredView(source, R.id.cl_edit_sing_time, "field 'clEditSingTime'");
    target.projectTime = (android.widget.TextView) finder.findRequiredView(source, R.id.project_time, "field 'projectTime'");
    target.tvProjectTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_project_time, "field 'tvProjectTime'");
    target.clEditProjectTime = (androidx.constraintlayout.widget.ConstraintLayout) finder.findRequiredView(source, R.id.cl_edit_project_time, "field 'clEditProjectTime'");
    target.email = (android.widget.TextView) finder.findRequiredView(source, R.id.email, "field 'email'");
    target.tvEmail = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.clEditEmail = (androidx.constraintlayout.widget.ConstraintLayout) finder.findRequiredView(source, R.id.cl_edit_email, "field 'clEditEmail'");
    target.recyTag = (androidx.recyclerview.widget.RecyclerView) finder.findRequiredView(source, R.id.recy_tag, "field 'recyTag'");
    // claes and clEditClaes keep that spelling in both field and id, while the value view uses
    // tv_class.
    target.claes = (android.widget.TextView) finder.findRequiredView(source, R.id.claes, "field 'claes'");
    target.tvClass = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'");
    target.clEditClaes = (androidx.constraintlayout.widget.ConstraintLayout) finder.findRequiredView(source, R.id.cl_edit_claes, "field 'clEditClaes'");
    target.budgetMoney = (android.widget.TextView) finder.findRequiredView(source, R.id.budget_money, "field 'budgetMoney'");
    target.tvBudgetMoney = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_budget_money, "field 'tvBudgetMoney'");
    target.clEditBudgetMoney = (androidx.constraintlayout.widget.ConstraintLayout) finder.findRequiredView(source, R.id.cl_edit_budget_money, "field 'clEditBudgetMoney'");
    target.rules = (android.widget.ImageView) finder.findRequiredView(source, R.id.rules, "field 'rules'");
  }

  /**
   * Drops every reference set by inject so the views are no longer held through the activity.
   * After this, any access to these fields reads null.
   */
  public static void reset(cn.solnevan.airport.activity.AddCoorActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.name = null;
    target.tvName = null;
    target.clEditName = null;
    target.pepnum = null;
    target.tvPepnum = null;
    target.clEditPepnum = null;
    target.singTime = null;
    target.tvSingTime = null;
    target.clEditSingTime = null;
    target.projectTime = null;
    target.tvProjectTime = null;
    target.clEditProjectTime = null;
    target.email = null;
    target.tvEmail = null;
    target.clEditEmail = null;
    target.recyTag = null;
    target.claes = null;
    target.tvClass = null;
    target.clEditClaes = null;
    target.budgetMoney = null;
    target.tvBudgetMoney = null;
    target.clEditBudgetMoney = null;
    target.rules = null;
  }
}
