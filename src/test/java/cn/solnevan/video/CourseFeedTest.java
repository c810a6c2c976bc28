package cn.solnevan.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.video.fragment.StudyVideoFragment;
import cn.solnevan.video.result.VideoTopicResult;
import cn.solnevan.video.ui.ExoVideoView;

/**
 * The course-video feed: the tab shows the courses and the album strip; collecting a course tells
 * the server which one; tapping a course's video plays it in its row. 最新 lists the newest first;
 * 关注 lists only the courses of the teachers the caller follows (none before a follow). Coming back
 * to the tab lists each course once; a follow lands on the followed course; a failed collect puts
 * the row back.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseFeedTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800015002");

    @Test
    public void feedShowsCoursesAndCollects() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StudyVideoFragment tab = new StudyVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);

        View root = tab.getView();
        JobsSupport.await(() -> JobsSupport.shows(root, "品牌标志设计入门"));
        // The row's 关注 word reads on its pill; a course without a topic shows no topic chip.
        View row = JobsSupport.rowShowing(root, "品牌标志设计入门");
        TextView follow = row.findViewById(R.id.tv_attention);
        assertNotEquals(((GradientDrawable) follow.getBackground()).getColor().getDefaultColor(), follow.getCurrentTextColor());
        assertEquals(View.GONE, row.findViewById(R.id.ll_topic).getVisibility());
        JobsSupport.await(() -> JobsSupport.shows(root, "品牌设计专辑"));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "airport/course/index").get("page"));

        RecyclerView list = root.findViewById(R.id.air_job_work_recy);
        View firstRow = null;
        for (int i = 0; i < list.getChildCount() && firstRow == null; i++) {
            if (JobsSupport.shows(list.getChildAt(i), "品牌标志设计入门")) {
                firstRow = list.getChildAt(i);
            }
        }
        assertTrue(firstRow != null);
        firstRow.findViewById(R.id.keep_img).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/course/course_collect") != null);
        assertEquals("101", JobsSupport.lastRequest(backend.server(), "airport/course/course_collect").get("course_id"));

        // Tapping the video puts the player into the row's video frame, in front of the cover.
        // The collect reply rebinds the row when it comes: tap the row the list shows until the player is in it.
        ViewGroup[] frame = new ViewGroup[1];
        JobsSupport.await(() -> {
            JobsSupport.layout(list);
            frame[0] = JobsSupport.rowShowing(list, "品牌标志设计入门").findViewById(R.id.player_container);
            frame[0].performClick();
            return frame[0].getChildCount() == 2;
        });
        assertTrue(frame[0].getChildAt(0) instanceof ExoVideoView);
    }

    @Test
    public void latestTabIsNewestFirstAndFollowingTabOnlyFollowedTeachers() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StudyVideoFragment tab = new StudyVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        View root = tab.getView();
        RecyclerView list = root.findViewById(R.id.air_job_work_recy);
        JobsSupport.await(() -> ids(list).contains("103"));

        root.findViewById(R.id.uptodata).performClick();
        JobsSupport.await(() -> "4".equals(JobsSupport.lastRequest(backend.server(), "airport/course/index").get("select_type"))
                && "103".equals(ids(list).get(0)));
        assertTrue(ids(list).indexOf("102") < ids(list).indexOf("101"));

        root.findViewById(R.id.attention_tv).performClick();
        JobsSupport.await(() -> "5".equals(JobsSupport.lastRequest(backend.server(), "airport/course/index").get("select_type"))
                && ids(list).isEmpty());

        // Following 林老师 from the 动态 tab: 关注 then lists her two courses only.
        root.findViewById(R.id.dynamic_tv).performClick();
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.rowShowing(list, "品牌标志设计入门") != null);
        JobsSupport.rowShowing(list, "品牌标志设计入门").findViewById(R.id.tv_attention).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/users/user_follow") != null);
        assertEquals("9301", JobsSupport.lastRequest(backend.server(), "commonApi/users/user_follow").get("follow_uid"));
        root.findViewById(R.id.attention_tv).performClick();
        JobsSupport.await(() -> ids(list).size() == 2);
        assertEquals(List.of("101", "103"), ids(list));
    }

    @Test
    public void comingBackToTheTabListsEachCourseOnce() throws Exception {
        addCourses(8);
        StudyVideoFragment tab = show();
        RecyclerView list = tab.getView().findViewById(R.id.air_job_work_recy);
        JobsSupport.await(() -> ids(list).size() == 10);
        // The second page comes below the first.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        JobsSupport.await(() -> JobsSupport.layout(list) && ids(list).size() == 11);
        long asked = JobsSupport.count(backend.server(), "airport/course/index");
        // The person looks at another tab and comes back.
        tab.setUserVisibleHint(false);
        tab.setUserVisibleHint(true);
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "airport/course/index") > asked && ids(list).size() != 11);
        assertEquals(new ArrayList<>(new LinkedHashSet<>(ids(list))), ids(list));
    }

    @Test
    public void followLandsOnTheFollowedCourse() throws Exception {
        StudyVideoFragment tab = show();
        RecyclerView list = tab.getView().findViewById(R.id.air_job_work_recy);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.rowShowing(list, "品牌标志设计入门") != null
                && JobsSupport.rowShowing(list, "配色基础") != null);
        // Follows 林老师, then collects 周老师's course before the follow's reply comes.
        JobsSupport.rowShowing(list, "品牌标志设计入门").findViewById(R.id.tv_attention).performClick();
        JobsSupport.rowShowing(list, "配色基础").findViewById(R.id.keep_img).performClick();
        JobsSupport.await(() -> course(list, 0).isIs_follow() || course(list, 1).isIs_follow());
        assertTrue("林老师's course shows followed", course(list, 0).isIs_follow());
        assertFalse("周老师's course still shows not followed", course(list, 1).isIs_follow());
    }

    @Test
    public void aFailedCollectPutsTheRowBack() throws Exception {
        StudyVideoFragment tab = show();
        RecyclerView list = tab.getView().findViewById(R.id.air_job_work_recy);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.rowShowing(list, "品牌标志设计入门") != null);
        // The network goes away before the collect is sent.
        backend.server().stop();
        JobsSupport.rowShowing(list, "品牌标志设计入门").findViewById(R.id.keep_img).performClick();
        JobsSupport.await(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("not collected", course(list, 0).isIs_collect());
        assertEquals("3", course(list, 0).getCollect_num());
    }

    private StudyVideoFragment show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StudyVideoFragment tab = new StudyVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        return tab;
    }

    /** Free courses a lecturer adds, as the upload screen posts them. */
    private void addCourses(int n) throws Exception {
        String token = JobsSupport.session(backend.server(), "13800007026").get("token").getAsString();
        for (int i = 1; i <= n; i++) {
            JobsSupport.post(backend.server(), "airport/course/add_course", token, "title", "新课" + i, "cate_id", "1",
                    "price", "0.00", "cover_img", "", "video_url", "", "desc", "", "album_id", "0", "topic_name", "",
                    "is_portfolio", "0");
        }
    }

    private static VideoTopicResult.DataBean course(RecyclerView list, int i) {
        return (VideoTopicResult.DataBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i);
    }

    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object course : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((VideoTopicResult.DataBean) course).getCourse_id());
        }
        return ids;
    }
}
