/*
 * Binds InterestActivity's three views from the given source by resource id, and later clears
 * them. inject must run before the activity touches onTv, nextTv or interestRecy, and reset sets
 * all three back to null.
 */
package cn.solnevan.login.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class InterestActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, InterestActivity target, Object source) {
        target.onTv = (TextView) finder.findRequiredView(source, R.id.on_tv, "field 'onTv'");
        target.nextTv = (TextView) finder.findRequiredView(source, R.id.next_tv, "field 'nextTv'");
        target.interestRecy = (RecyclerView) finder.findRequiredView(source, R.id.interest_recy, "field 'interestRecy'");
    }

    public static void reset(InterestActivity target) {
        target.onTv = null;
        target.nextTv = null;
        target.interestRecy = null;
    }
}
