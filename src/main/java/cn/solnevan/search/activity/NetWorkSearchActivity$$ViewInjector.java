/*
 * Binds the twelve view fields of NetWorkSearchActivity by looking each one up by id and casting
 * it to the field's type, and nulls them all in reset. inject must run before the activity touches
 * these fields.
 */
package cn.solnevan.search.activity;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class NetWorkSearchActivity$$ViewInjector
{

    /**
     * The third argument of each lookup names the field, so a view missing from the layout can be
     * reported against the field it was meant for.
     */
    public static void inject(ButterKnife.Finder finder, final NetWorkSearchActivity target, Object source)
    {

        // imgCancel and the four imgRight fields are cast to TextView, so the matching layout
        // views must be TextView instances or subclasses, or the cast throws ClassCastException.
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.etInput = (EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.ibClear = (ImageButton) finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear'");
        target.tvCancel = (TextView) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.llTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.rvJobtitles = (RecyclerView) finder.findRequiredView(source, R.id.rv_jobtitles, "field 'rvJobtitles'");
    }

    /**
     * Clearing every bound field releases the activity's view references; the fields are null
     * again until the next inject.
     */
    public static void reset(NetWorkSearchActivity target)
    {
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
