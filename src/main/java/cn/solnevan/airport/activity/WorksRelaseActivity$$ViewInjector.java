/*
 * Binds each view field of WorksRelaseActivity to the view with the matching id in the given
 * source, and clears them again. inject uses findRequiredView, so each of these ids must be
 * present in the layout; the last argument names the field for the failure message. reset nulls
 * the same fields so the activity no longer refers to its views. ll_original and
 * work_switch_original are not handled here, which is why initView looks them up itself.
 */
package cn.solnevan.airport.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;

public class WorksRelaseActivity$$ViewInjector {
    /**
     * Called through ButterKnife.inject from the activity's onCreate, with the activity as target
     * and source; any code that reads these fields must run after this call.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.WorksRelaseActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.etInput = (EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.rvPhoto = (MyRecyclerView) finder.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'");
        target.switchImg = (ImageView) finder.findRequiredView(source, R.id.switch_img, "field 'switchImg'");
        target.llAir = (LinearLayout) finder.findRequiredView(source, R.id.ll_air, "field 'llAir'");
        target.workSwitchImg = (ImageView) finder.findRequiredView(source, R.id.work_switch_img, "field 'workSwitchImg'");
        target.llWork = (LinearLayout) finder.findRequiredView(source, R.id.ll_work, "field 'llWork'");
        target.tvTag = (TextView) finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
        target.tagLl = (LinearLayout) finder.findRequiredView(source, R.id.tag_ll, "field 'tagLl'");
        target.llTop = (LinearLayout) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.etTopic = (EditText) finder.findRequiredView(source, R.id.et_topic, "field 'etTopic'");
        target.rlTopic = (RelativeLayout) finder.findRequiredView(source, R.id.rl_topic, "field 'rlTopic'");
        target.recyTopic = (RecyclerView) finder.findRequiredView(source, R.id.recy_topic, "field 'recyTopic'");
        target.llTopic = (LinearLayout) finder.findRequiredView(source, R.id.ll_topic, "field 'llTopic'");
        target.topicCancel = (TextView) finder.findRequiredView(source, R.id.topic_cancel, "field 'topicCancel'");
    }

    /**
     * Sets every field that inject assigned back to null; fields the activity sets itself, such as
     * the adapters and models, are left untouched.
     */
    public static void reset(cn.solnevan.airport.activity.WorksRelaseActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.vTitle = null;
        target.etInput = null;
        target.rvPhoto = null;
        target.switchImg = null;
        target.llAir = null;
        target.workSwitchImg = null;
        target.llWork = null;
        target.tvTag = null;
        target.tagLl = null;
        target.llTop = null;
        target.etTopic = null;
        target.rlTopic = null;
        target.recyTopic = null;
        target.llTopic = null;
        target.topicCancel = null;
    }
}
