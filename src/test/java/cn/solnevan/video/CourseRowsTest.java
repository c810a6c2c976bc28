package cn.solnevan.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.video.fragment.StudyVideoFragment;

/** A course row of the feed: its 关注 word reads on its pill, and a course without a topic shows no topic chip. */
@RunWith(RobolectricTestRunner.class)
public class CourseRowsTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800015003");

    @Test
    public void rowShowsFollowWordAndNoEmptyTopic() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StudyVideoFragment tab = new StudyVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        View root = tab.getView();
        JobsSupport.await(() -> JobsSupport.shows(root, "品牌标志设计入门"));

        View row = JobsSupport.rowShowing(root, "品牌标志设计入门");
        TextView follow = row.findViewById(R.id.tv_attention);
        assertNotEquals(((GradientDrawable) follow.getBackground()).getColor().getDefaultColor(), follow.getCurrentTextColor());
        assertEquals(View.GONE, row.findViewById(R.id.ll_topic).getVisibility());
    }
}
