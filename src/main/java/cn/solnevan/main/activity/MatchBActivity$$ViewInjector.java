/*
 * Binds MatchBActivity's title bar, result grid, empty-state text and match button into its
 * fields. It attaches click listeners to the left text, the right text and the match row. All
 * three call the same onViewClicked(View) with the clicked view, so the activity tells them apart
 * by view id. Every view is looked up with findRequiredView, so a layout missing any of these ids
 * fails at bind time with the given description in the error. reset nulls all eight fields so the
 * activity no longer holds the views.
 */
package cn.solnevan.main.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MatchBActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MatchBActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = (TextView) view;
        // Passes the clicked view through so onViewClicked can switch on its id.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        target.onViewClicked(p0);
                    }
                });
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // The right text shares the same handler; MatchBActivity's switch has no case for its id,
        // so its clicks reach the default branch.
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        target.onViewClicked(p0);
                    }
                });
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.rvJob = (RecyclerView) finder.findRequiredView(source, R.id.rv_job, "field 'rvJob'");
        target.tvEmpty = (TextView) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.reTvMatch = (TextView) finder.findRequiredView(source, R.id.re_tv_match, "field 'reTvMatch'");
        // The match row is a RelativeLayout that takes clicks; its text child is bound separately
        // as reTvMatch.
        view = finder.findRequiredView(source, R.id.re_rl_match, "field 'reRlMatch' and method 'onViewClicked'");
        target.reRlMatch = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    public static void reset(MatchBActivity target) {
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.vTitle = null;
        target.rvJob = null;
        target.tvEmpty = null;
        target.reTvMatch = null;
        target.reRlMatch = null;
    }
}
