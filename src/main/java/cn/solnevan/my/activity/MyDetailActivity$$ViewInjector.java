/*
 * Binds MyDetailActivity's view fields and its click handling to the inflated layout, and clears
 * them again later. inject looks up each view by id through the given Finder, casts it to the
 * field's type and stores it on the target. tv_left and tv_edit also get a listener that forwards
 * the click to target.onViewClicked. reset sets the same sixteen fields back to null, so the
 * activity drops its view references.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;
import cn.solnevan.widget.MyScrollView;

public class MyDetailActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it, and the activity's onViewClicked
   * picks the action by view id. The quoted description strings label the field or method in the
   * error ButterKnife raises when source has no view with a required id.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.MyDetailActivity target, Object source) {
    View view;
    // llRoot is declared as a plain View, so it needs no cast. The casts that follow throw
    // ClassCastException if the layout puts a different widget type under that id.
    view = (View) finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = view;
    view = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_info1, "field 'tvInfo1'");
    target.tvInfo1 = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_info2, "field 'tvInfo2'");
    target.tvInfo2 = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_no_education, "field 'tvNoEducation'");
    target.tvNoEducation = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.rv_education, "field 'rvEducation'");
    target.rvEducation = (MyRecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_no_experience, "field 'tvNoExperience'");
    target.tvNoExperience = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.rv_experience, "field 'rvExperience'");
    target.rvExperience = (MyRecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_statement, "field 'tvStatement'");
    target.tvStatement = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.ll_experience, "field 'llExperience'");
    target.llExperience = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.sv_scroll, "field 'svScroll'");
    target.svScroll = (MyScrollView) view;
  }

  /**
   * Reverses inject field by field. The click listeners set in inject are not removed and still
   * point at target.
   */
  public static void reset(cn.solnevan.my.activity.MyDetailActivity target) {
    target.llRoot = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvEdit = null;
    target.tvNoEducation = null;
    target.rvEducation = null;
    target.tvNoExperience = null;
    target.rvExperience = null;
    target.tvStatement = null;
    target.llExperience = null;
    target.svScroll = null;
  }
}
