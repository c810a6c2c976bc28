/*
 * Binds the views of FilterGroupActivity. inject looks up eleven ids in source through the finder,
 * casts each view to its widget type and stores it in the matching package-visible field of the
 * activity. reset sets the same eleven fields back to null. The activity's click, animation and
 * notch code reads these fields, so inject must run before any of them is used.
 */
package cn.solnevan.airport.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class FilterGroupActivity$$ViewInjector {
    /**
     * findRequiredView throws when an id is absent from source, and the last argument names the
     * field in that error, so every one of these views must exist in the inflated layout. A cast
     * fails if a view has a different type.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.FilterGroupActivity target, Object source) {
        target.filterTvTitle = (TextView) finder.findRequiredView(source, R.id.filter_tv_title, "field 'filterTvTitle'");
        target.rlCate = (RelativeLayout) finder.findRequiredView(source, R.id.rl_cate, "field 'rlCate'");
        target.filterTvNewest = (TextView) finder.findRequiredView(source, R.id.filter_tv_newest, "field 'filterTvNewest'");
        target.filterImgNewest = (ImageView) finder.findRequiredView(source, R.id.filter_img_newest, "field 'filterImgNewest'");
        target.filterClNewest = (RelativeLayout) finder.findRequiredView(source, R.id.filter_cl_newest, "field 'filterClNewest'");
        // viewNew is kept as a plain View, so no cast is applied.
        target.viewNew = finder.findRequiredView(source, R.id.view_new, "field 'viewNew'");
        target.worksRecyMatch = (RecyclerView) finder.findRequiredView(source, R.id.works_recy_match, "field 'worksRecyMatch'");
        target.tvReset = (TextView) finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
        target.tvAccept = (TextView) finder.findRequiredView(source, R.id.tv_accept, "field 'tvAccept'");
        target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.filterLl = (LinearLayout) finder.findRequiredView(source, R.id.filter_ll, "field 'filterLl'");
    }

    /**
     * Drops the references so the activity no longer holds these views; any later use of the
     * fields needs another inject.
     */
    public static void reset(cn.solnevan.airport.activity.FilterGroupActivity target) {
        target.filterTvTitle = null;
        target.rlCate = null;
        target.filterTvNewest = null;
        target.filterImgNewest = null;
        target.filterClNewest = null;
        target.viewNew = null;
        target.worksRecyMatch = null;
        target.tvReset = null;
        target.tvAccept = null;
        target.ll = null;
        target.filterLl = null;
    }
}
