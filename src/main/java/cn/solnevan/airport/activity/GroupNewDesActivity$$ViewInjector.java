/*
 * Binds the views in GroupNewDesActivity's layout to that activity's package-private fields
 * through ButterKnife. inject looks up each id in source and casts the view into its field, and
 * reset clears all of them again. Both methods cover the same twenty-six fields, so a bound field
 * added to one must also be added to the other.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.appbar.AppBarLayout;
import com.yang.mytab.TabLayout;

@SuppressWarnings("unchecked")
public class GroupNewDesActivity$$ViewInjector {
  /**
   * findRequiredView throws when an id is missing from source, and the quoted field text names
   * that field in the failure. Each cast must match the view class in the layout: img_cancel, for
   * example, is cast to TextView, as the activity's field declares.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.GroupNewDesActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_bg, "field 'imgBg'");
    target.imgBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.imgCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightThree = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightOne = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightTwo = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.imgRightFore = (TextView) view;
    view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.group_head, "field 'groupHead'");
    target.groupHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
    target.tvGroupName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic'");
    target.tvDynamic = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_member, "field 'tvMember'");
    target.tvMember = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_mem, "field 'llMem'");
    target.llMem = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'");
    target.tvAttention = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_head_name, "field 'llHeadName'");
    target.llHeadName = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.bang_recy, "field 'bangRecy'");
    target.bangRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.bang_ll, "field 'bangLl'");
    target.bangLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.group_desc, "field 'groupDesc'");
    target.groupDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.airb_tab, "field 'airbTab'");
    target.airbTab = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew'");
    target.tvNew = (TextView) view;
    view = finder.findRequiredView(source, R.id.main_abl_app_bar, "field 'mainAblAppBar'");
    target.mainAblAppBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.iv_group_more, "field 'ivGroupMore'");
    target.ivGroupMore = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_group_bg, "field 'llGroupBg'");
    target.llGroupBg = (RelativeLayout) view;
  }

  /**
   * Nulls every bound field so the activity no longer holds its view references; inject must run
   * again before any of these fields are used.
   */
  public static void reset(cn.solnevan.airport.activity.GroupNewDesActivity target) {
    target.imgBg = null;
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.groupHead = null;
    target.tvGroupName = null;
    target.tvDynamic = null;
    target.tvMember = null;
    target.llMem = null;
    target.head = null;
    target.tvName = null;
    target.tvAttention = null;
    target.llHeadName = null;
    target.bangRecy = null;
    target.bangLl = null;
    target.groupDesc = null;
    target.airbTab = null;
    target.tvNew = null;
    target.mainAblAppBar = null;
    target.viewPager = null;
    target.ivGroupMore = null;
    target.llGroupBg = null;
  }
}
