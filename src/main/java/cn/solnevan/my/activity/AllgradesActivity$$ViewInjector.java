/*
 * Binds nine views from a layout into fields of AllgradesActivity and later clears them. inject
 * looks up each view by resource id through the ButterKnife Finder and casts it to the type of the
 * matching package-visible field. reset sets the same nine fields back to null. inject needs a
 * source whose view tree already holds every listed id.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AllgradesActivity$$ViewInjector {
    /**
     * If an id is missing, findRequiredView fails, and the quoted field name tells which binding
     * failed; a view of an incompatible class fails at the cast instead.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.AllgradesActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        // img_cancel is bound as a TextView rather than an ImageView, so the layout must declare
        // it as a TextView or a subclass.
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
        view = finder.findRequiredView(source, R.id.recy, "field 'recy'");
        target.recy = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.iv_dy, "field 'ivDy'");
        target.ivDy = (ImageView) view;
    }

    /**
     * Clears exactly the fields inject assigned, so the activity no longer references its views.
     */
    public static void reset(cn.solnevan.my.activity.AllgradesActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.recy = null;
        target.ivDy = null;
    }
}
