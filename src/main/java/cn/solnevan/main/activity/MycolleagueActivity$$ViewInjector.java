/*
 * ButterKnife view binding for MycolleagueActivity. inject looks up each required view by id in
 * the source, casts it to the field's declared type and stores it in the activity's
 * package-private field. reset sets the same fields back to null. The string given with each id
 * names the field, so a failed lookup can report which field it was for. The leave row (out_com)
 * is not bound here; the activity finds it itself in initView.
 */
package cn.solnevan.main.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MycolleagueActivity$$ViewInjector {
  /**
   * The source is whatever the finder searches for views, such as the activity or its root view,
   * and every listed id has to be present in that layout.
   */
  public static void inject(ButterKnife.Finder finder, final MycolleagueActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.myCollRecy = (RecyclerView) finder.findRequiredView(source, R.id.my_coll_recy, "field 'myCollRecy'");
    target.llLine = (LinearLayout) finder.findRequiredView(source, R.id.ll_line, "field 'llLine'");
    target.myNewcollRecy = (RecyclerView) finder.findRequiredView(source, R.id.my_newcoll_recy, "field 'myNewcollRecy'");
    target.rlLine = (RelativeLayout) finder.findRequiredView(source, R.id.rl_line, "field 'rlLine'");
    target.rlChange = (RelativeLayout) finder.findRequiredView(source, R.id.rl_change, "field 'rlChange'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.applicationAdm = (RelativeLayout) finder.findRequiredView(source, R.id.application_adm, "field 'applicationAdm'");
  }

  /**
   * Nulls exactly the fields that inject set, so the activity no longer holds references to those
   * views.
   */
  public static void reset(MycolleagueActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.vTitle = null;
    target.myCollRecy = null;
    target.llLine = null;
    target.myNewcollRecy = null;
    target.rlLine = null;
    target.rlChange = null;
    target.imgRightFore = null;
    target.applicationAdm = null;
  }
}
