/*
 * Binds the project search screen's six views to fields on a CoorSearchActivity by layout id and
 * casts each one to its field's type. reset nulls the same fields again. inject has to run once
 * the layout exists, because every lookup is required.
 */
package cn.solnevan.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CoorSearchActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CoorSearchActivity target, Object source) {
        View view;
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
        view = finder.findRequiredView(source, R.id.huati, "field 'huati'");
        target.huati = (TextView) view;
    }

    /**
     * Clears each field that inject set; any use of them afterwards sees null.
     */
    public static void reset(CoorSearchActivity target) {
        target.etInput = null;
        target.ibClear = null;
        target.tvCancel = null;
        target.llTitle = null;
        target.rvJobtitles = null;
        target.huati = null;
    }
}
