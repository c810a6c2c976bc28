/*
 * Binds ShowPhotoActivity's edit button, caption text and photo pager from a view source onto its
 * fields, and routes edit-button clicks to onViewClicked; reset clears those same three fields.
 */
package cn.solnevan.my.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ShowPhotoActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.ShowPhotoActivity target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if tv_edit is absent from the layout,
        // so the view must exist even when initView hides it.
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) view;
        view = finder.findRequiredView(source, R.id.vp_photos, "field 'vpPhotos'");
        target.vpPhotos = (ViewPager) view;
    }

    public static void reset(cn.solnevan.my.activity.ShowPhotoActivity target) {
        target.tvEdit = null;
        target.tvContent = null;
        target.vpPhotos = null;
    }
}
