/*
 * Binds every view field of CompanyCardFragment to its view in the given source by resource id,
 * and wires clicks on the back and edit views to the fragment's onViewClicked. inject looks up
 * each id through the ButterKnife Finder, casts the view to the field's declared type and stores
 * it in the fragment. reset sets the same twenty fields back to null. inject must run before the
 * fragment reads any of these fields, and reset is its counterpart for when the views are
 * released.
 */
package cn.solnevan.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;
import cn.solnevan.widget.MyScrollView;
import cn.solnevan.widget.PhotoAlbumView;

public class CompanyCardFragment$$ViewInjector {
  /**
   * The target parameter is final so that the anonymous click listeners below can capture it and
   * call back into the fragment.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.fragment.CompanyCardFragment target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source, and
    // the description string names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    // A cast that does not match the view's real class in the layout throws ClassCastException
    // here, before any later field is bound.
    target.tvLeft = (TextView) view;
    // The listener passes the clicked view through unchanged, so onViewClicked can tell the back
    // and edit views apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = (TextView) view;
    // The edit view gets its own listener but shares the same handler method, which branches on
    // the view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_jobtitle, "field 'rvJobtitle'");
    target.rvJobtitle = (MyRecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_job_title, "field 'tvJobTitle'");
    target.tvJobTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_statement, "field 'tvStatement'");
    target.tvStatement = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_experience, "field 'llExperience'");
    target.llExperience = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.pav_photo, "field 'pavPhoto'");
    target.pavPhoto = (PhotoAlbumView) view;
    view = finder.findRequiredView(source, R.id.sv_scroll, "field 'svScroll'");
    target.svScroll = (MyScrollView) view;
    view = finder.findRequiredView(source, R.id.tv_tag1, "field 'tvTag1'");
    target.tvTag1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2'");
    target.tvTag2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tag3, "field 'tvTag3'");
    target.tvTag3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tag4, "field 'tvTag4'");
    target.tvTag4 = (TextView) view;
  }

  /**
   * Only the field references are cleared; the click listeners attached in inject stay on their
   * views.
   */
  public static void reset(cn.solnevan.main.fragment.CompanyCardFragment target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivBg = null;
    target.ivCover = null;
    target.tvCompany = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvEdit = null;
    target.rvJobtitle = null;
    target.tvJobTitle = null;
    target.tvMoney = null;
    target.tvStatement = null;
    target.llExperience = null;
    target.pavPhoto = null;
    target.svScroll = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvTag4 = null;
  }
}
