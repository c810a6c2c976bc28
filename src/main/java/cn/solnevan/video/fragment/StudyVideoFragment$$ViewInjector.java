/*
 * Binds the fragment's feed list, back-to-top image and refresh layout to the views with the
 * matching ids in source, and reports the field name when a view is missing; reset sets the same
 * three fields back to null.
 */
package cn.solnevan.video.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class StudyVideoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.video.fragment.StudyVideoFragment target, Object source) {
    target.airJobWorkRecy = (RecyclerView) finder.findRequiredView(source, R.id.air_job_work_recy, "field 'airJobWorkRecy'");
    target.topOne = (ImageView) finder.findRequiredView(source, R.id.top_one, "field 'topOne'");
    target.airJobSwip = (SmartRefreshLayout) finder.findRequiredView(source, R.id.air_job_swip, "field 'airJobSwip'");
  }

  public static void reset(cn.solnevan.video.fragment.StudyVideoFragment target) {
    target.airJobWorkRecy = null;
    target.topOne = null;
    target.airJobSwip = null;
  }
}
