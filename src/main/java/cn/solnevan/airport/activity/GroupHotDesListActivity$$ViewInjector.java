/*
 * Binds the nine view fields of GroupHotDesListActivity to views found in its layout, and clears
 * them again. inject looks up each id through the ButterKnife Finder in source and casts the
 * result to the field's type. reset sets every one of those fields back to null.
 */
package cn.solnevan.airport.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class GroupHotDesListActivity$$ViewInjector {
    /**
     * Every lookup is required: ButterKnife fails with the quoted field text in its message when
     * an id is missing, and a view of another class fails the cast. The ids and types here must
     * therefore match the activity's layout.
     */
    public static void inject(ButterKnife.Finder finder, final GroupHotDesListActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.swpRecy = (RecyclerView) finder.findRequiredView(source, R.id.swp_recy, "field 'swpRecy'");
        target.swp = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swp, "field 'swp'");
    }

    /**
     * Undoes inject field by field; the activity's callbacks use these fields, so any of them
     * running after reset would hit null.
     */
    public static void reset(GroupHotDesListActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.swpRecy = null;
        target.swp = null;
    }
}
