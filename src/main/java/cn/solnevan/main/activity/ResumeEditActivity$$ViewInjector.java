/*
 * Connects the views of ResumeEditActivity's layout to its fields and routes clicks on ten of them
 * to the activity's single onClick(View). Each listener passes the tapped view on, and onClick
 * tells them apart by its id. Every lookup uses findRequiredView, so a missing id makes inject
 * fail with the field named in the message. reset nulls the same twenty-two fields, so afterwards
 * none of them points at a view.
 */
package cn.solnevan.main.activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.widget.PhotoAlbumView;

public class ResumeEditActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ResumeEditActivity target, Object source) {
    // view is reused for each lookup that also gets a listener. Fields without a click binding are
    // cast straight from the lookup.
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // Passing p0 lets onClick switch on the id of the view that was tapped.
          target.onClick(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.iconEdit = (ImageView) finder.findRequiredView(source, R.id.icon_edit, "field 'iconEdit'");
    view = finder.findRequiredView(source, R.id.mResumePortrait, "field 'mResumePortrait' and method 'onClick'");
    target.mResumePortrait = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Both radio buttons route through onClick, which sets the sex code and calls the presenter;
    // they have no checked-change listener here.
    view = finder.findRequiredView(source, R.id.rbWoMan, "field 'rbWoMan' and method 'onClick'");
    target.rbWoMan = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rbMan, "field 'rbMan' and method 'onClick'");
    target.rbMan = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // pavPhoto only gets a field here, with no click binding.
    target.pavPhoto = (PhotoAlbumView) finder.findRequiredView(source, R.id.pav_photo, "field 'pavPhoto'");
    target.mResumeName = (TextView) finder.findRequiredView(source, R.id.mResumeName, "field 'mResumeName'");
    target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.mBir = (TextView) finder.findRequiredView(source, R.id.mBir, "field 'mBir'");
    target.mAddress = (TextView) finder.findRequiredView(source, R.id.mAddress, "field 'mAddress'");
    // The row layouts, not their inner text views, take the clicks for address, education, work,
    // name, birthday and state, so a tap anywhere on a row counts.
    view = finder.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress' and method 'onClick'");
    target.layoutAddress = (ConstraintLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layoutEducation, "field 'layoutEducation' and method 'onClick'");
    target.layoutEducation = (ConstraintLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvEducation = (TextView) finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation'");
    view = finder.findRequiredView(source, R.id.layoutWork, "field 'layoutWork' and method 'onClick'");
    target.layoutWork = (ConstraintLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvWork = (TextView) finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
    view = finder.findRequiredView(source, R.id.layoutName, "field 'layoutName' and method 'onClick'");
    target.layoutName = (ConstraintLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // allLayout has no listener. The activity uses it as the anchor view for its bottom input
    // popup.
    target.allLayout = (RelativeLayout) finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
    view = finder.findRequiredView(source, R.id.birLayout, "field 'birLayout' and method 'onClick'");
    target.birLayout = (ConstraintLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stateLayout, "field 'stateLayout' and method 'onClick'");
    // stateLayout opens the same text popup as layoutName, with the input type set to state.
    target.stateLayout = (ConstraintLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tvState shows the shortened self-introduction that the activity writes after each load.
    target.tvState = (TextView) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
  }

  /**
   * Must match inject field for field; a view added to inject but not cleared here would stay
   * referenced after reset.
   */
  public static void reset(ResumeEditActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.iconEdit = null;
    target.mResumePortrait = null;
    target.rbWoMan = null;
    target.rbMan = null;
    target.pavPhoto = null;
    target.mResumeName = null;
    target.scrollView = null;
    target.mBir = null;
    target.mAddress = null;
    target.layoutAddress = null;
    target.layoutEducation = null;
    target.tvEducation = null;
    target.layoutWork = null;
    target.tvWork = null;
    target.layoutName = null;
    target.allLayout = null;
    target.birLayout = null;
    target.stateLayout = null;
    target.tvState = null;
  }
}
