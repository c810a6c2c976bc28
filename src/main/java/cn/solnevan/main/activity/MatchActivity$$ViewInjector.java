/*
 * Binds MatchActivity's back text, cover image and loading text into its fields, and routes
 * back-text clicks to onViewClicked; reset clears those three fields.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MatchActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MatchActivity target, Object source) {
        View view;
        // findRequiredView fails with an error naming this description if the layout lacks the id,
        // so each of these three views must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0) {
                        target.onViewClicked();
                    }
                });
        target.ivCover = (ImageView) finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
        target.tvLoading = (TextView) finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    }

    public static void reset(MatchActivity target) {
        target.tvBack = null;
        target.ivCover = null;
        target.tvLoading = null;
    }
}
