/*
 * Connects GroupSearchActivity's view fields to the views with matching resource ids and later
 * releases them. inject asks ButterKnife's finder to look up each required id in source, casts the
 * result to the field's type and assigns it. findRequiredView fails, naming the field in its
 * message, when an id is absent. Besides the search box, clear button, cancel text and list, it
 * binds the title bar's cancel text, its title and its four right-hand texts.
 */
package cn.solnevan.search.activity;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class GroupSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.search.activity.GroupSearchActivity target, Object source) {
    target.imgCancel = (android.widget.TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (android.widget.TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.etInput = (android.widget.EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.ibClear = (android.widget.ImageButton) finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear'");
    target.tvCancel = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.llTitle = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.rvJobtitles = (androidx.recyclerview.widget.RecyclerView) finder.findRequiredView(source, R.id.rv_jobtitles, "field 'rvJobtitles'");
  }

  /**
   * Nulls every field that inject set, so the activity no longer references those views; the
   * fields must be injected again before they are used.
   */
  public static void reset(cn.solnevan.search.activity.GroupSearchActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.etInput = null;
    target.ibClear = null;
    target.tvCancel = null;
    target.llTitle = null;
    target.rvJobtitles = null;
  }
}
