/*
 * Binds the five view fields of MainSearchActivity by looking each one up by id in the given
 * source and casting it to the field's type, and clears them again in reset. inject must run
 * before the activity uses any of these fields, which stay null until then.
 */
package cn.solnevan.search.activity;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MainSearchActivity$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final MainSearchActivity target, Object source)
    {

        target.etInput = (EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.ibClear = (ImageButton) finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear'");
        target.tvCancel = (TextView) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.llTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.rvJobtitles = (RecyclerView) finder.findRequiredView(source, R.id.rv_jobtitles, "field 'rvJobtitles'");
    }

    public static void reset(MainSearchActivity target)
    {
        // Nulling the fields drops the activity's references to the views once they are no longer
        // needed.
        target.etInput = null;
        target.ibClear = null;
        target.tvCancel = null;
        target.llTitle = null;
        target.rvJobtitles = null;
    }
}
