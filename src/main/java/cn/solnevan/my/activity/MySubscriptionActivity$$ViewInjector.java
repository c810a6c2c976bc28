/*
 * Binds the subscription activity's title views and list to views in its layout, and clears them
 * again. inject finds each id through the finder on the given source and casts it to the field's
 * type, so a view of another class under one of these ids throws a ClassCastException. reset sets
 * every field back to null.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MySubscriptionActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MySubscriptionActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source. The quoted field name
        // only labels that failure.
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
        // Must be a RecyclerView, because initView sets its layout manager and the paged adapter
        // on it.
        view = finder.findRequiredView(source, R.id.my_sub_recy, "field 'mySubRecy'");
        target.mySubRecy = (RecyclerView) view;
    }

    public static void reset(MySubscriptionActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.mySubRecy = null;
    }
}
