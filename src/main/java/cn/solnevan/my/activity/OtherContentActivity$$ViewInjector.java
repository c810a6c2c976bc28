/*
 * Binds the agreement screen's back button, title views and WebView into OtherContentActivity's
 * fields, and clears them again. Besides storing tv_left, inject gives that view a click listener
 * that calls onViewClicked, so that method must stay non-private. reset nulls only the four
 * fields.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class OtherContentActivity$$ViewInjector
{
    /**
     * target is final so the anonymous listener below can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final OtherContentActivity target, Object source)
    {
        View view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = ((TextView)view);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                target.onViewClicked();
            }
        });
        target.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
        target.tvRight = ((TextView)finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"));
        target.wvContent = ((WebView)finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'"));
    }

    public static void reset(OtherContentActivity target)
    {
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.wvContent = null;
    }
}
