/*
 * Binds the seven profile-screen views of MyMainFragment from a view source onto its fields. The
 * logo, info, assistant and setting views each get a click listener forwarding to onViewClicked,
 * which tells them apart by view id. The cover, name and photo album are bound as fields only.
 * reset sets each of the seven fields back to null so the fragment stops holding the views.
 */
package cn.solnevan.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.widget.PhotoAlbumView;

public class MyMainFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.fragment.MyMainFragment target, Object source) {
        View view;
        // findRequiredView fails if an id is missing from the layout, naming the field in its
        // message, so every view here must exist even when it is later hidden.
        view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
        target.ivCover = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = (ImageView) view;
        // Each listener captures the final target; all four are identical, so which view was
        // clicked is decided only by its id inside onViewClicked.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
        target.tvInfo = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_assistant, "field 'tvAssistant' and method 'onViewClicked'");
        target.tvAssistant = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        // The photo album gets no listener here, only the field assignment.
        view = finder.findRequiredView(source, R.id.pav_photo, "field 'pavPhoto'");
        target.pavPhoto = (PhotoAlbumView) view;
    }

    /**
     * Clears only the field references; the click listeners remain on the views themselves.
     */
    public static void reset(cn.solnevan.my.fragment.MyMainFragment target) {
        target.ivCover = null;
        target.ivLogo = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvAssistant = null;
        target.tvSetting = null;
        target.pavPhoto = null;
    }
}
