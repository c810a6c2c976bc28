/*
 * Binds the two views that MyCommFragment needs, looked up by resource id in the given source
 * through ButterKnife's finder. `reset` nulls the same two fields so the fragment no longer holds
 * them.
 */
package cn.solnevan.my.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyCommFragment$$ViewInjector {
    /**
     * The description string names the field and is passed to findRequiredView for its error when
     * the layout lacks that id.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.MyCommFragment target, Object source) {
        target.myCommRecy = (RecyclerView) finder.findRequiredView(source, R.id.my_comm_recy, "field 'myCommRecy'");
        target.myCommSwp = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.my_comm_swp, "field 'myCommSwp'");
    }

    /**
     * Clears the same two fields that inject sets.
     */
    public static void reset(cn.solnevan.my.activity.MyCommFragment target) {
        target.myCommRecy = null;
        target.myCommSwp = null;
    }
}
