/*
 * Binds the ten views of CreatGroupActivity's layout to its annotated fields and clears them
 * again. inject resolves each id through the ButterKnife Finder against the given source and casts
 * the result to the declared field type, and reset nulls the same fields.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CreatGroupActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, so a completed
   * inject leaves no field null. tv_gfun is cast to EditText to match its field, so the layout
   * must declare an EditText there or the cast fails.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.CreatGroupActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel_group, "field 'cancelGroup'");
    target.cancelGroup = (TextView) view;
    view = finder.findRequiredView(source, R.id.create_group, "field 'createGroup'");
    target.createGroup = (TextView) view;
    view = finder.findRequiredView(source, R.id.group_head, "field 'groupHead'");
    target.groupHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.group_bg, "field 'groupBg'");
    target.groupBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.edt_group_name, "field 'edtGroupName'");
    target.edtGroupName = (EditText) view;
    view = finder.findRequiredView(source, R.id.edt_group_desc, "field 'edtGroupDesc'");
    target.edtGroupDesc = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_gfun, "field 'tvGfun'");
    target.tvGfun = (EditText) view;
    view = finder.findRequiredView(source, R.id.gfun_name_ll, "field 'gfunNameLl'");
    target.gfunNameLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = (TextView) view;
    view = finder.findRequiredView(source, R.id.tag_ll, "field 'tagLl'");
    target.tagLl = (LinearLayout) view;
  }

  /**
   * Clears every field that inject assigned. Keep the two lists in step when views are added or
   * removed.
   */
  public static void reset(cn.solnevan.airport.activity.CreatGroupActivity target) {
    target.cancelGroup = null;
    target.createGroup = null;
    target.groupHead = null;
    target.groupBg = null;
    target.edtGroupName = null;
    target.edtGroupDesc = null;
    target.tvGfun = null;
    target.gfunNameLl = null;
    target.tvTag = null;
    target.tagLl = null;
  }
}
