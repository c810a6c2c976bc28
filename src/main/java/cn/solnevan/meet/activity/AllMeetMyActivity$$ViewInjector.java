/*
 * Copies views from an inflated AllMeetMyActivity layout into that activity's package-visible
 * fields, and clears them again. Each field stays null until inject has run, so nothing in the
 * activity may read them before that. reset undoes the binding so the activity no longer holds the
 * views.
 */
package cn.solnevan.meet.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AllMeetMyActivity$$ViewInjector {
    /**
     * Each lookup goes through findRequiredView, which fails with the quoted field name when the
     * id is absent from source. A layout missing any of these nine ids therefore stops injection
     * at that field.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.activity.AllMeetMyActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.myRy = (RecyclerView) finder.findRequiredView(source, R.id.my_ry, "field 'myRy'");
        target.swp = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swp, "field 'swp'");
    }

    /**
     * Nulls the same nine fields that inject sets.
     */
    public static void reset(cn.solnevan.meet.activity.AllMeetMyActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.myRy = null;
        target.swp = null;
    }
}
