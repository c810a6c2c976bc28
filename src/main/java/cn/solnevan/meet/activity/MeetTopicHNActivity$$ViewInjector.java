/*
 * Binds the fourteen views of the topic screen onto MeetTopicHNActivity fields and nulls them
 * again. inject looks each up by id through the ButterKnife finder, and reset clears the same
 * fields. MeetTopicHNActivity.onCreate reaches inject through ButterKnife.inject(this), and its
 * initView dereferences several of these fields, so inject must have run first.
 */
package cn.solnevan.meet.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.appbar.AppBarLayout;
import com.yang.mytab.TabLayout;

public class MeetTopicHNActivity$$ViewInjector {
    /**
     * A missing id makes findRequiredView throw with the quoted field text. The five title-bar
     * entries from imgCancel to imgRightFore are all cast to TextView, so the layout must use
     * TextView or a subclass for them even where the name says img.
     */
    public static void inject(ButterKnife.Finder finder, MeetTopicHNActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.tvTopic = (TextView) finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic'");
        target.tvCircleActive = (TextView) finder.findRequiredView(source, R.id.tv_circle_active, "field 'tvCircleActive'");
        target.tvFrAt = (TextView) finder.findRequiredView(source, R.id.tv_fr_at, "field 'tvFrAt'");
        target.tvDynamic = (TextView) finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic'");
        // airbTab is the com.yang.mytab TabLayout, not the Material one, so the layout must
        // declare that class.
        target.airbTab = (TabLayout) finder.findRequiredView(source, R.id.airb_tab, "field 'airbTab'");
        target.mainAblAppBar = (AppBarLayout) finder.findRequiredView(source, R.id.main_abl_app_bar, "field 'mainAblAppBar'");
        target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    }

    /**
     * Clears exactly the fields inject sets, and no others.
     */
    public static void reset(MeetTopicHNActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.tvTopic = null;
        target.tvCircleActive = null;
        target.tvFrAt = null;
        target.tvDynamic = null;
        target.airbTab = null;
        target.mainAblAppBar = null;
        target.viewPager = null;
    }
}
