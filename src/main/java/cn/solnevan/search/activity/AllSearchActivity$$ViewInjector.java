/*
 * Binds the all-search screen's views into an AllSearchActivity and releases them again. inject
 * finds each view by its resource id in the given source, casts it to its widget type and stores
 * it in the matching activity field. reset sets those same fields back to null.
 */
package cn.solnevan.search.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.utils.AutoPollRecyclerView;

public class AllSearchActivity$$ViewInjector {
  /**
   * Every lookup is required, so ButterKnife's finder throws when an id is missing and puts the
   * quoted field name in the message. A cast fails at run time if a layout id belongs to a
   * different widget type.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.search.activity.AllSearchActivity target, Object source) {
    target.eyes = (ImageView) finder.findRequiredView(source, R.id.eyes, "field 'eyes'");
    target.allEdt = (EditText) finder.findRequiredView(source, R.id.all_edt, "field 'allEdt'");
    target.imgSearch = (ImageView) finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.hotRecy = (RecyclerView) finder.findRequiredView(source, R.id.hot_recy, "field 'hotRecy'");
    target.recommended = (RecyclerView) finder.findRequiredView(source, R.id.recommended, "field 'recommended'");
    target.tvNameType = (TextView) finder.findRequiredView(source, R.id.tv_name_type, "field 'tvNameType'");
    target.llCancel = (RelativeLayout) finder.findRequiredView(source, R.id.ll_cancel, "field 'llCancel'");
    target.eyesName = (TextView) finder.findRequiredView(source, R.id.eyes_name, "field 'eyesName'");
    target.tvUpDesc = (TextView) finder.findRequiredView(source, R.id.tv_up_desc, "field 'tvUpDesc'");
    target.rySubRecy = (AutoPollRecyclerView) finder.findRequiredView(source, R.id.ry_sub_recy, "field 'rySubRecy'");
    target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl_, "field 'rl'");
  }

  /**
   * Nulls each field that inject set, so the activity no longer holds its views after unbinding.
   */
  public static void reset(cn.solnevan.search.activity.AllSearchActivity target) {
    target.eyes = null;
    target.allEdt = null;
    target.imgSearch = null;
    target.hotRecy = null;
    target.recommended = null;
    target.tvNameType = null;
    target.llCancel = null;
    target.eyesName = null;
    target.tvUpDesc = null;
    target.rySubRecy = null;
    target.rl = null;
  }
}
