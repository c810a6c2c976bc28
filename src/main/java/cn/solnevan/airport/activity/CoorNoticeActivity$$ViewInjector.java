/*
 * Binds the views of the coordination-notice screen to fields of a CoorNoticeActivity, and clears
 * those fields again. `inject` looks up each view by its resource id in the given source and casts
 * it to the field's type. `reset` sets the same nine fields back to null. Because another class
 * assigns them, the activity's fields must stay package-private.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CoorNoticeActivity$$ViewInjector {
    /**
     * `findRequiredView` fails when the id is absent from `source`, and ButterKnife puts the
     * quoted field description into the error it reports.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.CoorNoticeActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.coorNoticeRecy = (RecyclerView) finder.findRequiredView(source, R.id.coor_notice_recy, "field 'coorNoticeRecy'");
        target.swipNotice = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swip_notice, "field 'swipNotice'");
    }

    /**
     * Drops every reference that `inject` set, so the activity's null checks on `swipNotice` can
     * see views that are already cleared.
     */
    public static void reset(cn.solnevan.airport.activity.CoorNoticeActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.coorNoticeRecy = null;
        target.swipNotice = null;
    }
}
