/*
 * Binds and unbinds the nine view fields of MeetSearchActivity. inject looks up each view in
 * source through ButterKnife's Finder by its resource id, casts it to the field's type and assigns
 * it. A layout lacking any of these ids, or holding a view of another type under one of them,
 * therefore fails here rather than later. reset sets the same nine fields back to null.
 */
package cn.solnevan.meet.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MeetSearchActivity$$ViewInjector {

    /**
     * The quoted third argument of each findRequiredView call names the field in the error raised
     * when source has no view with that id.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.activity.MeetSearchActivity target, Object source) {
        target.eyes = (ImageView) finder.findRequiredView(source, R.id.eyes, "field 'eyes'");
        target.eyesName = (TextView) finder.findRequiredView(source, R.id.eyes_name, "field 'eyesName'");
        target.llCancel = (RelativeLayout) finder.findRequiredView(source, R.id.ll_cancel, "field 'llCancel'");
        target.etInput = (EditText) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.imgSearch = (ImageView) finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
        target.rvMeet = (RecyclerView) finder.findRequiredView(source, R.id.rv_meet, "field 'rvMeet'");
        target.llTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.hotRecy = (RecyclerView) finder.findRequiredView(source, R.id.hot_recy, "field 'hotRecy'");
        target.tvNameType = (TextView) finder.findRequiredView(source, R.id.tv_name_type, "field 'tvNameType'");
    }

    /**
     * Clears every field that inject assigned, so a field added to inject also needs a line here.
     */
    public static void reset(cn.solnevan.meet.activity.MeetSearchActivity target) {
        target.eyes = null;
        target.eyesName = null;
        target.llCancel = null;
        target.etInput = null;
        target.imgSearch = null;
        target.rvMeet = null;
        target.llTitle = null;
        target.hotRecy = null;
        target.tvNameType = null;
    }

}
