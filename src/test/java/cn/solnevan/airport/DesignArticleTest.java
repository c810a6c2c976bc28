/*
 * Covers the design article list tab and the article detail screens against the Backend rule's
 * server. The list tab is a fragment added to a plain AppCompatActivity host and made visible with
 * setUserVisibleHint(true), as the pager would make it, and that starts its load. The helpers
 * post() and showArticles() add articles through the same API and return the list once its first
 * page shows. Tests wait on visible text or on server request counts, then assert request fields
 * such as point_id, or adapter sizes. Further tests cover the topic row, a page that fails after
 * the server stops, the reload on coming back to the tab, an article that does not exist and the
 * release screen's cover frame.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.DesCommentDetailActivity;
import cn.solnevan.airport.activity.DesignReleaseActivity;
import cn.solnevan.airport.activity.DesignViewDetilActivity;
import cn.solnevan.airport.fragment.DesignViewFragment;
import cn.solnevan.airport.result.DesignTopicResult;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Read a design article ("快讯"): the articles tab lists the articles the stand-in keeps, the detail screen shows the article the stand-in keeps, and
 * collecting it reaches the stand-in with the article's id.
 */
@RunWith(RobolectricTestRunner.class)
public class DesignArticleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009002", "1");

    /**
     * The tab lists the existing article and asks for it with select_type "0".
     */
    @Test
    public void articlesAreListed() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DesignViewFragment articles = new DesignViewFragment();
        // commitNow attaches the fragment at once, so getView() is non-null on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, articles).commitNow();
        // The pager shows the tab.
        articles.setUserVisibleHint(true);
        RecyclerView list = articles.getView().findViewById(R.id.des_recy);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "色彩与留白"));
        assertEquals("0", JobsSupport.lastRequest(backend.server(), "airport/viewPoint/index").get("select_type"));
        // A category the article is not in lists nothing.
        assertEquals("204", JobsSupport.post(backend.server(), "airport/viewPoint/index", backend.token(), "cate_id", "134").get("code").getAsString());
    }

    @Test
    public void articleShowsAndIsCollected() throws Exception {
        Intent intent = new Intent(app, DesignViewDetilActivity.class).putExtra("designid", "501");
        DesignViewDetilActivity screen = Robolectric.buildActivity(DesignViewDetilActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.design_view_title);
        JobsSupport.await(() -> "色彩与留白".contentEquals(title.getText()));

        // keep_img is the collect control, and its request carries the article id as point_id.
        screen.findViewById(R.id.keep_img).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/viewPoint/point_collect") != null);
        assertEquals("501", JobsSupport.lastRequest(backend.server(), "airport/viewPoint/point_collect").get("point_id"));
        TextView count = screen.findViewById(R.id.keep);
        // The keep count comes from the collect reply, so the test waits for the refreshed value,
        // 4.
        JobsSupport.await(() -> "4".contentEquals(count.getText()));
    }

    @Test
    public void topicRowIsInsertedAndAPostedArticleIsCollected() throws Exception {
        // Two more articles, as their authors post them: the first page holds three.
        String posted = JobsSupport.post(backend.server(), "airport/viewPoint/point_add", backend.token(), "title", "网格的节奏",
                "cate_id", "133", "cover_img", "files/splash.png", "content", "<p>网格</p>").getAsJsonObject("data").get("point_id").getAsString();
        // Only the first post's point_id is kept for the collect check; the second post fills the
        // first page to three articles.
        JobsSupport.post(backend.server(), "airport/viewPoint/point_add", backend.token(), "title", "字体的温度",
                "cate_id", "133", "cover_img", "files/splash.png", "content", "<p>字体</p>");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DesignViewFragment articles = new DesignViewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, articles).commitNow();
        articles.setUserVisibleHint(true);
        RecyclerView list = articles.getView().findViewById(R.id.des_recy);
        // The topic block goes in at the third place, and the third article still shows.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "网格的节奏")
                && JobsSupport.shows(list, "字体的温度") && JobsSupport.shows(list, "热门话题") && JobsSupport.shows(list, "换一换"));
        // The third article's row still shows its "阅读" label, so the inserted topic row did not
        // take its place.
        assertEquals(true, JobsSupport.shows(JobsSupport.rowShowing(list, "字体的温度"), "阅读"));

        // The row is found by its title, and its own keep_img collects that article.
        View row = JobsSupport.rowShowing(list, "网格的节奏");
        row.findViewById(R.id.keep_img).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/viewPoint/point_collect") != null);
        // The collect request names the id that point_add returned.
        assertEquals(posted, JobsSupport.lastRequest(backend.server(), "airport/viewPoint/point_collect").get("point_id"));
        // Lays out again on each check because the row is rebound after the reply, and its count
        // must read "1".
        JobsSupport.await(() -> JobsSupport.layout(list)
                && "1".contentEquals(((TextView) JobsSupport.rowShowing(list, "网格的节奏").findViewById(R.id.keep)).getText()));
    }

    @Test
    public void theCommentDetailCollectsTheArticle() throws Exception {
        // The detail a comment notice opens: its count is the collect control.
        Intent intent = new Intent(app, DesCommentDetailActivity.class).putExtra("j_id", "501").putExtra("evalu", "1");
        DesCommentDetailActivity screen = Robolectric.buildActivity(DesCommentDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.design_view_title);
        JobsSupport.await(() -> "色彩与留白".contentEquals(title.getText()));

        // On this screen the keep count view itself takes the tap.
        screen.findViewById(R.id.keep).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/viewPoint/point_collect") != null);
        assertEquals("501", JobsSupport.lastRequest(backend.server(), "airport/viewPoint/point_collect").get("point_id"));
    }

    /**
     * Article 999 does not exist, and once its detail reply is applied, the share, collect, avatar
     * and works taps must do nothing.
     */
    @Test
    public void aRemovedArticleIgnoresTaps() throws Exception {
        Intent intent = new Intent(app, DesignViewDetilActivity.class).putExtra("designid", "999");
        DesignViewDetilActivity screen = Robolectric.buildActivity(DesignViewDetilActivity.class, intent).setup().get();
        // The test waits for the detail request, then sleeps and idles so the failed reply is
        // applied before the taps.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "airport/viewPoint/point_detail") >= 1);
        Thread.sleep(300); // the reply reaches the screen on the main looper
        JobsSupport.idle();
        for (int id : new int[] {R.id.img_share_tv, R.id.keep_img, R.id.iv_head, R.id.work_tv_img}) {
            screen.findViewById(id).performClick();
        }
        JobsSupport.idle();
        // No screen is started and no collect request is sent.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, JobsSupport.count(backend.server(), "airport/viewPoint/point_collect"));
    }

    @Test
    public void theTopicRowChangesItsTopics() throws Exception {
        post("网格的节奏", "字体的温度");
        RecyclerView list = showArticles();
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "换一换"));
        // The topic request count is taken before the tap, so the wait below can tell a new
        // request from the first load.
        long asked = JobsSupport.count(backend.server(), "airport/topic/get_topics");
        // The topic row carries no counts of its own.
        JobsSupport.rowShowing(list, "换一换").findViewById(R.id.tv_change).performClick();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "airport/topic/get_topics") > asked);
    }

    @Test
    public void aFailedPageOffersToTryAgain() throws Exception {
        // Nine more posts, so the first page is full and a further page exists.
        post("网格一", "网格二", "网格三", "网格四", "网格五", "网格六", "网格七", "网格八", "网格九");
        RecyclerView list = showArticles();
        // At least 12 items must be listed before scrolling, so that reaching the end asks for
        // another page.
        JobsSupport.await(() -> JobsSupport.layout(list) && list.getAdapter().getItemCount() >= 12);
        // The network goes away before the next page is asked for.
        backend.server().stop();
        // Scrolling to the last item asks for the next page, which now fails and shows the retry
        // row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "加载失败，点击重试"));
    }

    @Test
    public void comingBackToTheTabListsEachArticleOnce() throws Exception {
        // With the one article already on the server, 19 posts make 20 articles.
        String[] titles = new String[19];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = "网格" + (i + 1);
        }
        post(titles);
        DesignViewFragment articles = new DesignViewFragment();
        RecyclerView list = showArticles(articles);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<DesignTopicResult.DataBean, ?> adapter = (BaseQuickAdapter<DesignTopicResult.DataBean, ?>) list.getAdapter();
        // The second page comes below the first (and the topic row).
        list.scrollToPosition(adapter.getItemCount() - 1);
        // 21 items: two pages of ten articles plus the topic row.
        JobsSupport.await(() -> JobsSupport.layout(list) && adapter.getData().size() == 21);
        // Snapshot of the list request count, so a reload can be told apart from earlier requests.
        long asked = JobsSupport.count(backend.server(), "airport/viewPoint/index");
        // The person looks at another tab and comes back.
        articles.setUserVisibleHint(false);
        // Hiding the tab and showing it again makes it load again from the first page.
        articles.setUserVisibleHint(true);
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "airport/viewPoint/index") > asked);
        // 11 items: the first page again (ten articles and the topic row), replacing the 21 rather
        // than adding to them, so no article is listed twice.
        JobsSupport.await(() -> adapter.getData().size() == 11);
    }

    /** Articles as their authors post them. */
    private void post(String... titles) throws Exception {
        for (String title : titles) {
            // Each title is posted with category 133, a fixed cover and HTML content built from
            // the title itself.
            JobsSupport.post(backend.server(), "airport/viewPoint/point_add", backend.token(), "title", title,
                    "cate_id", "133", "cover_img", "files/splash.png", "content", "<p>" + title + "</p>");
        }
    }

    private RecyclerView showArticles() throws Exception {
        // A new fragment for tests that do not need to keep hold of it.
        return showArticles(new DesignViewFragment());
    }

    /** The articles tab as the pager shows it, once its first page is listed. */
    private RecyclerView showArticles(DesignViewFragment articles) throws Exception {
        // A fresh host for each call, so every tab starts with its own load.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, articles).commitNow();
        articles.setUserVisibleHint(true);
        RecyclerView list = articles.getView().findViewById(R.id.des_recy);
        // The existing article's title marks the first page as listed before the list is returned.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "色彩与留白"));
        return list;
    }

    @Test
    public void theCoverHidesItsHint() throws Exception {
        DesignReleaseActivity screen = Robolectric.buildActivity(DesignReleaseActivity.class).setup().get();
        View cover = screen.findViewById(R.id.add_bg);
        View hint = JobsSupport.withText(screen.getWindow().getDecorView(), "添加封面");
        // The cover's parent is the frame that must also hold the hint.
        ViewGroup frame = (ViewGroup) cover.getParent();
        // The picture is drawn over the hint and fills the frame, so an uploaded cover hides it.
        assertEquals(frame, hint.getParent());
        // Later children of a frame are drawn over earlier ones, so the cover must come after the
        // hint.
        assertEquals(true, frame.indexOfChild(hint) < frame.indexOfChild(cover));
        JobsSupport.layout(screen.getWindow().getDecorView());
        // After layout the cover is exactly as tall as the frame, so it covers the hint
        // completely.
        assertEquals(frame.getHeight(), cover.getHeight());
    }
}
