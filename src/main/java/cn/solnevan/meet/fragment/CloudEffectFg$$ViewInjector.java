/*
 * Looks up the fragment's list, swipe-refresh container and image view by id and stores them in
 * its fields; reset nulls them again, and inject must run before the fragment uses them.
 */
package cn.solnevan.meet.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CloudEffectFg$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CloudEffectFg target, Object source) {
        target.fgRecy = (RecyclerView) finder.findRequiredView(source, R.id.fg_recy, "field 'fgRecy'");
        target.swp = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swp, "field 'swp'");
        target.ivTuken = (ImageView) finder.findRequiredView(source, R.id.iv_tuken, "field 'ivTuken'");
    }

    public static void reset(CloudEffectFg target) {
        target.fgRecy = null;
        target.swp = null;
        target.ivTuken = null;
    }
}
