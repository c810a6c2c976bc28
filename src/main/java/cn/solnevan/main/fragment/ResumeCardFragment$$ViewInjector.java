/*
 * Binds the views of ResumeCardFragment's layout to its fields and routes clicks on two of them to
 * its click handler. inject looks up each required view by id from the source, casts it to the
 * field's declared type and stores it on the target. reset sets every one of those fields back to
 * null. inject has to run after the layout exists, and reset goes with the end of that view's
 * life.
 */
package cn.solnevan.main.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;
import cn.solnevan.widget.MyScrollView;
import cn.solnevan.widget.PhotoAlbumView;

public class ResumeCardFragment$$ViewInjector {
  /**
   * Lookups run in a fixed order and stop at the first failure. findRequiredView fails instead of
   * returning null when an id is missing, and the quoted description names the field (and method)
   * in that failure. Each cast requires the layout to declare a matching view class; for example,
   * sv_scroll must be a MyScrollView.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.fragment.ResumeCardFragment target, Object source) {
    View view;
    // tv_left is both stored in a field and wired to onViewClicked. The handler tells this view
    // apart from tv_edit by its id.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    ((View) view).setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.sv_scroll, "field 'svScroll'");
    target.svScroll = (MyScrollView) view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info1, "field 'tvInfo1'");
    target.tvInfo1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info2, "field 'tvInfo2'");
    target.tvInfo2 = (TextView) view;
    // tv_edit gets a listener of its own that calls the same onViewClicked, which then branches on
    // R.id.tv_edit.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = (TextView) view;
    ((View) view).setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_jobtitle, "field 'rvJobtitle'");
    target.rvJobtitle = (MyRecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_experience, "field 'llExperience'");
    target.llExperience = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rv_education, "field 'rvEducation'");
    target.rvEducation = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_experience, "field 'rvExperience'");
    target.rvExperience = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_statement, "field 'tvStatement'");
    target.tvStatement = (TextView) view;
    view = finder.findRequiredView(source, R.id.pav_photo, "field 'pavPhoto'");
    target.pavPhoto = (PhotoAlbumView) view;
    view = finder.findRequiredView(source, R.id.tv_tag1, "field 'tvTag1'");
    target.tvTag1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2'");
    target.tvTag2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tag3, "field 'tvTag3'");
    target.tvTag3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tag4, "field 'tvTag4'");
    target.tvTag4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_no_education, "field 'tvNoEducation'");
    target.tvNoEducation = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_no_experience, "field 'tvNoExperience'");
    target.tvNoExperience = (TextView) view;
  }

  /**
   * Nulls all 21 fields that inject set, so the fragment keeps no references to views after
   * teardown. Click listeners stay on the views themselves.
   */
  public static void reset(cn.solnevan.main.fragment.ResumeCardFragment target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.svScroll = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvEdit = null;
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
