/*
 * Binds MyAttenFanActivity's title-bar views, list and refresh layout by resource id from the
 * source, and nulls them in reset. Every lookup is required, so the layout must contain each id,
 * and each view is cast to its field's type.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyAttenFanActivity$$ViewInjector {
    /**
     * initView uses tvTitle, swp and tvLeft, and initAdapter uses fanAtten, so these must be bound
     * before either runs.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.MyAttenFanActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.vTitle = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.fan_atten, "field 'fanAtten'");
        target.fanAtten = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.swp, "field 'swp'");
        target.swp = (SwipeRefreshLayout) view;
    }

    /**
     * Clears all six bound fields.
     */
    public static void reset(cn.solnevan.my.activity.MyAttenFanActivity target) {
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.vTitle = null;
        target.fanAtten = null;
        target.swp = null;
    }
}
