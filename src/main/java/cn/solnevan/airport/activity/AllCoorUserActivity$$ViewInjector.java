/*
 * Connects AllCoorUserActivity's view fields to the views with the matching ids in the activity's
 * layout, and clears them again. initView of that activity immediately uses imgCancel,
 * imgRightFore, confirmAllocation, remaining, tvTitle and userCoorRecy, so inject has to run
 * first. The fields imgRightOne to imgRightThree and vTitle are also bound, though the activity's
 * shown code never reads them.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AllCoorUserActivity$$ViewInjector {
    /**
     * Each of the ten ids is looked up in source and cast to the field's type; findRequiredView
     * fails with the quoted field name when an id is absent, so the layout must define all of them
     * with matching view types.
     */
    public static void inject(ButterKnife.Finder finder, final AllCoorUserActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.remaining = (TextView) finder.findRequiredView(source, R.id.remaining, "field 'remaining'");
        target.userCoorRecy = (RecyclerView) finder.findRequiredView(source, R.id.user_coor_recy, "field 'userCoorRecy'");
        target.confirmAllocation = (TextView) finder.findRequiredView(source, R.id.confirm_allocation, "field 'confirmAllocation'");
    }

    /**
     * Nulls each bound field, so the activity holds no view references after this call.
     */
    public static void reset(AllCoorUserActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.remaining = null;
        target.userCoorRecy = null;
        target.confirmAllocation = null;
    }
}
