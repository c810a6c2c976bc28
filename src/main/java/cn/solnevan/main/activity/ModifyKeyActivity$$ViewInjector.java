/*
 * Binds ModifyKeyActivity's five view fields to views looked up by id through ButterKnife's
 * Finder, and clears them again in reset. inject must run before the activity touches any of these
 * fields; reset sets each one back to null.
 */
package cn.solnevan.main.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ModifyKeyActivity$$ViewInjector {

    /**
     * Each lookup is required, so a missing id fails with the quoted field description instead of
     * leaving a null field. The casts assume the layout really has a TextView or RecyclerView at
     * each id.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.ModifyKeyActivity target, Object source) {
        // View field injection.

        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.rvMatchs = (RecyclerView) finder.findRequiredView(source, R.id.rv_matchs, "field 'rvMatchs'");
    }

    public static void reset(cn.solnevan.main.activity.ModifyKeyActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.rvMatchs = null;
    }
}
