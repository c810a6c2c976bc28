/*
 * Binds the resume card fragment's views to its fields and clears them again. inject looks up each
 * of seventeen views by resource id in the given source and casts it into the matching field of
 * target. reset sets those same seventeen fields back to null, so both methods list the same
 * fields and change together when one is added or removed.
 */
package cn.solnevan.main.fragment;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class ResumeCardSelecterFragment$$ViewInjector {
  /**
   * findRequiredView fails with an error quoting the field description when the id is absent from
   * source, so every one of these views must exist in the inflated layout; each cast also fails if
   * the layout declares a different view class for that id.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.fragment.ResumeCardSelecterFragment target, Object source) {
    // Reused as scratch for every lookup; each value is consumed by the cast right after it.
    View view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.sv_scroll, "field 'svScroll'");
    target.svScroll = (cn.solnevan.widget.MyScrollView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.iv_cover, "field 'ivCover'");
    target.ivCover = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.tv_name, "field 'tvName'");
    target.tvName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.tv_info1, "field 'tvInfo1'");
    target.tvInfo1 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.tv_info2, "field 'tvInfo2'");
    target.tvInfo2 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.rv_jobtitle, "field 'rvJobtitle'");
    target.rvJobtitle = (cn.caltezo.view.MyRecyclerView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.ll_experience, "field 'llExperience'");
    target.llExperience = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.rv_education, "field 'rvEducation'");
    target.rvEducation = (androidx.recyclerview.widget.RecyclerView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.rv_experience, "field 'rvExperience'");
    target.rvExperience = (androidx.recyclerview.widget.RecyclerView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.tv_statement, "field 'tvStatement'");
    target.tvStatement = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.pav_photo, "field 'pavPhoto'");
    target.pavPhoto = (cn.solnevan.widget.PhotoAlbumView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.tv_tag1, "field 'tvTag1'");
    target.tvTag1 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.tv_tag2, "field 'tvTag2'");
    target.tvTag2 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.tv_tag3, "field 'tvTag3'");
    target.tvTag3 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.tv_tag4, "field 'tvTag4'");
    target.tvTag4 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.tv_no_education, "field 'tvNoEducation'");
    target.tvNoEducation = (android.widget.TextView) view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.tv_no_experience, "field 'tvNoExperience'");
    target.tvNoExperience = (android.widget.TextView) view;
  }

  /**
   * Called when the fragment's view is torn down; dropping every reference lets the old view
   * hierarchy be collected, and any later use of these fields meets null until inject runs again.
   */
  public static void reset(cn.solnevan.main.fragment.ResumeCardSelecterFragment target) {
    target.svScroll = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.rvJobtitle = null;
    target.llExperience = null;
    target.rvEducation = null;
    target.rvExperience = null;
    target.tvStatement = null;
    target.pavPhoto = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvTag4 = null;
    target.tvNoEducation = null;
    target.tvNoExperience = null;
  }
}
