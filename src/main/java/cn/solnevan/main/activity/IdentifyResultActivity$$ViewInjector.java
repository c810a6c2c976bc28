/*
 * Binds the six TextView fields of IdentifyResultActivity to their views by id and routes clicks
 * on tv_left and tv_back to its onViewClicked, which switches on the clicked view's id. inject
 * must run before the activity uses those fields, and reset clears them again.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class IdentifyResultActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.IdentifyResultActivity target, Object source) {
        View view;
        // The description string names the field and method in ButterKnife's error when this id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Views without click handling are only cast and assigned.
        target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvStatus = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvHint = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Nulls every bound view so the activity no longer references them after unbinding.
     */
    public static void reset(cn.solnevan.main.activity.IdentifyResultActivity target) {
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvStatus = null;
        target.tvHint = null;
        target.tvBack = null;
    }
}
