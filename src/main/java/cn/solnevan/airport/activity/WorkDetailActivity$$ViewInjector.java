/*
 * Binds the views of WorkDetailActivity's layout to its package-private fields, and later clears
 * them. inject looks up each resource id through the ButterKnife Finder on the given source, casts
 * the found view to the field's declared type and stores it on the target. reset sets the same 27
 * fields back to null. Both methods must cover the same fields, so a view added to one list needs
 * a matching line in the other.
 */
package cn.solnevan.airport.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * Holds only static methods and keeps no state of its own; the target activity alone carries the
 * bound views.
 */
public class WorkDetailActivity$$ViewInjector {
    /**
     * Fills the fields in the order of the calls below. findRequiredView fails when an id is
     * absent from the layout and names the field from the quoted text, so a missing view stops
     * binding before any later field is set. Each cast must match the view class in the layout, or
     * a ClassCastException is thrown at that line.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.activity.WorkDetailActivity target, Object source) {
        View view;
        // The one local variable is reused for every lookup; each value only matters until it is
        // cast and stored on the next line.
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
        view = finder.findRequiredView(source, R.id.airport_work_img_head, "field 'airportWorkImgHead'");
        target.airportWorkImgHead = (ImageView) view;
        view = finder.findRequiredView(source, R.id.airport_work_tv_name, "field 'airportWorkTvName'");
        // This field is declared as AppCompatTextView, so the view in the layout must be that
        // class or a subclass; a plain TextView here would fail the cast, unlike the TextView
        // fields around it.
        target.airportWorkTvName = (AppCompatTextView) view;
        view = finder.findRequiredView(source, R.id.tv_sex_xb_age, "field 'tvSexXbAge'");
        target.tvSexXbAge = (TextView) view;
        view = finder.findRequiredView(source, R.id.labe, "field 'labe'");
        target.labe = (TextView) view;
        view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
        target.delete = (AppCompatTextView) view;
        view = finder.findRequiredView(source, R.id.attention, "field 'attention'");
        target.attention = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = (ImageView) view;
        view = finder.findRequiredView(source, R.id.textnum, "field 'textnum'");
        target.textnum = (TextView) view;
        view = finder.findRequiredView(source, R.id.airport_work_tv_time, "field 'airportWorkTvTime'");
        target.airportWorkTvTime = (AppCompatTextView) view;
        view = finder.findRequiredView(source, R.id.keep, "field 'keep'");
        target.keep = (AppCompatTextView) view;
        view = finder.findRequiredView(source, R.id.keep_img, "field 'keepImg'");
        target.keepImg = (ImageView) view;
        view = finder.findRequiredView(source, R.id.airport_work_tv_msg, "field 'airportWorkTvMsg'");
        target.airportWorkTvMsg = (AppCompatTextView) view;
        view = finder.findRequiredView(source, R.id.work_tv_img, "field 'workTvImg'");
        target.workTvImg = (ImageView) view;
        view = finder.findRequiredView(source, R.id.share_num, "field 'shareNum'");
        target.shareNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_share_tv, "field 'imgShareTv'");
        target.imgShareTv = (ImageView) view;
        view = finder.findRequiredView(source, R.id.rl_keep, "field 'rlKeep'");
        target.rlKeep = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.airport_work_tv_content, "field 'airportWorkTvContent'");
        target.airportWorkTvContent = (AppCompatTextView) view;
        view = finder.findRequiredView(source, R.id.topic_name, "field 'topicName'");
        target.topicName = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_topic, "field 'llTopic'");
        target.llTopic = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
        target.rlAll = (RelativeLayout) view;
    }
    /**
     * Undoes inject by dropping each reference, so the activity no longer holds the views. It
     * performs no lookups, so it also runs after a partly failed inject. The fields stay null
     * until inject runs again.
     */
    public static void reset(cn.solnevan.airport.activity.WorkDetailActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.airportWorkImgHead = null;
        target.airportWorkTvName = null;
        target.tvSexXbAge = null;
        target.labe = null;
        target.delete = null;
        target.attention = null;
        target.ivMore = null;
        target.textnum = null;
        target.airportWorkTvTime = null;
        target.keep = null;
        target.keepImg = null;
        target.airportWorkTvMsg = null;
        target.workTvImg = null;
        target.shareNum = null;
        target.imgShareTv = null;
        target.rlKeep = null;
        target.airportWorkTvContent = null;
        target.topicName = null;
        target.llTopic = null;
        target.rlAll = null;
    }
}
