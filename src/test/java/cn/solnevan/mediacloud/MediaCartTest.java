package cn.solnevan.mediacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.mediacloud.activity.CombinationActivity;
import cn.solnevan.mediacloud.activity.MediaContentActivity;
import cn.solnevan.mediacloud.activity.SelectProActivity;

/**
 * The cart: it lists the chosen media with their total and offers the media not in it (更多媒体) to
 * add, asks for the content to promote (the person's own articles, chosen on SelectProActivity,
 * whose items open their detail page), and removes a medium.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen, so every row of the lists is laid out
public class MediaCartTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005");

    private String pointId;
    private String otherId;

    @Before
    public void setUp() throws Exception {
        // One medium already in this person's cart, chosen earlier as the media list posts it (by id
        // only: name and price come from the media record).
        JobsSupport.post(backend.server(), "commonApi/media/add_media_select", backend.token(), "media_id", "601", "point_id", "");
        // An article of this person's, posted as the article editor posts it.
        pointId = JobsSupport.post(backend.server(), "airport/viewPoint/point_add", backend.token(), "title", "品牌标志设计作品",
                "cover_img", backend.server().baseUrl() + "files/splash.png", "cate_id", "133", "status", "", "content", "<p>标志</p>")
                .getAsJsonObject("data").get("point_id").getAsString();
        otherId = JobsSupport.post(backend.server(), "airport/viewPoint/point_add", backend.token(), "title", "雨天街角的色彩笔记",
                "cover_img", backend.server().baseUrl() + "files/splash.png", "cate_id", "133", "status", "", "content", "<p>雨天</p>")
                .getAsJsonObject("data").get("point_id").getAsString();
    }

    @Test
    public void cartChoosesContentAndRemovesAMedium() throws Exception {
        CombinationActivity cart = Robolectric.buildActivity(CombinationActivity.class).setup().get();
        View root = cart.getWindow().getDecorView();
        RecyclerView chosenMedia = cart.findViewById(R.id.recy_select);
        RecyclerView moreMedia = cart.findViewById(R.id.recy_anymore);
        // 更多媒体 offers the medium not in the cart; added, it moves into the cart.
        JobsSupport.await(() -> JobsSupport.shows(chosenMedia, "设计头条") && JobsSupport.shows(moreMedia, "求职周刊"));
        assertEquals(1, moreMedia.getAdapter().getItemCount());
        JobsSupport.rowShowing(moreMedia, "求职周刊").findViewById(R.id.iv_spc).performClick();
        JobsSupport.await(() -> chosenMedia.getAdapter().getItemCount() == 2 && moreMedia.getAdapter().getItemCount() == 0);
        assertEquals("602", JobsSupport.lastRequest(backend.server(), "commonApi/media/add_media_select").get("media_id"));
        TextView total = cart.findViewById(R.id.tv_prcie);
        assertEquals("¥ 80.0", total.getText().toString());
        cart.findViewById(R.id.tv_buy).performClick();
        assertEquals("您好，请选择宣发内容", ShadowToast.getTextOfLatestToast());

        cart.findViewById(R.id.rl_pro).performClick();
        Intent choose = shadowOf(cart).getNextStartedActivity();
        assertEquals(SelectProActivity.class.getName(), choose.getComponent().getClassName());
        SelectProActivity select = Robolectric.buildActivity(SelectProActivity.class, choose).setup().get();
        View selectRoot = select.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(selectRoot, "品牌标志设计作品") && JobsSupport.shows(selectRoot, "雨天街角的色彩笔记"));
        assertFalse("another person's article", JobsSupport.shows(selectRoot, "色彩与留白"));
        select.findViewById(R.id.tv_confirm).performClick();
        assertEquals("您好您还没有选择相关项目", ShadowToast.getTextOfLatestToast());

        // Marked, then another article's cover previewed: 确定 still returns the marked one.
        JobsSupport.rowShowing(selectRoot, "品牌标志设计作品").findViewById(R.id.iv_select).performClick();
        JobsSupport.rowShowing(selectRoot, "雨天街角的色彩笔记").findViewById(R.id.iv_bg).performClick();
        Intent detail = shadowOf(select).getNextStartedActivity();
        assertEquals(MediaContentActivity.class.getName(), detail.getComponent().getClassName());
        MediaContentActivity page = Robolectric.buildActivity(MediaContentActivity.class, detail).setup().get();
        WebView web = page.findViewById(R.id.showdiarys);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("id=" + otherId));

        select.findViewById(R.id.tv_confirm).performClick();
        assertTrue(select.isFinishing());
        Intent chosen = shadowOf(select).getResultIntent();
        assertEquals(pointId, chosen.getStringExtra("point_id"));
        shadowOf(cart).receiveResult(choose, Activity.RESULT_OK, chosen);
        assertEquals("品牌标志设计作品", ((TextView) cart.findViewById(R.id.tv_title_name)).getText().toString());

        JobsSupport.rowShowing(chosenMedia, "设计头条").findViewById(R.id.iv_delete).performClick();
        JobsSupport.await(() -> !JobsSupport.shows(chosenMedia, "设计头条") && JobsSupport.shows(moreMedia, "设计头条"));
        assertEquals("601", JobsSupport.lastRequest(backend.server(), "commonApi/media/del_media_select").get("media_id"));
        assertTrue(JobsSupport.shows(chosenMedia, "求职周刊"));
        assertEquals("¥ 30.0", total.getText().toString());

        // The last medium deleted: the chosen-media block hides; the total and 立即购买 stay.
        JobsSupport.rowShowing(chosenMedia, "求职周刊").findViewById(R.id.iv_delete).performClick();
        JobsSupport.await(() -> JobsSupport.shows(moreMedia, "求职周刊") && !chosenMedia.isShown());
        assertEquals("¥ 0.0", total.getText().toString());
        View buy = cart.findViewById(R.id.tv_buy);
        assertTrue(buy.isShown());
        buy.performClick();
        assertEquals("您好，请选择要宣发的媒体", ShadowToast.getTextOfLatestToast());
        // A medium added again brings the block and its row back.
        JobsSupport.rowShowing(moreMedia, "设计头条").findViewById(R.id.iv_spc).performClick();
        JobsSupport.await(() -> chosenMedia.isShown() && JobsSupport.shows(chosenMedia, "设计头条"));
        assertEquals("¥ 50.0", total.getText().toString());
    }
}
