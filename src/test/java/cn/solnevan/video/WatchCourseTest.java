/*
 * Opens the course detail screen under Robolectric as one viewer. It then checks playback
 * overlays, purchase routing, comments, album paging and behaviour across pause and resume. Most
 * tests go through open, which waits for the title and confirms which course was requested. The
 * lifecycle tests keep the ActivityController so they can pause and resume the same screen.
 * Endpoint request counts on the rule's server tell when a reload or a load-more has happened. Two
 * recursive helpers, find and clickText, search the view tree for player parts and the purchase
 * button.
 */
package cn.solnevan.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.stream.Collectors;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.video.adapter.HonAlbumAdapter;
import cn.solnevan.video.result.AlbumInCourse;
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.ui.CompleteView;
import cn.solnevan.video.ui.CompleteVipView;
import cn.solnevan.video.fragment.EvaluVideoFragment;
import cn.solnevan.video.fragment.AlbumContantFg;

/**
 * Watching a course: the detail screen shows the course; a course the viewer has not bought plays
 * as a preview whose end offers the purchase (to the payment screen, for the album it belongs to);
 * a free course plays in full and offers no purchase; the comments of the course open from it, and
 * a comment written there stays counted when the next page of comments comes; the album's courses
 * end their list when a further page has none.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchCourseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800015001");

    /**
     * The course id travels as the video_id extra; waiting for the title text anywhere in the
     * decor view shows the detail reply was bound.
     */
    private VideoDetailActivity open(String courseId, String title) throws Exception {
        Intent intent = new Intent(app, VideoDetailActivity.class).putExtra("video_id", courseId);
        VideoDetailActivity screen = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, title));
        // Checking the last course_detail request catches a screen that showed the title but asked
        // for another course.
        assertEquals(courseId, JobsSupport.lastRequest(backend.server(), "airport/course/course_detail").get("course_id"));
        return screen;
    }

    @Test
    public void previewEndOffersTheAlbumPurchase() throws Exception {
        VideoDetailActivity screen = open("101", "品牌标志设计入门");
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "专辑：品牌设计专辑"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_buy).getVisibility());

        // Clicking the container starts playback. Which end overlay gets attached, CompleteVipView
        // or CompleteView, tells whether the course is treated as a preview or as a full video.
        screen.findViewById(R.id.player_container).performClick();
        ViewGroup container = screen.findViewById(R.id.player_container);
        CompleteVipView end = find(container, CompleteVipView.class);
        assertNotNull("a preview ends on the purchase offer", end);
        assertNull(find(container, CompleteView.class));

        // The clipped preview has ended.
        end.onPlayStateChanged(VideoView.STATE_PLAYBACK_COMPLETED);
        // The completion state is fed to the overlay by hand, since no media actually plays in the
        // test.
        assertEquals(View.VISIBLE, end.getVisibility());
        assertTrue(JobsSupport.shows(end, "试看结束，购买后可观看完整视频"));
        clickText(end, "立即购买");
        // getNextStartedActivity returns the intent the buy button started; payid is 301, the
        // album id, not the course id 101.
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("7", pay.getStringExtra("paytype"));
        assertEquals("301", pay.getStringExtra("payid"));
    }

    @Test
    public void freeCoursePlaysInFull() throws Exception {
        VideoDetailActivity screen = open("102", "配色基础");
        // Course 102 is free, so its buy button is gone and its player carries the plain
        // CompleteView only.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_buy).getVisibility());
        screen.findViewById(R.id.player_container).performClick();
        ViewGroup container = screen.findViewById(R.id.player_container);
        assertNotNull(find(container, CompleteView.class));
        assertNull(find(container, CompleteVipView.class));
    }

    @Test
    public void commentsOfTheCourse() throws Exception {
        VideoDetailActivity screen = open("101", "品牌标志设计入门");
        screen.findViewById(R.id.tv_comments).performClick();
        // The request is awaited first so the course_id check reads a request that has surely been
        // sent.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/course/get_course_evalu") != null);
        assertEquals("101", JobsSupport.lastRequest(backend.server(), "airport/course/get_course_evalu").get("course_id"));
        // The comment text may land in any fragment the screen added, so every fragment with a
        // view is searched.
        JobsSupport.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f.getView() != null && JobsSupport.shows(f.getView(), "讲得很清楚")));
    }

    @Test
    public void tapsBeforeTheDetailArrivesDoNothing() throws Exception {
        Intent intent = new Intent(app, VideoDetailActivity.class).putExtra("video_id", "101");
        VideoDetailActivity screen;
        // The stand-in answers one request at a time: while the test holds it, the detail stays out.
        synchronized (backend.server()) {
            screen = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
            // Every view here acts on the detail; clicked while none has arrived, they must
            // neither crash nor send requests.
            for (int id : new int[]{R.id.player_container, R.id.tv_collect, R.id.tv_share, R.id.tv_buy,
                    R.id.tv_comments, R.id.attention, R.id.head, R.id.ll_album}) {
                screen.findViewById(id).performClick();
            }
        }
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "品牌标志设计入门"));
        // A collect click that had been queued would be sent once the detail arrived, so a count
        // of zero shows it was dropped.
        assertEquals(0, JobsSupport.count(backend.server(), "airport/course/course_collect"));
    }

    @Test
    public void returningToTheScreenListsTheAlbumOnce() throws Exception {
        // Ten new courses join album 301, so together with its own two the album spans a page of
        // ten plus a page of two.
        for (int i = 1; i <= 10; i++) {
            JobsSupport.post(backend.server(), "airport/course/add_course", backend.token(), "title", "专辑第" + i + "课",
                    "album_id", "301", "price", "0", "cate_id", "3", "desc", "课", "cover_img", "", "video_url", "");
        }
        Intent intent = new Intent(app, VideoDetailActivity.class).putExtra("video_id", "101");
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        VideoDetailActivity screen = controller.get();
        RecyclerView strip = screen.findViewById(R.id.album_recy);
        HonAlbumAdapter album = (HonAlbumAdapter) strip.getAdapter();
        JobsSupport.await(() -> album.getData().size() == 10);
        // The strip's end asks for the second page (the album's other 2 courses).
        JobsSupport.await(() -> {
            // The scroll is repeated on each poll so the strip's end is reached again until the
            // second page has appended.
            strip.scrollToPosition(album.getItemCount() - 1);
            return album.getData().size() == 12;
        });
        // Scrolling back to the start before the resume keeps the reloaded list from being bound
        // at its end.
        strip.scrollToPosition(0);
        JobsSupport.idle();

        // Back to the screen: the detail and the album are asked again.
        controller.pause().resume();
        // A size other than 12 means the reload replaced the data.
        JobsSupport.await(() -> album.getData().size() != 12);
        List<String> ids = album.getData().stream().map(AlbumInCourse.DataBean::getCourse_id).collect(Collectors.toList());
        // Ten distinct ids and a size of ten together rule out both duplicates and a missing
        // course.
        assertEquals("the album's first page, each course once: " + ids, 10, ids.stream().distinct().count());
        assertEquals(10, ids.size());
    }

    @Test
    public void aReturnToTheScreenKeepsThePlayer() throws Exception {
        Intent intent = new Intent(app, VideoDetailActivity.class).putExtra("video_id", "102");
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        VideoDetailActivity screen = controller.get();
        // Create and resume each ask for the detail; each answer then asks for the album.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "airport/course/get_album_course") == 2);
        screen.findViewById(R.id.player_container).performClick();
        ViewGroup container = screen.findViewById(R.id.player_container);
        // The player instance is kept so it can be compared by identity after the resume.
        VideoView player = find(container, VideoView.class);
        assertNotNull(player);

        controller.pause().resume();
        // The third album request shows the resume's detail reload has been handled before the
        // player is checked.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "airport/course/get_album_course") == 3);
        // == compares identity: a reload that built a fresh VideoView would fail here even though
        // a player is present.
        assertTrue("the paused video stays on the screen", find(container, VideoView.class) == player);
    }

    @Test
    public void aPostedCommentStaysCountedOnTheNextPage() throws Exception {
        // Others' comments fill more than one page.
        String token = JobsSupport.session(backend.server(), "13800007005").get("token").getAsString();
        for (int i = 1; i <= 10; i++) {
            JobsSupport.post(backend.server(), "airport/course/course_evalu", token, "course_id", "101", "content", "评论" + i,
                    "reply_evalu_id", "0");
        }
        VideoDetailActivity screen = open("101", "品牌标志设计入门");
        screen.findViewById(R.id.tv_comments).performClick();
        // 12 is the total the helper expects after posting 收获很多 on top of the ten added here and
        // the comments course 101 already has.
        JobsSupport.assertPostedCommentStaysCounted(backend.server(), screen, EvaluVideoFragment.class,
                "airport/course/get_course_evalu", "收获很多", 12);
    }

    @Test
    public void anAlbumOfTenCoursesEndsItsList() throws Exception {
        // The lecturer fills the album to ten courses, one page.
        String token = JobsSupport.session(backend.server(), "13800007026").get("token").getAsString();
        // Eight new courses plus the two album 301 already holds give exactly ten, one full page.
        for (int i = 1; i <= 8; i++) {
            JobsSupport.post(backend.server(), "airport/course/add_course", token, "title", "专辑新课" + i, "cate_id", "1",
                    "price", "0.00", "cover_img", "", "video_url", "", "desc", "", "album_id", "301", "topic_name", "",
                    "is_portfolio", "0");
        }
        VideoDetailActivity screen = open("101", "品牌标志设计入门");
        screen.findViewById(R.id.ll_album).performClick();
        // Idling lets the sheet's fragment transaction commit before the fragment list is
        // searched.
        ShadowLooper.idleMainLooper();
        Fragment sheet = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlbumContantFg).findFirst().get();
        RecyclerView list = sheet.getView().findViewById(R.id.album_recy);
        BaseQuickAdapter<?, ?> courses = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> courses.getData().size() == 10);
        // Below the tenth the list asks for a second page, which has none.
        long asked = JobsSupport.count(backend.server(), "airport/course/get_album_course");
        list.scrollToPosition(courses.getItemCount() - 1);
        // The extra request and the toast together show the empty second page was both asked for
        // and seen.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.count(backend.server(), "airport/course/get_album_course") > asked
                && "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        // The footer says so, rather than loading on.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "没有更多了"));
    }

    /**
     * Depth-first in pre-order: the root is tested first, then each child in order. It returns the
     * first match, or null when none is found.
     */
    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike find, this does not stop at the first match: every TextView whose text equals the
     * string is clicked, in tree order.
     */
    private static void clickText(View root, String text) {
        // contentEquals compares against any CharSequence, so a styled (Spanned) label still
        // matches plain text.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
