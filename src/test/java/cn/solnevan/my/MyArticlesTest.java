package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.RichtextEdModifysActivity;
import cn.solnevan.my.activity.MyDesignActivity;
import cn.solnevan.my.result.MyDesignViewResult;

/**
 * My articles: the screen lists the member's design articles from the stand-in, asked for with the
 * member's id and identity, and deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class MyArticlesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        token = JobsSupport.signIn(server, app, "13800007017", "1");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void articlesAreListed() throws Exception {
        Intent intent = new Intent(app, MyDesignActivity.class).putExtra("uid", "4242").putExtra("user_type", "1");
        MyDesignActivity screen = Robolectric.buildActivity(MyDesignActivity.class, intent).setup().get();
        JobsSupport.await(() -> screen.findViewById(R.id.my_design_recy) != null);
        RecyclerView list = screen.findViewById(R.id.my_design_recy);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MyDesignViewResult.DataBean, ?> adapter =
                (BaseQuickAdapter<MyDesignViewResult.DataBean, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 1);
        assertEquals("品牌设计中的留白", adapter.getData().get(0).getTitle());
        assertEquals("4242", JobsSupport.lastRequest(server, "commonApi/users/user_view_point").get("uid"));

        // Deleting it: the stand-in no longer lists it.
        JobsSupport.layout(list);
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.findViewById(R.id.design_tv_delete).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5301", JobsSupport.lastRequest(server, "airport/viewPoint/point_del").get("point_id"));
        assertEquals("204", JobsSupport.post(server, "commonApi/users/user_view_point", token, "uid", "4242").get("code").getAsString());
    }

    @Test
    public void editedArticleKeepsItsCategoryAndTags() throws Exception {
        MyDesignViewResult.DataBean item = new Gson().fromJson(
                "{\"point_id\":\"501\",\"content\":\"<p>留白让品牌更有呼吸感。</p>\"}", MyDesignViewResult.DataBean.class);
        Intent intent = new Intent(app, RichtextEdModifysActivity.class).putExtra("odtype", "1")
                .putExtra("title", "品牌设计中的留白").putExtra("bgimg", "cover.png")
                .putExtra("cate_id", "12").putExtra("tagscode", "t7").putExtra("item", item);
        RichtextEdModifysActivity screen = Robolectric.buildActivity(RichtextEdModifysActivity.class, intent).setup().get();
        JobsSupport.idle();

        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(server, "airport/viewPoint/point_edit_post") != null);
        assertEquals("12", JobsSupport.lastRequest(server, "airport/viewPoint/point_edit_post").get("cate_id"));
        assertEquals("t7", JobsSupport.lastRequest(server, "airport/viewPoint/point_edit_post").get("tags_code"));
        JsonObject kept = JobsSupport.post(server, "airport/viewPoint/point_detail", token, "point_id", "501");
        assertEquals("12", kept.getAsJsonObject("data").get("cate_id").getAsString());
    }
}
