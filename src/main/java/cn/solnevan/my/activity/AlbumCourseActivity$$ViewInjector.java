/*
 * Binds AlbumCourseActivity's title-bar views and course list from their layout ids into its
 * package-visible fields. No click listeners are set here, because the activity wires img_cancel
 * itself in initView. reset sets the fields to null.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AlbumCourseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.AlbumCourseActivity target, Object source) {
    View view;
    // Every lookup is required, so the layout must contain all eight ids, even those the activity
    // never reads.
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.imgCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightThree = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightOne = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightTwo = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.imgRightFore = (TextView) view;
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    // recy_in_album is bound as a plain RecyclerView; the activity gives it its grid layout and
    // adapter.
    view = finder.findRequiredView(source, R.id.recy_in_album, "field 'recyInAlbum'");
    target.recyInAlbum = (RecyclerView) view;
  }

  /**
   * Sets the bound views to null so the activity stops referencing them.
   */
  public static void reset(cn.solnevan.my.activity.AlbumCourseActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.recyInAlbum = null;
  }
}
