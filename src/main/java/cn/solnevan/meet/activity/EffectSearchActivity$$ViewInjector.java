/*
 * Binds the six view fields of EffectSearchActivity to views found by id in source, using the
 * ButterKnife Finder and casting each view to its field's type. reset sets the same fields back to
 * null. EffectSearchActivity triggers inject through its ButterKnife.inject call in onCreate.
 */
package cn.solnevan.meet.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class EffectSearchActivity$$ViewInjector {
  /**
   * Each lookup throws if the id is missing from source, naming the quoted field in the message.
   */
  public static void inject(ButterKnife.Finder finder, final EffectSearchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.eyes, "field 'eyes'");
    target.eyes = (ImageView) view;
    view = finder.findRequiredView(source, R.id.eyes_name, "field 'eyesName'");
    target.eyesName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_cancel, "field 'llCancel'");
    target.llCancel = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.all_edt, "field 'allEdt'");
    target.allEdt = (EditText) view;
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ry, "field 'ry'");
    target.ry = (RecyclerView) view;
  }

  public static void reset(EffectSearchActivity target) {
    target.eyes = null;
    target.eyesName = null;
    target.llCancel = null;
    target.allEdt = null;
    target.imgSearch = null;
    target.ry = null;
  }
}
