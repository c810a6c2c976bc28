/*
 * Binds the views of ContributionActivity's layout to its package-private fields and clears them
 * again. inject looks up each id in source through the Finder and casts the result into the
 * matching field. reset sets the same fourteen fields back to null, so the two methods must be
 * kept in step when a field is added or removed.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ContributionActivity$$ViewInjector {
    /**
     * source is the object the Finder searches. findRequiredView fails with the quoted field
     * description when an id is missing, so every id here must exist in the inflated layout.
     */
    public static void inject(ButterKnife.Finder finder, final ContributionActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        // Each cast fixes the widget type the layout must use at that id. imgCancel is read as a
        // TextView, so a different view class there throws ClassCastException.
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
        view = finder.findRequiredView(source, R.id.me_head, "field 'meHead'");
        target.meHead = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_me_name, "field 'tvMeName'");
        target.tvMeName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_me_ranking, "field 'tvMeRanking'");
        target.tvMeRanking = (TextView) view;
        view = finder.findRequiredView(source, R.id.me_dynamic, "field 'meDynamic'");
        target.meDynamic = (TextView) view;
        view = finder.findRequiredView(source, R.id.title_card, "field 'titleCard'");
        target.titleCard = (CardView) view;
        view = finder.findRequiredView(source, R.id.brecy_card, "field 'brecyCard'");
        target.brecyCard = (CardView) view;
        view = finder.findRequiredView(source, R.id.recy_rank, "field 'recyRank'");
        target.recyRank = (RecyclerView) view;
    }

    /**
     * Drops every view reference so the activity no longer holds its views. The fields stay null
     * until inject runs again.
     */
    public static void reset(ContributionActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.meHead = null;
        target.tvMeName = null;
        target.tvMeRanking = null;
        target.meDynamic = null;
        target.titleCard = null;
        target.brecyCard = null;
        target.recyRank = null;
    }
}
