/*
 * Binds the twelve view fields of MainAllActivity from a source view hierarchy, and clears them
 * again. inject looks each field up by its resource id through the finder and casts it to the
 * field's widget type. reset sets the same twelve fields back to null, so the two methods must
 * stay in step whenever a field is added or removed.
 */
package cn.solnevan.main.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MainAllActivity$$ViewInjector
{
    /**
     * The quoted field name goes with each lookup so that a failed required lookup can name the
     * field it was meant for. Each cast must match the widget type declared in the layout.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.MainAllActivity target, Object source)
    {
        target.flMain = (FrameLayout) finder.findRequiredView(source, R.id.fl_main, "field 'flMain'");
        target.ivgMainHead = (ImageView) finder.findRequiredView(source, R.id.ivg_main_head, "field 'ivgMainHead'");
        target.tvNotify = (TextView) finder.findRequiredView(source, R.id.tv_notify, "field 'tvNotify'");
        target.tvNotifyCount = (TextView) finder.findRequiredView(source, R.id.tv_notify_count, "field 'tvNotifyCount'");
        target.tvNotifyRong = (TextView) finder.findRequiredView(source, R.id.tv_notify_rong, "field 'tvNotifyRong'");
        target.tvNotify_ = (TextView) finder.findRequiredView(source, R.id.tv_notify_, "field 'tvNotify_'");
        target.tvOpportunity = (TextView) finder.findRequiredView(source, R.id.tv_opportunity, "field 'tvOpportunity'");
        target.tvMy = (TextView) finder.findRequiredView(source, R.id.tv_my, "field 'tvMy'");
        target.ivRelease = (ImageView) finder.findRequiredView(source, R.id.iv_release, "field 'ivRelease'");
        target.tvMyCount = (TextView) finder.findRequiredView(source, R.id.tv_my_count, "field 'tvMyCount'");
        target.llBottom = (LinearLayout) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBot = (LinearLayout) finder.findRequiredView(source, R.id.ll_bot, "field 'llBot'");
    }

    /**
     * Nulls every field that inject assigned, so the activity no longer holds the views. It
     * touches no other state on the target.
     */
    public static void reset(cn.solnevan.main.activity.MainAllActivity target)
    {
        target.flMain = null;
        target.ivgMainHead = null;
        target.tvNotify = null;
        target.tvNotifyCount = null;
        target.tvNotifyRong = null;
        target.tvNotify_ = null;
        target.tvOpportunity = null;
        target.tvMy = null;
        target.ivRelease = null;
        target.tvMyCount = null;
        target.llBottom = null;
        target.llBot = null;
    }
}
