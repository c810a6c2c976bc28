/*
 * Fills CloudLabelsListActivity's view fields from its inflated layout and clears them again. The
 * twelve fields stay null until inject runs, so nothing in the activity may read them before that.
 * reset nulls them so the activity no longer holds the views.
 */
package cn.solnevan.meet.activity;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CloudLabelsListActivity$$ViewInjector {
    /**
     * findRequiredView fails and names the quoted field when source lacks that id, so each of
     * these ids must be in the layout passed in. The casts must also match the view types declared
     * there, such as the EditText for et_input and the ImageButton for ib_clear.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.activity.CloudLabelsListActivity target, Object source) {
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
        target.ryLabel = (RecyclerView) finder.findRequiredView(source, R.id.ry_label, "field 'ryLabel'");
    }

    /**
     * Clears exactly the fields that inject sets, in the same order.
     */
    public static void reset(cn.solnevan.meet.activity.CloudLabelsListActivity target) {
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
        target.ryLabel = null;
    }
}
