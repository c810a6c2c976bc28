/*
 * Binds the views of the delivery confirmation screen into the package-private fields of
 * ConfirmDeliveryActivity, and clears them again. inject looks up each of the twenty-four layout
 * ids in the given source and casts the result to the field's type. reset sets the same fields
 * back to null so the activity no longer holds the views. Both methods list the same fields, so a
 * field added to one must be added to the other.
 */
package cn.solnevan.main.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ConfirmDeliveryActivity$$ViewInjector {
    /**
     * The finder and the source decide where the lookups happen, so this one method serves any
     * object whose view tree contains these ids. Only target's fields are written, so target must
     * already exist. Fields are filled one by one in order, so a failure part way through leaves
     * the earlier ones set.
     */
    public static void inject(ButterKnife.Finder finder, final ConfirmDeliveryActivity target, Object source) {
        // findRequiredView throws when the id is not found and puts the quoted field text in its
        // message. The cast throws ClassCastException if the layout holds a view of another type
        // under this id.
        target.imgCancel = (TextView)finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView)finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView)finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView)finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView)finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout)finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.imgHead = (ImageView)finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
        target.workName = (TextView)finder.findRequiredView(source, R.id.work_name, "field 'workName'");
        target.name = (TextView)finder.findRequiredView(source, R.id.name, "field 'name'");
        target.imgPersonNum = (ImageView)finder.findRequiredView(source, R.id.img_person_num, "field 'imgPersonNum'");
        target.personNumTv = (TextView)finder.findRequiredView(source, R.id.person_num_tv, "field 'personNumTv'");
        target.timeTv = (TextView)finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.red = (TextView)finder.findRequiredView(source, R.id.red, "field 'red'");
        target.shijidianRed = (TextView)finder.findRequiredView(source, R.id.shijidian_red, "field 'shijidianRed'");
        target.imgRed = (TextView)finder.findRequiredView(source, R.id.img_red, "field 'imgRed'");
        target.gulij = (TextView)finder.findRequiredView(source, R.id.gulij, "field 'gulij'");
        target.imgBlack = (TextView)finder.findRequiredView(source, R.id.img_black, "field 'imgBlack'");
        target.rlSj = (RelativeLayout)finder.findRequiredView(source, R.id.rl_sj, "field 'rlSj'");
        target.numGljPep = (TextView)finder.findRequiredView(source, R.id.num_glj_pep, "field 'numGljPep'");
        target.tvCom = (TextView)finder.findRequiredView(source, R.id.tv_com, "field 'tvCom'");
        target.imgShijidianRed = (TextView)finder.findRequiredView(source, R.id.img_shijidian_red, "field 'imgShijidianRed'");
        target.shijidian = (TextView)finder.findRequiredView(source, R.id.shijidian, "field 'shijidian'");
        target.btConfirm = (TextView)finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'");
    }

    /**
     * Nulls every field that inject sets and does nothing to the views themselves, so it is the
     * counterpart to call once the views are no longer to be used.
     */
    public static void reset(ConfirmDeliveryActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.imgHead = null;
        target.workName = null;
        target.name = null;
        target.imgPersonNum = null;
        target.personNumTv = null;
        target.timeTv = null;
        target.red = null;
        target.shijidianRed = null;
        target.imgRed = null;
        target.gulij = null;
        target.imgBlack = null;
        target.rlSj = null;
        target.numGljPep = null;
        target.tvCom = null;
        target.imgShijidianRed = null;
        target.shijidian = null;
        target.btConfirm = null;
    }
}
