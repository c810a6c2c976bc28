/*
 * Binds LikeCollectionActivity's title-bar views, its RecyclerView and its SwipeRefreshLayout by
 * resource id from the source, and clears them in reset. Every lookup is required, so the layout
 * must contain each id. Each found view is cast to its field's type.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class LikeCollectionActivity$$ViewInjector {
    /**
     * initView sets listeners on swipLayout and tvLeft and writes to tvTitle, and initAdapter uses
     * likeCollectRecy, so all four must be bound before those methods run.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.LikeCollectionActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.vTitle = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.like_collect_recy, "field 'likeCollectRecy'");
        target.likeCollectRecy = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.swip_layout, "field 'swipLayout'");
        target.swipLayout = (SwipeRefreshLayout) view;
    }

    /**
     * Nulls all six fields bound in inject.
     */
    public static void reset(cn.solnevan.my.activity.LikeCollectionActivity target) {
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.vTitle = null;
        target.likeCollectRecy = null;
        target.swipLayout = null;
    }
}
