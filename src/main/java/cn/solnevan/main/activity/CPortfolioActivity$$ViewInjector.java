/*
 * Binds the portfolio activity's views by id onto its package-private fields, and wires four of
 * them (img_cancel, img_right_two, port_tv_cancel, port_tv_fix) to one shared onViewClicked
 * handler. reset sets the same eleven fields back to null.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CPortfolioActivity$$ViewInjector {

    /**
     * 绑定视图
     */
    public static void inject(final ButterKnife.Finder finder, final CPortfolioActivity target, Object source) {

        // One local is reused for each view that also gets a listener: the cast goes into the
        // field, and the listener is attached to the same view object.
        View view;
        // The finder looks the id up in source. The description string is the text ButterKnife
        // puts in the error it throws when a required view is missing.
        view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
        target.imgCancel = (TextView) view;
        // The anonymous listener captures the final target, so clicks go to the activity instance
        // passed to inject.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        view = finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo' and method 'onViewClicked'");
        target.imgRightTwo = (TextView) view;
        // initView later calls setOnClickListener on imgRightTwo with a lambda. A View keeps one
        // click listener, so that lambda replaces this one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each cast must match the view type declared in the layout, or a ClassCastException is
        // thrown here.
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.rvPortfolio = (RecyclerView) finder.findRequiredView(source, R.id.rv_portfolio, "field 'rvPortfolio'");
        view = finder.findRequiredView(source, R.id.port_tv_cancel, "field 'portTvCancel' and method 'onViewClicked'");
        target.portTvCancel = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.port_tv_fix, "field 'portTvFix' and method 'onViewClicked'");
        target.portTvFix = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.portLl = (RelativeLayout) finder.findRequiredView(source, R.id.port_ll, "field 'portLl'");
        target.allLayout = (LinearLayout) finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
    }

    /**
     * 解绑视图
     */
    public static void reset(CPortfolioActivity target) {
        // Only the fields are cleared. Listeners attached in inject stay on the views and still
        // point at target.
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.vTitle = null;
        target.rvPortfolio = null;
        target.portTvCancel = null;
        target.portTvFix = null;
        target.portLl = null;
        target.allLayout = null;
    }
}
