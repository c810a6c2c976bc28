/*
 * Drives the articles list and the article editor against the backend rule's server, logged in as
 * one member. The first test posts two articles through the server and opens the list with the
 * member's saved uid. It then deletes the first row through its confirm dialog and waits for the
 * toast and the shorter data. The second test opens the editor with a category and tag code in its
 * intent, then checks both the edit request and the article read back. Every check first polls
 * with JobsSupport.await, because the screens fill from server responses rather than at once.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.RichtextEdModifysActivity;
import cn.solnevan.my.activity.MyDesignActivity;
import cn.solnevan.my.result.MyDesignViewResult;

/**
 * My articles: the screen lists the articles the member posted, and a deleted one leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyArticlesTest {
    /**
     * Application context used to build the intents and to read the member's saved preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007017", "1");

    @Test
    public void postedArticlesAreListedAndDeletedOne() throws Exception {
        // new_collect_num: point_add's default, which the rows read.
        for (String title : new String[] {"品牌设计中的留白", "版式的节奏"}) {
            // Posted in this order; the list is expected to keep it, with the first title at index
            // 0.
            JobsSupport.post(backend.server(), "airport/viewPoint/point_add", backend.token(), "title", title, "cover_img", "",
                    "cate_id", "133", "status", "1", "content", "<p>正文</p>", "new_collect_num", "0");
        }
        // The uid saved in shared preferences for the current member, passed on so the screen
        // lists that member's articles.
        String uid = (String) SPUtils.getInstance(app).getValue("uid", "");
        Intent intent = new Intent(app, MyDesignActivity.class).putExtra("uid", uid).putExtra("user_type", "1");
        MyDesignActivity screen = Robolectric.buildActivity(MyDesignActivity.class, intent).setup().get();
        // Waits until the list exists, since the adapter cast and every later data read depend on
        // it.
        JobsSupport.await(() -> screen.findViewById(R.id.my_design_recy) != null);
        RecyclerView list = screen.findViewById(R.id.my_design_recy);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MyDesignViewResult.DataBean, ?> adapter =
                (BaseQuickAdapter<MyDesignViewResult.DataBean, ?>) list.getAdapter();
        // Two rows means both posted articles have arrived; before the response the data is still
        // empty.
        JobsSupport.await(() -> adapter.getData().size() == 2);
        assertEquals("品牌设计中的留白", adapter.getData().get(0).getTitle());
        assertEquals("版式的节奏", adapter.getData().get(1).getTitle());

        // Deleting the first: its row goes once the stand-in confirms.
        JobsSupport.layout(list);
        // Rows come after any header views, so the first article's holder sits at
        // getHeaderLayoutCount(), not 0; the layout call above is what creates that holder.
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.findViewById(R.id.design_tv_delete).performClick();
        // The delete control only opens a confirm dialog; its 确定 button is what sends the delete.
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The toast can show before the row is gone, so the data size is awaited separately before
        // reading index 0.
        JobsSupport.await(() -> adapter.getData().size() == 1);
        assertEquals("版式的节奏", adapter.getData().get(0).getTitle());
    }

    @Test
    public void editedArticleKeepsItsCategoryAndTags() throws Exception {
        // The item carries only point_id and content, so the category and tags in the edit request
        // can only come from the cate_id and tagscode extras.
        MyDesignViewResult.DataBean item = new Gson().fromJson(
                "{\"point_id\":\"501\",\"content\":\"<p>留白让品牌更有呼吸感。</p>\"}", MyDesignViewResult.DataBean.class);
        Intent intent = new Intent(app, RichtextEdModifysActivity.class).putExtra("odtype", "1")
                .putExtra("title", "品牌设计中的留白").putExtra("bgimg", "cover.png")
                .putExtra("cate_id", "12").putExtra("tagscode", "t7").putExtra("item", item);
        RichtextEdModifysActivity screen = Robolectric.buildActivity(RichtextEdModifysActivity.class, intent).setup().get();
        JobsSupport.idle();

        // The top-right control starts the save, which asks for confirmation first.
        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/viewPoint/point_edit_post") != null);
        // The tagscode extra must reach the request under the name tags_code.
        assertEquals("12", JobsSupport.lastRequest(backend.server(), "airport/viewPoint/point_edit_post").get("cate_id"));
        assertEquals("t7", JobsSupport.lastRequest(backend.server(), "airport/viewPoint/point_edit_post").get("tags_code"));
        // Reading the article back from the server shows the category was stored, not only sent.
        JsonObject kept = JobsSupport.post(backend.server(), "airport/viewPoint/point_detail", backend.token(), "point_id", "501");
        assertEquals("12", kept.getAsJsonObject("data").get("cate_id").getAsString());
    }
}
