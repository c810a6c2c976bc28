/*
 * Binds and unbinds the views of UpLoadVideoActivity through ButterKnife's Finder. inject looks up
 * each required view by its resource id in the given source and casts it into the matching
 * activity field. reset sets the same fields back to null. inject has to run before the activity
 * touches any of these fields, since its initView registers listeners on them directly. The two
 * methods cover the same fields, so a field added to one needs to be added to the other.
 */
package cn.solnevan.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * Holds no state of its own: both methods are static and change only the target passed in.
 */
public class UpLoadVideoActivity$$ViewInjector {
  /**
   * findRequiredView throws instead of returning null when the id is missing from source, and the
   * description string names the field in that error. Each cast that follows throws
   * ClassCastException if the layout declares a different widget type for that id. For example, if
   * img_cancel were declared as an ImageView, the cast to the TextView field imgCancel would fail.
   */
  public static void inject(ButterKnife.Finder finder, final UpLoadVideoActivity target, Object source) {
    View view;
    // Despite their prefix, img_cancel and the img_right ids are bound to TextView fields, so the
    // layout has to declare them as text views.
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
    view = finder.findRequiredView(source, R.id.add_video, "field 'addVideo'");
    target.addVideo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.add_cover, "field 'addCover'");
    target.addCover = (ImageView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.cl_edit_name, "field 'clEditName'");
    target.clEditName = (ConstraintLayout) view;
    view = finder.findRequiredView(source, R.id.pepnum, "field 'pepnum'");
    target.pepnum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pepnum, "field 'tvPepnum'");
    target.tvPepnum = (TextView) view;
    view = finder.findRequiredView(source, R.id.cl_edit_pepnum, "field 'clEditPepnum'");
    target.clEditPepnum = (ConstraintLayout) view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvs, "field 'tvs'");
    target.tvs = (TextView) view;
    view = finder.findRequiredView(source, R.id.select_pay, "field 'selectPay'");
    target.selectPay = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_dj, "field 'tvDj'");
    target.tvDj = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.lsymoney, "field 'lsymoney'");
    target.lsymoney = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.brief, "field 'brief'");
    target.brief = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_brief, "field 'tvBrief'");
    target.tvBrief = (TextView) view;
    view = finder.findRequiredView(source, R.id.cl_edit_brief, "field 'clEditBrief'");
    target.clEditBrief = (ConstraintLayout) view;
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_topic, "field 'etTopic'");
    target.etTopic = (EditText) view;
    view = finder.findRequiredView(source, R.id.rl_topic, "field 'rlTopic'");
    target.rlTopic = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.recy_topic, "field 'recyTopic'");
    target.recyTopic = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_topic, "field 'llTopic'");
    target.llTopic = (LinearLayout) view;
    // switch_img is only the indicator. The activity listens for clicks on ll_air and swaps this
    // image from there.
    view = finder.findRequiredView(source, R.id.switch_img, "field 'switchImg'");
    target.switchImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_air, "field 'llAir'");
    target.llAir = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_join_album, "field 'llJoinAlbum'");
    target.llJoinAlbum = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.topic_cancel, "field 'topicCancel'");
    target.topicCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_album_show, "field 'tvAlbumShow'");
    target.tvAlbumShow = (TextView) view;
  }

  /**
   * Drops every reference that inject set so the views can be released. Any later access to these
   * fields in the activity hits null, so this belongs after the activity has stopped using its
   * views.
   */
  public static void reset(UpLoadVideoActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.addVideo = null;
    target.addCover = null;
    target.name = null;
    target.tvName = null;
    target.clEditName = null;
    target.pepnum = null;
    target.tvPepnum = null;
    target.clEditPepnum = null;
    target.tv = null;
    target.tvs = null;
    target.selectPay = null;
    target.tvDj = null;
    target.tvMoney = null;
    target.lsymoney = null;
    target.brief = null;
    target.tvBrief = null;
    target.clEditBrief = null;
    target.llTop = null;
    target.etTopic = null;
    target.rlTopic = null;
    target.recyTopic = null;
    target.llTopic = null;
    target.switchImg = null;
    target.llAir = null;
    target.llJoinAlbum = null;
    target.topicCancel = null;
    target.tvAlbumShow = null;
  }
}
