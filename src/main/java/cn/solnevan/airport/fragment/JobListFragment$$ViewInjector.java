/*
 * Binds the three view fields of JobListFragment to views found by id in a source, and clears them
 * again. inject fills each field through findRequiredView, and reset sets each one back to null.
 */
package cn.solnevan.airport.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobListFragment$$ViewInjector
{
    /**
     * Each message string names the field that goes in the failure report when its id has no view
     * in the source.
     */
    public static void inject(ButterKnife.Finder finder, JobListFragment fragment, Object source)
    {
        fragment.airJobWorkRecy = ((RecyclerView)finder.findRequiredView(source, R.id.air_job_work_recy, "field 'airJobWorkRecy'"));
        fragment.topOne = ((ImageView)finder.findRequiredView(source, R.id.top_one, "field 'topOne'"));
        fragment.airJobSwip = ((SmartRefreshLayout)finder.findRequiredView(source, R.id.air_job_swip, "field 'airJobSwip'"));
    }

    /**
     * Once this has run, fragment code has to null-check these fields before using them.
     */
    public static void reset(JobListFragment fragment)
    {
        fragment.airJobWorkRecy = null;
        fragment.topOne = null;
        fragment.airJobSwip = null;
    }
}
