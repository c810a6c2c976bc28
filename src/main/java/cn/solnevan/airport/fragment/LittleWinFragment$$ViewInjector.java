/*
 * Binds LittleWinFragment's six view fields to views found by id in an inflated layout, and clears
 * them again. inject has to run before any code reads those fields. reset sets the same six fields
 * back to null.
 */
package cn.solnevan.airport.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class LittleWinFragment$$ViewInjector {
    /**
     * Each lookup uses findRequiredView, the ButterKnife lookup for ids the layout has to contain.
     * The quoted string names the field being filled.
     */
    public static void inject(ButterKnife.Finder finder, final LittleWinFragment target, Object source) {
        target.recy = (RecyclerView) finder.findRequiredView(source, R.id.recy, "field 'recy'");
        target.ivHeadMy = (ImageView) finder.findRequiredView(source, R.id.iv_head_my, "field 'ivHeadMy'");
        target.tvComment = (TextView) finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
        target.commentLl = (LinearLayout) finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'");
        target.swip = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swip, "field 'swip'");
        target.recyHot = (RecyclerView) finder.findRequiredView(source, R.id.recy_hot, "field 'recyHot'");
    }

    public static void reset(LittleWinFragment target) {
        target.recy = null;
        target.ivHeadMy = null;
        target.tvComment = null;
        target.commentLl = null;
        target.swip = null;
        target.recyHot = null;
    }
}
