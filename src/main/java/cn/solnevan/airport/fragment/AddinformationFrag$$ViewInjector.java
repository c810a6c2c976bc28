/*
 * Binds and unbinds the four views of AddinformationFrag: inject finds each by resource id in
 * source and casts it to the field's type, and reset sets them back to null.
 */
package cn.solnevan.airport.fragment;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AddinformationFrag$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddinformationFrag target, Object source) {
    // findRequiredView throws an exception naming the field if the id is absent from the layout,
    // so a renamed id fails at runtime.
    target.cancel = (TextView) finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.confirm = (TextView) finder.findRequiredView(source, R.id.confirm, "field 'confirm'");
    target.addHead = (ImageView) finder.findRequiredView(source, R.id.add_head, "field 'addHead'");
    target.addName = (EditText) finder.findRequiredView(source, R.id.add_name, "field 'addName'");
  }

  public static void reset(AddinformationFrag target) {
    target.cancel = null;
    target.confirm = null;
    target.addHead = null;
    target.addName = null;
  }
}
