/*
 * Binds ContributionJoinActivity's eight views from source by id and clears them again. inject
 * uses findRequiredView, which fails naming the quoted field when an id is absent, and then casts
 * the view to the field's declared type. reset nulls the same eight fields, so both lists must
 * change together.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ContributionJoinActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ContributionJoinActivity target, Object source) {
        View view;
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
        // recyRank must be a RecyclerView in the searched layout, or the cast throws
        // ClassCastException.
        view = finder.findRequiredView(source, R.id.recy_rank, "field 'recyRank'");
        target.recyRank = (RecyclerView) view;
    }

    /**
     * Drops every view reference. The fields stay null until inject runs again.
     */
    public static void reset(ContributionJoinActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.recyRank = null;
    }
}
