/*
 * Binds the views of ApplicationsuccActivity by resource ID and releases them again. inject()
 * looks up each ID in source with the ButterKnife finder, casts the view and stores it in the
 * matching target field. The quoted field name is the description ButterKnife reports when a
 * required view is absent. reset() nulls the same nine fields so the activity stops holding its
 * views.
 */
package cn.solnevan.main.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ApplicationsuccActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.ApplicationsuccActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
        // seeDetails is cast to ImageView while the title-bar items are TextViews; the layout must
        // use matching classes or the cast fails.
        target.seeDetails = (ImageView) finder.findRequiredView(source, R.id.see_details, "field 'seeDetails'");
    }

    public static void reset(cn.solnevan.main.activity.ApplicationsuccActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.tv = null;
        target.seeDetails = null;
    }

}
