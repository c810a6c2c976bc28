/*
 * Binds the header and list views of HorizontalMeetActivity by id from the given source, using
 * ButterKnife's finder. Each required view is looked up and cast into the activity's
 * package-visible field, so initView can use ryHMeet and the header views. reset clears those same
 * fields to null.
 */
package cn.solnevan.meet.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class HorizontalMeetActivity$$ViewInjector {

  /**
   * Each description names the field, so a view missing from the layout fails naming that field;
   * all twelve views are required.
   */
  public static void inject(ButterKnife.Finder finder, final HorizontalMeetActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head, "field \'head\'");
    target.head = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_is_examine, "field \'ivIsExamine\'");
    target.ivIsExamine = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_pep_name, "field \'tvPepName\'");
    target.tvPepName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_id_name, "field \'tvIdName\'");
    target.tvIdName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pep_desc, "field \'tvPepDesc\'");
    target.tvPepDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvrz, "field \'tvrz\'");
    target.tvrz = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_quite, "field \'imgQuite\'");
    target.imgQuite = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_join, "field \'tvJoin\'");
    target.tvJoin = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_st, "field \'tvSt\'");
    target.tvSt = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_share, "field \'ivShare\'");
    target.ivShare = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll, "field \'ll\'");
    target.ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ry_h_meet, "field \'ryHMeet\'");
    target.ryHMeet = (RecyclerView) view;
  }

  /**
   * Nulls the same twelve fields that inject sets, in the same order.
   */
  public static void reset(HorizontalMeetActivity target) {
    target.head = null;
    target.ivIsExamine = null;
    target.tvPepName = null;
    target.tvIdName = null;
    target.tvPepDesc = null;
    target.tvrz = null;
    target.imgQuite = null;
    target.tvJoin = null;
    target.tvSt = null;
    target.ivShare = null;
    target.ll = null;
    target.ryHMeet = null;
  }
}
