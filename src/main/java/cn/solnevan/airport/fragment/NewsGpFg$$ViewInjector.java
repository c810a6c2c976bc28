/*
 * Looks up the list and pull-to-refresh views by resource id and casts them into the fragment's
 * fields. reset nulls both fields so the fragment keeps no view references after its views are
 * torn down.
 */
package cn.solnevan.airport.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class NewsGpFg$$ViewInjector {

	public static void inject(ButterKnife.Finder finder, final NewsGpFg target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
		target.recy = (RecyclerView) view;

		view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
		target.swip = (SwipeRefreshLayout) view;
	}

	public static void reset(NewsGpFg target) {
		target.recy = null;
		target.swip = null;
	}
}
