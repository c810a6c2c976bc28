/*
 * Binds the 13 views of MeetScheduleActivity's layout to its fields and sets them back to null in
 * reset. Each lookup in inject is required, so a missing ID throws with the quoted field name, and
 * each cast must match the view's real class.
 */
package cn.solnevan.meet.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MeetScheduleActivity$$ViewInjector {
  /**
   * Assignments run top to bottom, so if one view is missing, only the fields before it are set.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.activity.MeetScheduleActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    // These three RecyclerViews get the today, future and week lists that MeetScheduleActivity's
    // success callbacks fill in.
    target.ryTd = (RecyclerView) finder.findRequiredView(source, R.id.ry_td, "field 'ryTd'");
    target.ryFuture = (RecyclerView) finder.findRequiredView(source, R.id.ry_future, "field 'ryFuture'");
    target.ryWeek = (RecyclerView) finder.findRequiredView(source, R.id.ry_week, "field 'ryWeek'");
    // These three labels are shown or hidden by MeetScheduleActivity as each of its three requests
    // succeeds or fails.
    target.tvTd = (TextView) finder.findRequiredView(source, R.id.tv_td, "field 'tvTd'");
    target.tvVl = (TextView) finder.findRequiredView(source, R.id.tv_vl, "field 'tvVl'");
    target.tvOther = (TextView) finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
  }

  /**
   * Clears the same 13 fields that inject sets, with no lookups.
   */
  public static void reset(cn.solnevan.meet.activity.MeetScheduleActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.ryTd = null;
    target.ryFuture = null;
    target.ryWeek = null;
    target.tvTd = null;
    target.tvVl = null;
    target.tvOther = null;
  }
}
