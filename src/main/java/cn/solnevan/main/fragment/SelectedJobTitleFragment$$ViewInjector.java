/*
 * Binds the views of a SelectedJobTitleFragment to its fields through ButterKnife's Finder, and
 * later clears them. inject looks up each required id in the source, casts the result to the
 * field's widget type, and gives the left and right text views click listeners that forward to the
 * fragment's onViewClicked. reset sets the same nine fields back to null.
 */
package cn.solnevan.main.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class SelectedJobTitleFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.fragment.SelectedJobTitleFragment target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source; the quoted description
        // names the field and method for that error.
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = (TextView) view;
        // The listener captures the final target, and both tv_left and tv_right forward to the
        // same onViewClicked, which then tells them apart by view id.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Each of the three levels gets a RecyclerView field and a RelativeLayout field; the
        // fragment lists items through the first and shows or hides a level through the second.
        view = finder.findRequiredView(source, R.id.rv_jobtitle_1, "field 'rvJobtitle1'");
        target.rvJobtitle1 = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.rl_jobtitle_1, "field 'rlJobtitle1'");
        target.rlJobtitle1 = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.rv_jobtitle_2, "field 'rvJobtitle2'");
        target.rvJobtitle2 = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.rl_jobtitle_2, "field 'rlJobtitle2'");
        target.rlJobtitle2 = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.rv_jobtitle_3, "field 'rvJobtitle3'");
        target.rvJobtitle3 = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.rl_jobtitle_3, "field 'rlJobtitle3'");
        target.rlJobtitle3 = (RelativeLayout) view;
    }

    /**
     * Nulls exactly the fields inject assigned, so the fragment holds no view references after
     * this call.
     */
    public static void reset(cn.solnevan.main.fragment.SelectedJobTitleFragment target) {
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rvJobtitle1 = null;
        target.rlJobtitle1 = null;
        target.rvJobtitle2 = null;
        target.rlJobtitle2 = null;
        target.rvJobtitle3 = null;
        target.rlJobtitle3 = null;
    }
}
