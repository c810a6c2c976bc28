/*
 * Binds the three views that WorkAttentionFrag uses by resource id: inject looks each one up in
 * the source as a required view and casts it to the field's type, and reset clears the same three
 * fields.
 */
package cn.solnevan.airport.workfg;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkAttentionFrag$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final WorkAttentionFrag target, Object source) {
        View view;
		// findRequiredView fails with the quoted field description when the id is missing from the
		// layout, so a renamed id shows up at bind time rather than as a null field later.
		view = finder.findRequiredView(source, R.id.air_job_work_recy, "field 'airJobWorkRecy'");
		target.airJobWorkRecy = (RecyclerView) view;
		view = finder.findRequiredView(source, R.id.top_one, "field 'topOne'");
		target.topOne = (ImageView) view;
		view = finder.findRequiredView(source, R.id.air_job_swip, "field 'airJobSwip'");
		target.airJobSwip = (SmartRefreshLayout) view;
    }

    public static void reset(WorkAttentionFrag target) {
        target.airJobWorkRecy = null;
		target.topOne = null;
		target.airJobSwip = null;
    }
}
