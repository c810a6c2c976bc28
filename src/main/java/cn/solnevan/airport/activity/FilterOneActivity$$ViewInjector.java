/*
 * Binds the views of FilterOneActivity. inject looks up sixteen ids in source through the finder,
 * casts each view to its widget type and stores it in the matching package-visible field. reset
 * sets the same sixteen fields back to null. Beyond the views it shares with the group filter, it
 * binds the province and city rows, their labels and the llArea container.
 */
package cn.solnevan.airport.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class FilterOneActivity$$ViewInjector {
    /**
     * findRequiredView throws when an id is missing from source, naming the field from the last
     * argument, so the layout in source must hold all sixteen views with matching types.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.FilterOneActivity target, Object source) {
        target.filterTvTitle = (TextView) finder.findRequiredView(source, R.id.filter_tv_title, "field 'filterTvTitle'");
        target.rlCate = (RelativeLayout) finder.findRequiredView(source, R.id.rl_cate, "field 'rlCate'");
        target.filterTvNewest = (TextView) finder.findRequiredView(source, R.id.filter_tv_newest, "field 'filterTvNewest'");
        target.filterImgNewest = (ImageView) finder.findRequiredView(source, R.id.filter_img_newest, "field 'filterImgNewest'");
        target.filterClNewest = (RelativeLayout) finder.findRequiredView(source, R.id.filter_cl_newest, "field 'filterClNewest'");
        // These area rows and labels are the views that the province and city click handlers
        // listen on and update.
        target.filterTvAreaProvince = (TextView) finder.findRequiredView(source, R.id.filter_tv_area_province, "field 'filterTvAreaProvince'");
        target.rlFilterAreaProvince = (RelativeLayout) finder.findRequiredView(source, R.id.rl_filter_area_province, "field 'rlFilterAreaProvince'");
        target.filterTvAreaCity = (TextView) finder.findRequiredView(source, R.id.filter_tv_area_city, "field 'filterTvAreaCity'");
        target.rlFilterAreaCity = (RelativeLayout) finder.findRequiredView(source, R.id.rl_filter_area_city, "field 'rlFilterAreaCity'");
        target.llArea = (LinearLayout) finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
        // viewNew is bound as a plain View with no cast; the activity hides it in initView.
        target.viewNew = finder.findRequiredView(source, R.id.view_new, "field 'viewNew'");
        target.worksRecyMatch = (RecyclerView) finder.findRequiredView(source, R.id.works_recy_match, "field 'worksRecyMatch'");
        target.tvReset = (TextView) finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
        target.tvAccept = (TextView) finder.findRequiredView(source, R.id.tv_accept, "field 'tvAccept'");
        target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.filterLl = (LinearLayout) finder.findRequiredView(source, R.id.filter_ll, "field 'filterLl'");
    }

    /**
     * After reset the fields are null, and any code that reads them needs another inject first.
     */
    public static void reset(cn.solnevan.airport.activity.FilterOneActivity target) {
        target.filterTvTitle = null;
        target.rlCate = null;
        target.filterTvNewest = null;
        target.filterImgNewest = null;
        target.filterClNewest = null;
        target.filterTvAreaProvince = null;
        target.rlFilterAreaProvince = null;
        target.filterTvAreaCity = null;
        target.rlFilterAreaCity = null;
        target.llArea = null;
        target.viewNew = null;
        target.worksRecyMatch = null;
        target.tvReset = null;
        target.tvAccept = null;
        target.ll = null;
        target.filterLl = null;
    }
}
