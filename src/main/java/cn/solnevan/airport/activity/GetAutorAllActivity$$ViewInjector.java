/*
 * Binds the views of GetAutorAllActivity's layout to nine of its package-private fields, and
 * clears them again. inject looks up each id through ButterKnife's Finder and casts the view to
 * the field's type. reset sets the same nine fields back to null.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class GetAutorAllActivity$$ViewInjector
{
  /**
   * Looks up every view by id in source. The quoted field description is the text ButterKnife's
   * error names if the view is absent.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.GetAutorAllActivity target, Object source)
  {
    View view;
    // findRequiredView fails rather than returning null, so every one of these ids must exist in
    // the inflated layout.
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    // The cast fails at run time if the view under this id is not a TextView.
    target.imgCancel = (TextView)view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView)view;
    view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightThree = (TextView)view;
    view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightOne = (TextView)view;
    view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightTwo = (TextView)view;
    view = finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.imgRightFore = (TextView)view;
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout)view;
    view = finder.findRequiredView(source, R.id.auto_recy, "field 'autoRecy'");
    target.autoRecy = (RecyclerView)view;
    view = finder.findRequiredView(source, R.id.swp_auto, "field 'swpAuto'");
    target.swpAuto = (SwipeRefreshLayout)view;
  }

  /**
   * Sets all nine bound fields back to null, so the target no longer holds views once it has been
   * reset.
   */
  public static void reset(cn.solnevan.airport.activity.GetAutorAllActivity target)
  {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.autoRecy = null;
    target.swpAuto = null;
  }
}
