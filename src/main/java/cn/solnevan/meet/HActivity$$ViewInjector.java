/*
 * Binds HActivity's three layout views by id for Butter Knife and clears them again.
 */
package cn.solnevan.meet;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.video.ui.PrepareView;

// Generated code from Butter Knife. Do not modify!
public class HActivity$$ViewInjector {
  /**
   * Each lookup is required, so a missing id in the source layout fails here instead of leaving a
   * null field for initView.
   */
  public static void inject(ButterKnife.Finder finder, final HActivity target, Object source) {
    target.prepareView = (PrepareView) finder.findRequiredView(source, R.id.prepare_view, "field 'prepareView'");
    target.playerContainer = (FrameLayout) finder.findRequiredView(source, R.id.player_container, "field 'playerContainer'");
    target.cons = (ConstraintLayout) finder.findRequiredView(source, R.id.cons, "field 'cons'");
  }

  /**
   * Nulls the fields so the activity no longer holds the views after unbinding.
   */
  public static void reset(HActivity target) {
    target.prepareView = null;
    target.playerContainer = null;
    target.cons = null;
  }
}
