/*
 * Binds the detail screen's views to the activity's fields and later unbinds them. inject looks up
 * each view by its resource id through the ButterKnife Finder, casts it to the field's declared
 * type and stores it on the target. reset sets the same 27 fields back to null. The activity's
 * initView and its handlers use these fields without null checks, so inject must run on the
 * inflated layout before them, and any view access after reset throws a NullPointerException.
 */
package cn.solnevan.airport.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * Has only static methods and keeps no state of its own, so each call acts only on the target
 * passed in.
 */
public class DesignViewDetilActivity$$ViewInjector
{
    /**
     * source is whatever the Finder searches for the ids. findRequiredView fails instead of
     * returning null when an id is not found, and the quoted text names the field in that error. A
     * layout that lacks any of these ids therefore stops binding at the first missing one.
     */
    public static void inject(ButterKnife.Finder finder, DesignViewDetilActivity target, Object source) {
        // Each cast must match the view class that the layout declares for that id, or
        // ClassCastException is thrown here rather than later. imgCancel and the img_right_* ids
        // are bound as TextView, because the activity sets drawables and text on them.
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.ivHead = (ImageView) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.tvHeadName = (TextView) finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.llHeadTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_head_title, "field 'llHeadTitle'");
        target.designViewTitle = (TextView) finder.findRequiredView(source, R.id.design_view_title, "field 'designViewTitle'");
        target.designViewHead = (ImageView) finder.findRequiredView(source, R.id.design_view_head, "field 'designViewHead'");
        target.designViewName = (TextView) finder.findRequiredView(source, R.id.design_view_name, "field 'designViewName'");
        target.topicName = (TextView) finder.findRequiredView(source, R.id.topic_name, "field 'topicName'");
        target.llTopic = (LinearLayout) finder.findRequiredView(source, R.id.ll_topic, "field 'llTopic'");
        target.designViewTime = (TextView) finder.findRequiredView(source, R.id.design_view_time, "field 'designViewTime'");
        target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.showdiarys = (WebView) finder.findRequiredView(source, R.id.showdiarys, "field 'showdiarys'");
        target.recommRecy = (RecyclerView) finder.findRequiredView(source, R.id.recomm_recy, "field 'recommRecy'");
        target.evImg = (ImageView) finder.findRequiredView(source, R.id.ev_img, "field 'evImg'");
        // keep and airportWorkTvMsg are cast to AppCompatTextView, the type their fields declare.
        // The activity writes the collect count and the comment count into them.
        target.keep = (AppCompatTextView) finder.findRequiredView(source, R.id.keep, "field 'keep'");
        target.keepImg = (ImageView) finder.findRequiredView(source, R.id.keep_img, "field 'keepImg'");
        target.airportWorkTvMsg = (AppCompatTextView) finder.findRequiredView(source, R.id.airport_work_tv_msg, "field 'airportWorkTvMsg'");
        target.workTvImg = (ImageView) finder.findRequiredView(source, R.id.work_tv_img, "field 'workTvImg'");
        target.shareNum = (TextView) finder.findRequiredView(source, R.id.share_num, "field 'shareNum'");
        target.imgShareTv = (ImageView) finder.findRequiredView(source, R.id.img_share_tv, "field 'imgShareTv'");
        target.rlKeep = (RelativeLayout) finder.findRequiredView(source, R.id.rl_keep, "field 'rlKeep'");
        target.plLl = (LinearLayout) finder.findRequiredView(source, R.id.pl_ll, "field 'plLl'");
        target.tvReprintName = (TextView) finder.findRequiredView(source, R.id.tv_reprint_name, "field 'tvReprintName'");
    }

    /**
     * Clears every field that inject sets, in the same order. The two lists must be kept in step,
     * because a field added to inject but not here keeps its view referenced after reset.
     */
    public static void reset(DesignViewDetilActivity target) {
        target.imgCancel = null;
        target.ivHead = null;
        target.tvHeadName = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.llHeadTitle = null;
        target.designViewTitle = null;
        target.designViewHead = null;
        target.designViewName = null;
        target.topicName = null;
        target.llTopic = null;
        target.designViewTime = null;
        target.rl = null;
        target.showdiarys = null;
        target.recommRecy = null;
        target.evImg = null;
        target.keep = null;
        target.keepImg = null;
        target.airportWorkTvMsg = null;
        target.workTvImg = null;
        target.shareNum = null;
        target.imgShareTv = null;
        target.rlKeep = null;
        target.plLl = null;
        target.tvReprintName = null;
    }
}
