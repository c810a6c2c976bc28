/*
 * Copies the invitation-code screen's title-bar views and invite list from a view source into the
 * activity's package-visible fields, and clears them again. inject looks up each id through
 * ButterKnife's finder, which fails with the quoted field description if the view is missing, then
 * casts the view to the field's type. reset nulls the same five fields.
 */
package cn.solnevan.my.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyinvitationcodeActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, MyinvitationcodeActivity activity, Object source)
    {
        activity.tvLeft = (TextView)finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        activity.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
        activity.tvRight = ((TextView)finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"));
        activity.vTitle = ((RelativeLayout)finder.findRequiredView(source, R.id.v_title, "field 'vTitle'"));
        activity.recyInvite = ((RecyclerView)finder.findRequiredView(source, R.id.recy_invite, "field 'recyInvite'"));
    }

    public static void reset(MyinvitationcodeActivity activity)
    {
        activity.tvLeft = null;
        activity.tvTitle = null;
        activity.tvRight = null;
        activity.vTitle = null;
        activity.recyInvite = null;
    }
}
