/*
 * Fills MyAllCollectActivity's nine view fields from the source by resource id and clears them in
 * reset. The fields are the tab strip, the pager, the close button, the title and the title-bar
 * views on the right. Every lookup is required, so the layout in use must contain each id. Each
 * found view is cast to its field's declared type, so a view of another class at that id fails the
 * cast.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.google.android.material.tabs.TabLayout;

public class MyAllCollectActivity$$ViewInjector {
    /**
     * initView reads tabAll, allViewpager, imgCancel and tvTitle, so these must be bound before it
     * runs.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.MyAllCollectActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_all, "field 'tabAll'");
        target.tabAll = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.all_viewpager, "field 'allViewpager'");
        target.allViewpager = (ViewPager) view;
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
    }

    /**
     * Sets all nine fields back to null, releasing the activity's references to its views.
     */
    public static void reset(cn.solnevan.my.activity.MyAllCollectActivity target) {
        target.tabAll = null;
        target.allViewpager = null;
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
    }
}
