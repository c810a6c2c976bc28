/*
 * Binds the brand search screen's views to fields on a BrandSearchActivity and clears them again.
 * inject looks up each id from the layout and casts the view to its field's type. reset sets the
 * same twelve fields back to null. inject must run after the layout is in place, because every
 * lookup is required and ButterKnife throws when an id is missing. A view whose class does not
 * match its field's type fails at the cast.
 */
package cn.solnevan.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class BrandSearchActivity$$ViewInjector {
    /**
     * Fills all twelve fields in one pass; the quoted field name is only used in the error message
     * when that lookup fails.
     */
    public static void inject(ButterKnife.Finder finder, final BrandSearchActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.imgCancel = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightThree = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightOne = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightTwo = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.imgRightFore = (TextView) view;
        view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.vTitle = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.etInput = (EditText) view;
        view = finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear'");
        target.ibClear = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.tvCancel = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.llTitle = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.rv_jobtitles, "field 'rvJobtitles'");
        target.rvJobtitles = (RecyclerView) view;
    }

    /**
     * Drops every view reference that inject set, so the activity no longer points at the old view
     * tree; touching these fields after this call sees null.
     */
    public static void reset(BrandSearchActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.etInput = null;
        target.ibClear = null;
        target.tvCancel = null;
        target.llTitle = null;
        target.rvJobtitles = null;
    }
}
