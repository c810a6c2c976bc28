/*
 * Binds the release screen's layout views to the package-visible fields of DesignReleaseActivity
 * and clears them again. inject looks up each view by its resource id in the given source and
 * casts it to the field's type. reset nulls the same seventeen fields, so the activity stops
 * holding views once the binding is released. Both methods must list the same fields, or a view
 * would stay referenced after reset.
 */
package cn.solnevan.airport.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class DesignReleaseActivity$$ViewInjector {
  /**
   * The third argument of each findRequiredView call names the field. ButterKnife puts that name
   * in the error it raises when the id is missing from the source, so a layout without one of
   * these views fails here rather than later.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.DesignReleaseActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.llTop = (LinearLayout) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.etTopic = (EditText) finder.findRequiredView(source, R.id.et_topic, "field 'etTopic'");
    target.rlTopic = (RelativeLayout) finder.findRequiredView(source, R.id.rl_topic, "field 'rlTopic'");
    target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.edtTitle = (EditText) finder.findRequiredView(source, R.id.edt_title, "field 'edtTitle'");
    target.tvTag = (TextView) finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tagLl = (LinearLayout) finder.findRequiredView(source, R.id.tag_ll, "field 'tagLl'");
    target.topicCancel = (TextView) finder.findRequiredView(source, R.id.topic_cancel, "field 'topicCancel'");
    target.recyTopic = (RecyclerView) finder.findRequiredView(source, R.id.recy_topic, "field 'recyTopic'");
    target.llTopic = (LinearLayout) finder.findRequiredView(source, R.id.ll_topic, "field 'llTopic'");
  }

  /**
   * Only fields assigned in inject are nulled. The activity's other fields, such as add_bg, which
   * is looked up by hand, are left alone.
   */
  public static void reset(cn.solnevan.airport.activity.DesignReleaseActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.llTop = null;
    target.etTopic = null;
    target.rlTopic = null;
    target.tv = null;
    target.edtTitle = null;
    target.tvTag = null;
    target.tagLl = null;
    target.topicCancel = null;
    target.recyTopic = null;
    target.llTopic = null;
  }
}
