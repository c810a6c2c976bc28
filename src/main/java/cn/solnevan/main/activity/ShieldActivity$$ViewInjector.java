/*
 * Binds the ten view fields of ShieldActivity to views looked up by id from a source, and clears
 * them again. inject fetches each id through the finder, passing a string that names the target
 * field, and casts the view to that field's declared type; reset sets the same ten fields back to
 * null.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ShieldActivity$$ViewInjector {
    /**
     * Each cast assumes the layout declares that id with a compatible view class. A mismatch fails
     * here with a ClassCastException at injection time, not later when the field is used.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.ShieldActivity target, Object source) {
        View view;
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
        view = finder.findRequiredView(source, R.id.shield_recy, "field 'shieldRecy'");
        target.shieldRecy = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.shield_swp, "field 'shieldSwp'");
        target.shieldSwp = (SwipeRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.add_shield_company, "field 'addShieldCompany'");
        target.addShieldCompany = (TextView) view;
    }

    /**
     * After this runs, the target no longer holds its views, and any of these fields read later is
     * null.
     */
    public static void reset(cn.solnevan.main.activity.ShieldActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.shieldRecy = null;
        target.shieldSwp = null;
        target.addShieldCompany = null;
    }
}
