/*
 * Binds the video detail screen's layout views to the activity's package-private fields, and
 * clears them again. inject looks up each view by resource id through the ButterKnife finder,
 * casts it to the field's declared type and assigns it. reset nulls the same fields. inject has to
 * run after the layout is inflated and before any code reads these fields, because the activity's
 * setup code calls methods on them with no null checks.
 */
package cn.solnevan.video.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.video.ui.PrepareView;

import com.google.android.material.tabs.TabLayout;

public class VideoDetailActivity$$ViewInjector {
    /**
     * source is what the finder searches for the ids. The lookups run one after another, so a
     * failure at any step stops the rest and leaves every later field null.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.video.activity.VideoDetailActivity target, Object source) {
        View view;
        // findRequiredView throws when the id is not found, and its message names the quoted
        // field. A layout missing any of these ids therefore stops injection at once, instead of
        // leaving a null field to fail later.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_video_content, "field 'tvVideoContent'");
        target.tvVideoContent = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
        target.tvShare = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
        target.tvCollect = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_comments, "field 'tvComments'");
        target.tvComments = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_addmore, "field 'tvAddmore'");
        target.tvAddmore = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = (ImageView) view;
        view = finder.findRequiredView(source, R.id.airport_work_tv_name, "field 'airportWorkTvName'");
        target.airportWorkTvName = (AppCompatTextView) view;
        view = finder.findRequiredView(source, R.id.labe, "field 'labe'");
        target.labe = (TextView) view;
        view = finder.findRequiredView(source, R.id.airport_work_tv_time, "field 'airportWorkTvTime'");
        target.airportWorkTvTime = (AppCompatTextView) view;
        view = finder.findRequiredView(source, R.id.attention, "field 'attention'");
        target.attention = (TextView) view;
        view = finder.findRequiredView(source, R.id.airc_tab, "field 'aircTab'");
        target.aircTab = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = (ViewPager) view;
        view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
        target.activityMain = (CoordinatorLayout) view;
        // The player view is added into this container at play time, and a tap on the container
        // starts playback.
        view = finder.findRequiredView(source, R.id.player_container, "field 'playerContainer'");
        target.playerContainer = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.cons, "field 'cons'");
        target.cons = (ConstraintLayout) view;
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_vip_money, "field 'tvVipMoney'");
        target.tvVipMoney = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
        target.tvBuy = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_buy_num, "field 'tvBuyNum'");
        target.tvBuyNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.rl_vip, "field 'rlVip'");
        target.rlVip = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        // Each cast must match the view class used in the layout, or injection throws
        // ClassCastException at this line.
        target.imgCancel = (TextView) view;
        view = finder.findRequiredView(source, R.id.prepare_view, "field 'prepareView'");
        // The activity later finds the cover image inside this PrepareView and hands the view to
        // the player controller as an overlay.
        target.prepareView = (PrepareView) view;
        view = finder.findRequiredView(source, R.id.tv_album_name, "field 'tvAlbumName'");
        target.tvAlbumName = (TextView) view;
        view = finder.findRequiredView(source, R.id.album_recy, "field 'albumRecy'");
        // The activity gives this list a horizontal layout manager and the album adapter.
        target.albumRecy = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.ll_album, "field 'llAlbum'");
        target.llAlbum = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_browes_num, "field 'tvBrowesNum'");
        target.tvBrowesNum = (TextView) view;
    }

    /**
     * Nulls every field that inject set, in the same order, so the activity no longer holds views
     * from its layout. The activity reads these fields without null checks, so they must not be
     * used after reset.
     */
    public static void reset(cn.solnevan.video.activity.VideoDetailActivity target) {
        target.tvTitle = null;
        target.tvVideoContent = null;
        target.tvShare = null;
        target.tvCollect = null;
        target.tvComments = null;
        target.tvAddmore = null;
        target.ll = null;
        target.head = null;
        target.airportWorkTvName = null;
        target.labe = null;
        target.airportWorkTvTime = null;
        target.attention = null;
        target.aircTab = null;
        target.viewPager = null;
        target.activityMain = null;
        target.playerContainer = null;
        target.cons = null;
        target.tvMoney = null;
        target.tvVipMoney = null;
        target.tvBuy = null;
        target.tvBuyNum = null;
        target.rlVip = null;
        target.imgCancel = null;
        target.prepareView = null;
        target.tvAlbumName = null;
        target.albumRecy = null;
        target.llAlbum = null;
        target.tvBrowesNum = null;
    }
}
