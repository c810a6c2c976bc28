/*
 * Binds and unbinds the fifteen view fields of MeetShareZyActivity: the title bar with its cancel
 * and four right-hand text views, the share card with cover, avatar, name and intro text, the
 * share button, and the layout ll that the share popup anchors to. inject finds each view in
 * source by resource id through ButterKnife's Finder and casts it to the field's type. reset sets
 * all fifteen back to null.
 */
package cn.solnevan.meet.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MeetShareZyActivity$$ViewInjector {

    /**
     * Each findRequiredView call fails with the quoted field name when source lacks that id, so
     * the layout must contain all fifteen ids. Each cast fails if a view has another type; for
     * example, img_cancel must resolve to a TextView.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.activity.MeetShareZyActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.oneImgCus = (ImageView) finder.findRequiredView(source, R.id.one_img_cus, "field 'oneImgCus'");
        target.ivHead = (ImageView) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvZy = (TextView) finder.findRequiredView(source, R.id.tv_zy, "field 'tvZy'");
        target.iv = (ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.conZy = (ConstraintLayout) finder.findRequiredView(source, R.id.con_zy, "field 'conZy'");
        target.btShare = (TextView) finder.findRequiredView(source, R.id.bt_share, "field 'btShare'");
        target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    }

    /**
     * Drops the activity's references to its views. It clears every field inject assigned, so any
     * field added there must be added here too.
     */
    public static void reset(cn.solnevan.meet.activity.MeetShareZyActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.oneImgCus = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvZy = null;
        target.iv = null;
        target.conZy = null;
        target.btShare = null;
        target.ll = null;
    }

}
