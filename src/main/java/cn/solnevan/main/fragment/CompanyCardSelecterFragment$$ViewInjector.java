/*
 * Binds the company card fragment's sixteen view fields to the views in its inflated layout, and
 * clears them again. inject resolves each id through the finder against the given source, casts
 * the view to the field's declared type and stores it on the target. reset sets those same sixteen
 * fields back to null. inject has to run after the layout exists, because any id it cannot find
 * makes the lookup fail.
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

public class CompanyCardSelecterFragment$$ViewInjector {
  /**
   * Each lookup stays in one order, but the steps are independent: every field gets exactly one
   * required view, and no listeners are attached here.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.fragment.CompanyCardSelecterFragment target, Object source) {
    View view;
    // findRequiredView fails with an exception that includes the description string when the id is
    // absent from the source, so a missing view surfaces immediately instead of as a later null.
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
    view = finder.findRequiredView(source, R.id.rv_jobtitle, "field 'rvJobtitle'");
    // The cast must match the view class the layout declares for this id, or a ClassCastException
    // is thrown here.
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
   * Undoes inject field by field; after this, any use of the view fields in the fragment would hit
   * null.
   */
  public static void reset(cn.solnevan.main.fragment.CompanyCardSelecterFragment target) {
    target.ivBg = null;
    target.ivCover = null;
    target.tvCompany = null;
    target.tvName = null;
    target.tvInfo = null;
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
