/*
 * Binds the seven view fields of WorkExperienceActivity, including the left, title and right text
 * views, the list, its swipe layout and the empty-state layout, to views looked up by id from a
 * source. reset clears those same seven fields to null.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class WorkExperienceActivity$$ViewInjector {
    /**
     * Each view is fetched by id with a string naming the field it fills, then cast to that
     * field's declared class.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.WorkExperienceActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.vTitle = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.work_recy, "field 'workRecy'");
        target.workRecy = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.work_swp, "field 'workSwp'");
        target.workSwp = (SwipeRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
        target.rlEmpty = (RelativeLayout) view;
    }

    /**
     * After reset, the list and the empty-state layout are null, so a late data callback that
     * touches them would fail.
     */
    public static void reset(cn.solnevan.main.activity.WorkExperienceActivity target) {
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.vTitle = null;
        target.workRecy = null;
        target.workSwp = null;
        target.rlEmpty = null;
    }
}
