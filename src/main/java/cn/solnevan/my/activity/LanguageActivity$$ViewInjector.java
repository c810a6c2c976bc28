/*
 * Binds LanguageActivity's six view fields to views found by resource id in the given source, and
 * clears them again in reset. Each findRequiredView call takes a description naming the target
 * field, which describes the lookup if the id is absent. Each result is cast to the field's
 * declared type.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class LanguageActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.LanguageActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_set_en, "field 'tvSetEn'");
        target.tvSetEn = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_set_cn, "field 'tvSetCn'");
        target.tvSetCn = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.vTitle = (RelativeLayout) view;
    }

    /**
     * Sets every field bound in inject back to null, so the activity no longer holds references to
     * those views.
     */
    public static void reset(cn.solnevan.my.activity.LanguageActivity target) {
        target.tvSetEn = null;
        target.tvSetCn = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.vTitle = null;
    }
}
