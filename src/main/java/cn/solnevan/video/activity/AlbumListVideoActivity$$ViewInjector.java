/*
 * Binds AlbumListVideoActivity's view fields. inject looks up each view by id in the given source
 * through the ButterKnife Finder and casts it into the matching field, and reset clears those
 * fields again. The fields are package-private so this class in the same package can assign them,
 * and they stay null until inject runs.
 */
package cn.solnevan.video.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AlbumListVideoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AlbumListVideoActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout, instead of leaving the field null.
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
    view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
    target.recy = (RecyclerView) view;
  }

  public static void reset(AlbumListVideoActivity target) {
    // After reset every view field is null, so any later use of them needs inject to run again.
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.recy = null;
  }
}
