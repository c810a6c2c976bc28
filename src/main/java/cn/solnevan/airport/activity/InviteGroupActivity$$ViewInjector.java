/*
 * ButterKnife binder for InviteGroupActivity: inject finds the title-bar views, the invite list
 * and the refresh layout by id and assigns them to the activity's fields. reset nulls the same
 * fields again, which is why the activity checks swp for null.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class InviteGroupActivity$$ViewInjector {
  /**
   * Each lookup fails with its quoted field description if the id is not in the source layout, so
   * the layout has to provide all nine ids.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.InviteGroupActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.recyInvite = (RecyclerView) finder.findRequiredView(source, R.id.recy_invite, "field 'recyInvite'");
    target.swp = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swp, "field 'swp'");
  }

  /**
   * Clears every injected reference, including recyInvite and swp, which the list callbacks depend
   * on.
   */
  public static void reset(cn.solnevan.airport.activity.InviteGroupActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.recyInvite = null;
    target.swp = null;
  }
}
