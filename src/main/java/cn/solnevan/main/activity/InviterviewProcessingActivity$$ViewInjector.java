/*
 * Binds nine views of the interview processing screen (the list, the refresh layout, the title bar
 * and its text views) from the inflated layout into the activity's package-private fields, and
 * clears them again. inject must run before the activity touches any of these fields, and reset
 * leaves all of them null.
 */
package cn.solnevan.main.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class InviterviewProcessingActivity$$ViewInjector {
  /**
   * Each lookup is required: a missing id fails with the quoted field name in its message, and a
   * view of another class fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.InviterviewProcessingActivity target, Object source) {
    target.recy = (RecyclerView) finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.swp = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swp, "field 'swp'");
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
  }

  /**
   * Nulls the same nine fields so the activity no longer holds references to the views.
   */
  public static void reset(cn.solnevan.main.activity.InviterviewProcessingActivity target) {
    target.recy = null;
    target.swp = null;
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
  }
}
