/*
 * Binds the views of a CollectPostActivity to its package-private fields and later unbinds them.
 * inject looks up each of nine views by resource ID in the given source and casts it to the
 * field's declared type. reset clears the same nine fields so the activity stops holding the
 * views.
 */
package cn.solnevan.main.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CollectPostActivity$$ViewInjector {
    /**
     * findRequiredView receives the field name for its failure message, so a layout missing any of
     * these IDs fails here at bind time rather than later as a null field.
     */
    public static void inject(ButterKnife.Finder finder, final CollectPostActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.collectRecy = (RecyclerView) finder.findRequiredView(source, R.id.collect_recy, "field 'collectRecy'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.swp = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swp, "field 'swp'");
        target.rlEmpty = (RelativeLayout) finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    }

    /**
     * Must mirror inject field for field; a field bound in inject but not cleared here keeps its
     * view referenced after reset.
     */
    public static void reset(CollectPostActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.collectRecy = null;
        target.imgRightThree = null;
        target.vTitle = null;
        target.swp = null;
        target.rlEmpty = null;
    }
}
