/*
 * Binds the notify fragment's views from a layout source and wires its click handling. inject
 * looks up each required view by id, casts it into the matching field on the target, and routes
 * clicks on the three text views to the target's single onViewClicked handler, which tells them
 * apart by view id. reset clears the same five fields that inject fills, so the target stops
 * holding the views.
 */
package cn.solnevan.notify.fragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class NotifyMainFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NotifyMainFragment target, Object source) {
        View view;
        // The description string names the field and method, so the error raised when the id is
        // absent from the source says which binding failed.
        view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = (TextView) view;
        // One listener per view, all forwarding the clicked view, so a new clickable tab needs its
        // own lookup, listener and a case in onViewClicked.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
        target.tvInvite = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The pager and the title layout get no listener and are only stored.
        target.vpRemind = (ViewPager) finder.findRequiredView(source, R.id.vp_remind, "field 'vpRemind'");
        view = finder.findRequiredView(source, R.id.cl_title, "field 'clTitle'");
        target.clTitle = (ConstraintLayout) view;
    }

    /**
     * Nulls exactly the fields inject assigned; a field added to inject needs a matching line
     * here.
     */
    public static void reset(NotifyMainFragment target) {
        target.tvApply = null;
        target.tvInvite = null;
        target.tvSearch = null;
        target.vpRemind = null;
        target.clTitle = null;
    }
}
