/*
 * Binds and unbinds the fourteen view fields of AirportFragment. inject looks each view up by its
 * resource id in the given source and casts it to the field's type. reset sets the same fields
 * back to null. AirportFragment calls ButterKnife.inject in onCreateView and ButterKnife.reset in
 * onDestroyView, so the fields are only usable between those two calls.
 */
package cn.solnevan.airport.fragment;

import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.flyco.tablayout.SlidingTabLayout;

// Generated code from Butter Knife. Do not modify!
public class AirportFragment$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description if
   * the layout lacks that id. The cast fails if the view found is of another class, so a layout
   * change must keep every id and view type here in step.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.fragment.AirportFragment target, Object source) {
    target.airTvSearch = (TextView) finder.findRequiredView(source, R.id.air_tv_search, "field 'airTvSearch'");
    target.airTvIssue = (TextView) finder.findRequiredView(source, R.id.air_tv_issue, "field 'airTvIssue'");
    target.airTvCate = (TextView) finder.findRequiredView(source, R.id.air_tv_cate, "field 'airTvCate'");
    target.airLlKai = (LinearLayout) finder.findRequiredView(source, R.id.air_ll_kai, "field 'airLlKai'");
    target.airImgSearch = (ImageView) finder.findRequiredView(source, R.id.air_img_search, "field 'airImgSearch'");
    target.airImgIssue = (ImageView) finder.findRequiredView(source, R.id.air_img_issue, "field 'airImgIssue'");
    target.airImgCate = (ImageView) finder.findRequiredView(source, R.id.air_img_cate, "field 'airImgCate'");
    target.llAirSuo = (LinearLayout) finder.findRequiredView(source, R.id.ll_air_suo, "field 'llAirSuo'");
    target.airViewpager = (ViewPager) finder.findRequiredView(source, R.id.air_viewpager, "field 'airViewpager'");
    target.airTab = (SlidingTabLayout) finder.findRequiredView(source, R.id.air_tab, "field 'airTab'");
    target.airportTvName = (AppCompatTextView) finder.findRequiredView(source, R.id.airport_tv_name, "field 'airportTvName'");
    target.airRedmesHead = (ImageView) finder.findRequiredView(source, R.id.air_redmes_head, "field 'airRedmesHead'");
    target.rlRedmes = (RelativeLayout) finder.findRequiredView(source, R.id.rl_redmes, "field 'rlRedmes'");
    target.airRedmesContent = (AppCompatTextView) finder.findRequiredView(source, R.id.air_redmes_content, "field 'airRedmesContent'");
  }

  /**
   * Nulls every field that inject set, so the fragment holds no view references once its view is
   * destroyed. Any field added to inject needs a matching line here.
   */
  public static void reset(cn.solnevan.airport.fragment.AirportFragment target) {
    target.airTvSearch = null;
    target.airTvIssue = null;
    target.airTvCate = null;
    target.airLlKai = null;
    target.airImgSearch = null;
    target.airImgIssue = null;
    target.airImgCate = null;
    target.llAirSuo = null;
    target.airViewpager = null;
    target.airTab = null;
    target.airportTvName = null;
    target.airRedmesHead = null;
    target.rlRedmes = null;
    target.airRedmesContent = null;
  }
}
