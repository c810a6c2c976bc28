/*
 * Binds AlbumListActivity's title-bar views and album list from their layout ids into its
 * package-visible fields. It sets no listeners, because the activity wires img_cancel in initView.
 * reset clears the fields again.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AlbumListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.AlbumListActivity target, Object source) {
    View view;
    // Each lookup is required, so a layout without any of these ids fails with the quoted field
    // name.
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
    // The grid layout, decoration and adapter are set on this view later in initView.
    view = finder.findRequiredView(source, R.id.recy_album, "field 'recyAlbum'");
    target.recyAlbum = (RecyclerView) view;
  }

  /**
   * Drops the view references so the activity keeps none after its layout is released.
   */
  public static void reset(cn.solnevan.my.activity.AlbumListActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.recyAlbum = null;
  }
}
