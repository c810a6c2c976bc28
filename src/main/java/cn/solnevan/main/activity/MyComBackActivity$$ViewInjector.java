/*
 * Binds MyComBackActivity's eleven views to its fields by id. inject looks up each view with
 * findRequiredView and casts it to the field's type. The quoted string names the field in the
 * error raised when a view is missing. No listeners are set here, because the activity registers
 * its own in initView. reset sets every field back to null, so the activity drops its references
 * to the views.
 */
package cn.solnevan.main.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyComBackActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, MyComBackActivity target, Object source) {

    // Each cast must match the view type in the inflated layout, or inject fails with a
    // ClassCastException.
    target.recyBack = (RecyclerView) finder.findRequiredView(source, R.id.recy_back, "field 'recyBack'");
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.no = (TextView) finder.findRequiredView(source, R.id.no, "field 'no'");
    target.yes = (TextView) finder.findRequiredView(source, R.id.yes, "field 'yes'");
    target.llSelect = (LinearLayout) finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
    target.rlEmpty = (RelativeLayout) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
  }

  public static void reset(MyComBackActivity target) {
    target.recyBack = null;
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightThree = null;
    target.vTitle = null;
    target.no = null;
    target.yes = null;
    target.llSelect = null;
    target.rlEmpty = null;
  }
}
