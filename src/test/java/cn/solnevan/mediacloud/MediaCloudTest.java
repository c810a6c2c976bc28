/*
 * Drives the media cloud screens under Robolectric against the backend rule's server.
 * MediaAllActivity is used for browsing and adding to the cart, SetMediaFgActivity for a package's
 * privileges and purchase, and MediaOrderActivity with MediaOrderFgActivity for sync orders. Each
 * navigation is followed by reading the recorded intent and building the next screen from it.
 * Every step is then checked against the request bodies the server recorded. The first test uses
 * native graphics so text is really measured.
 */
package cn.solnevan.mediacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.solnevan.R;
import cn.solnevan.mediacloud.activity.MediaAllActivity;
import cn.solnevan.mediacloud.activity.MediaOrderActivity;
import cn.solnevan.mediacloud.activity.MediaOrderFgActivity;
import cn.solnevan.mediacloud.activity.SetMediaFgActivity;
import cn.solnevan.mediacloud.result.MediaAllResult;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.JobsSupport;

/**
 * The media cloud: browsing media and packages and putting a medium into the cart; a package's
 * privileges; buying a package (an order, then the payment screen); my sync orders, a free claim
 * (the service then shows its counts and time left) and a sync's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen, so every row of the lists is laid out
public class MediaCloudTest {
    /**
     * Application context used to build the explicit intent for SetMediaFgActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Gives each test this account; server() and token() below refer to it.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005");

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures: a privilege's name fits its cell
    public void browseAddToCartAndOpenPackage() throws Exception {
        MediaAllActivity screen = Robolectric.buildActivity(MediaAllActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The packages are awaited first; the first category's media list comes with its own
        // request.
        JobsSupport.await(() -> JobsSupport.shows(root, "包月同步套餐"));
        // The first category's tab lists its media.
        JobsSupport.await(() -> JobsSupport.shows(root, "设计头条"));
        // The media list was requested with cate_id "1".
        assertTrue(JobsSupport.received(backend.server(), "commonApi/media/get_media", java.util.Collections.singletonMap("cate_id", "1")));

        View row = JobsSupport.rowShowing(root, "设计头条");
        row.findViewById(R.id.iv_spc).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/media/add_media_select") != null);
        assertEquals("601", JobsSupport.lastRequest(backend.server(), "commonApi/media/add_media_select").get("media_id"));
        // The cart badge counts what the server now holds.
        TextView badge = screen.findViewById(R.id.tv_red_num);
        // The badge's visibility and text are awaited together, so a visible badge with an old
        // count does not pass.
        JobsSupport.await(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));

        JobsSupport.rowShowing(root, "包月同步套餐").findViewById(R.id.img_discount).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetMediaFgActivity.class.getName(), next.getComponent().getClassName());
        // The package id reaches the package screen as the package_id extra.
        assertEquals("501", next.getStringExtra("package_id"));
        SetMediaFgActivity set = Robolectric.buildActivity(SetMediaFgActivity.class, next).setup().get();
        TextView privilege = (TextView) JobsSupport.withText(set.getWindow().getDecorView(), "不限次数");
        // No ellipsis on the first line, and a text width within the layout width, mean the name
        // is shown uncropped.
        assertEquals(0, privilege.getLayout().getEllipsisCount(0));
        assertTrue(privilege.getPaint().measureText("不限次数") <= privilege.getLayout().getWidth());
    }

    @Test
    public void buyingAPackageOrdersAndGoesToPayment() throws Exception {
        // A package with type "1" and no privileges, passed as the item extra next to the screen's
        // other extras.
        MediaAllResult.DataBean.PackageBean item = new Gson().fromJson("{\"type\": \"1\", \"package_privilege\": []}",
                MediaAllResult.DataBean.PackageBean.class);
        Intent intent = new Intent(app, SetMediaFgActivity.class).putExtra("package_id", "501")
                .putExtra("title", "包月同步套餐").putExtra("desc", "一个月内不限次同步")
                .putExtra("price", 99.0).putExtra("money", 199.0).putExtra("item", item);
        SetMediaFgActivity screen = Robolectric.buildActivity(SetMediaFgActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_buy_now).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        JobsSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("501", JobsSupport.lastRequest(backend.server(), "commonApi/media/add_media_order").get("package_id"));
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("11", pay.getStringExtra("paytype"));
        // A non-empty pay_sn shows the order was created before the payment screen opened.
        assertTrue(pay.getStringExtra("pay_sn").length() > 0);
    }

    @Test
    public void mySyncOrdersClaimAndDetail() throws Exception {
        MediaOrderActivity screen = Robolectric.buildActivity(MediaOrderActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "品牌标志设计作品"));
        // The media icons of a sync are shown whole.
        RecyclerView icons = JobsSupport.rowShowing(root, "品牌标志设计作品").findViewById(R.id.recy_head);
        JobsSupport.await(() -> icons.getChildCount() == 1);
        // The icon's bottom, offset by its row's top, must lie within the list's height, or the
        // icon would be clipped.
        assertTrue(icons.getChildAt(0).getTop() + icons.getChildAt(0).findViewById(R.id.iv_head).getBottom() <= icons.getHeight());
        // Not opened yet: the free sync is offered.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/media/is_open_website") > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_no_open).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_all_order).getVisibility());

        screen.findViewById(R.id.coor_sub).performClick();
        JobsSupport.await(() -> JobsSupport.shows(root, "免费同步"));
        // Exactly one free-claim request was sent for the tap.
        assertEquals(1, JobsSupport.count(backend.server(), "commonApi/media/add_free_media_order"));
        // Claimed: the service shows its counts and the time left; the new row is dated today.
        TextView left = screen.findViewById(R.id.remainder_time);
        JobsSupport.await(() -> "剩余时间 3天".contentEquals(left.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_all_order).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_no_open).getVisibility());
        assertEquals("共 2 条同步内容 1 条正在同步", ((TextView) screen.findViewById(R.id.tv_all)).getText().toString());
        // Today's date in the default time zone; the new row's time must start with it.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        TextView date = JobsSupport.rowShowing(root, "免费同步").findViewById(R.id.tv_time);
        assertTrue(date.getText().toString(), date.getText().toString().startsWith(today));

        JobsSupport.rowShowing(root, "品牌标志设计作品").findViewById(R.id.llOrder).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaOrderFgActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("801", detail.getStringExtra("order_id"));
        MediaOrderFgActivity detailScreen = Robolectric.buildActivity(MediaOrderFgActivity.class, detail).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(detailScreen.getWindow().getDecorView(), "设计头条"));
        // The detail screen sends the order id to the server as sync_id.
        assertEquals("801", JobsSupport.lastRequest(backend.server(), "commonApi/media/media_sync_detail").get("sync_id"));
    }
}
