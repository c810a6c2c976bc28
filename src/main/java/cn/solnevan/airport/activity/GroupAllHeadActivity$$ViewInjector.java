/*
 * Binds the views of GroupAllHeadActivity's layout to eight of its fields, and clears them again.
 * inject finds each id through ButterKnife's Finder, which fails when the view is absent, and
 * casts it to the field's type. reset sets the same eight fields back to null.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class GroupAllHeadActivity$$ViewInjector
{
  /**
   * Each lookup names its field in the description, so a missing id shows up in ButterKnife's
   * error with that field's name.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.GroupAllHeadActivity target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.cancel_all_head, "field 'cancelAllHead'");
    // The cast fails at run time if the layout holds a view of another type under this id.
    target.cancelAllHead = (ImageView)view;
    view = finder.findRequiredView(source, R.id.all_head_num, "field 'allHeadNum'");
    target.allHeadNum = (TextView)view;
    view = finder.findRequiredView(source, R.id.all_head_recy, "field 'allHeadRecy'");
    target.allHeadRecy = (RecyclerView)view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout)view;
    view = finder.findRequiredView(source, R.id.add_iv, "field 'addIv'");
    target.addIv = (ImageView)view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = (EditText)view;
    view = finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear'");
    target.ibClear = (ImageButton)view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout)view;
  }

  /**
   * Clears all eight bound fields so the target holds no views after reset.
   */
  public static void reset(cn.solnevan.airport.activity.GroupAllHeadActivity target)
  {
    target.cancelAllHead = null;
    target.allHeadNum = null;
    target.allHeadRecy = null;
    target.title = null;
    target.addIv = null;
    target.etInput = null;
    target.ibClear = null;
    target.llTitle = null;
  }
}
