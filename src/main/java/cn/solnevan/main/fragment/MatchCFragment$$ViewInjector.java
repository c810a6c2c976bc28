/*
 * Binds five MatchCFragment view fields to views looked up by id in source, and sends clicks on
 * tv_left and tv_right to target.onViewClicked; reset nulls the same fields once the views are
 * gone.
 */
package cn.solnevan.main.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MatchCFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder,  final MatchCFragment target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and this description string names the
        // field and method in that failure message.
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvJob = (RecyclerView) finder.findRequiredView(source, R.id.rv_job, "field 'rvJob'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = (TextView) view;}
    /**
     * Clears only the fields; the click listeners set in inject stay attached to the views
     * themselves.
     */
    public static void reset(MatchCFragment target) {
        target.tvLeft =
            null;
        target.tvTitle =
            null;
        target.tvRight =
            null;
        target.rvJob =
            null;
        target.tvEmpty =
            null;
    }
}
