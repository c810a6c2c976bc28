/*
 * Binds the views of CommentDetailActivity to its package-private fields. inject looks up each
 * view by resource id in source through the ButterKnife Finder, casts it to the field's type and
 * stores it. reset sets the same eleven fields back to null. The activity's initView and
 * onCommentDetailSucc use these fields, so inject must run before either of them.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CommentDetailActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a layout missing one of these ids stops binding with an
   * error instead of leaving the field null. The quoted string names the field in that error
   * message.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.CommentDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.img_main_avata, "field 'imgMainAvata'");
    target.imgMainAvata = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_main_title, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_main_delete, "field 'tvMainDelete'");
    target.tvMainDelete = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_main_content, "field 'tvMainContent'");
    target.tvMainContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_view_details, "field 'tvViewDetails'");
    target.tvViewDetails = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_details_recy, "field 'commentDetailsRecy'");
    target.commentDetailsRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_main_time, "field 'tvMainTime'");
    target.tvMainTime = (TextView) view;
  }

  /**
   * Clears every field set by inject, so the activity no longer holds references to its views.
   */
  public static void reset(cn.solnevan.my.activity.CommentDetailActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.imgMainAvata = null;
    target.tvMainTitle = null;
    target.tvMainDelete = null;
    target.tvMainContent = null;
    target.tvViewDetails = null;
    target.commentDetailsRecy = null;
    target.tvMainTime = null;
  }
}
