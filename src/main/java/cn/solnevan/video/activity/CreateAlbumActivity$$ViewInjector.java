/*
 * Binds CreateAlbumActivity's view fields. inject finds each view by id in the source through the
 * ButterKnife Finder and casts it into the activity's field, and reset sets every one back to
 * null. It covers the title bar views plus the name input, the price label, the price row and the
 * create button. add_bg is not included and is looked up separately in initView.
 */
package cn.solnevan.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CreateAlbumActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CreateAlbumActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so a
    // missing view surfaces here rather than as a null field later.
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
    // editName, tvMoney, llMoney and btCreate are the form views that initView and addAlbum use;
    // the cast requires the layout's edit_name view to be an EditText.
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
    target.llMoney = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.bt_create, "field 'btCreate'");
    target.btCreate = (TextView) view;
  }

  public static void reset(CreateAlbumActivity target) {
    // After reset all these fields are null until inject runs again.
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.editName = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.btCreate = null;
  }
}
