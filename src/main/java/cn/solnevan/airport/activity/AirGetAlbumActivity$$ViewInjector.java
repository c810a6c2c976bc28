/*
 * Binds and unbinds AirGetAlbumActivity's title-bar views and album grid through ButterKnife's
 * Finder: inject looks up eight views in source by id, casts each one to its field's type and
 * stores it on the target, and reset sets the same fields back to null.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AirGetAlbumActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.AirGetAlbumActivity target, Object source) {
    // Each lookup uses findRequiredView, so a layout missing any of these ids fails at inject
    // time; each cast also assumes the view's class, e.g. img_cancel has to be a TextView.
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.airAlbumRecy = (RecyclerView) finder.findRequiredView(source, R.id.air_album_recy, "field 'airAlbumRecy'");
  }

  /**
   * Clears every reference so the activity keeps no views after unbinding.
   */
  public static void reset(cn.solnevan.airport.activity.AirGetAlbumActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.airAlbumRecy = null;
  }
}
