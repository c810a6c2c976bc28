/*
 * Attaches and detaches the five widgets of AirSearchActivity by resource id. inject finds each
 * required view through the ButterKnife finder, casts it and assigns it straight to the
 * package-visible field, and reset sets the same fields back to null so the views are no longer
 * held.
 */
package cn.solnevan.search.activity;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AirSearchActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.search.activity.AirSearchActivity target, Object source) {
        // The quoted description names the field in the error that findRequiredView raises when
        // this id is missing from the source.
        target.etInput = (EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.ibClear = (ImageButton) finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear'");
        target.tvCancel = (TextView) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.llTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.rvJobtitles = (RecyclerView) finder.findRequiredView(source, R.id.rv_jobtitles, "field 'rvJobtitles'");
    }

    public static void reset(cn.solnevan.search.activity.AirSearchActivity target) {
        target.etInput = null;
        target.ibClear = null;
        target.tvCancel = null;
        target.llTitle = null;
        target.rvJobtitles = null;
    }
}
