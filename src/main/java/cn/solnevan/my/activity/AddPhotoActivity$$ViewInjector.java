/*
 * Binds the views of AddPhotoActivity by id. inject looks up five required views from the source,
 * casts each one and stores it in the matching field of the activity, and sends clicks on tv_left
 * and tv_right to the activity's onViewClicked. reset clears the same five fields. The quoted text
 * given with each lookup names the field and method that need that view.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;

// Generated code from Butter Knife. Do not modify!
public class AddPhotoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.AddPhotoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    // Both click listeners call the same onViewClicked, which tells left from right by the clicked
    // view's id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'");
    // The cast needs the view with id rv_photo in the layout to be a MyRecyclerView; a view of
    // another type makes the cast throw ClassCastException.
    target.rvPhoto = (MyRecyclerView) view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = (EditText) view;
  }

  /**
   * Sets every reference that inject stored back to null. A later inject call binds them again.
   */
  public static void reset(cn.solnevan.my.activity.AddPhotoActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rvPhoto = null;
    target.etInput = null;
  }
}
