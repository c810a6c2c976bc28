/*
 * Binds and unbinds the five view fields of AirColumnSearchActivity by resource id. inject looks
 * up each id through the ButterKnife finder and casts the view to the field's widget type, and
 * reset nulls the same fields so the activity stops holding the views. The fields must stay
 * package-visible for these direct assignments.
 */
package cn.solnevan.search.activity;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AirColumnSearchActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.search.activity.AirColumnSearchActivity target, Object source) {
        // findRequiredView fails when the id is absent from the source, and the quoted text names
        // the field in that error.
        target.etInput = (EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.ibClear = (ImageButton) finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear'");
        target.tvCancel = (TextView) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.llTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.rvJobtitles = (RecyclerView) finder.findRequiredView(source, R.id.rv_jobtitles, "field 'rvJobtitles'");
    }

    public static void reset(cn.solnevan.search.activity.AirColumnSearchActivity target) {
        target.etInput = null;
        target.ibClear = null;
        target.tvCancel = null;
        target.llTitle = null;
        target.rvJobtitles = null;
    }
}
