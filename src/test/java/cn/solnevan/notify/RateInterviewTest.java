package cn.solnevan.notify;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.notify.fragment.DescriptionFragment;

/** Rating an interview: a person picks a tag about the company and sends the rating. */
@RunWith(RobolectricTestRunner.class)
public class RateInterviewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend();

    @Test
    public void personRatesTheCompany() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800009303", "1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DescriptionFragment sheet = new DescriptionFragment();
        Bundle args = new Bundle();
        args.putString("apply_id", "8101");
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "");
        JobsSupport.idle();
        JobsSupport.await(() -> sheet.getView() != null && JobsSupport.shows(sheet.getView(), "环境良好"));
        assertEquals("2", JobsSupport.lastRequest(backend.server(), "commonApi/match/get_interview_tag").get("type"));

        RecyclerView tags = sheet.getView().findViewById(R.id.description_recy);
        tags.getChildAt(0).findViewById(R.id.ll_description).performClick();
        sheet.getView().findViewById(R.id.determine).performClick();
        JobsSupport.await(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> score = JobsSupport.lastRequest(backend.server(), "cApi/index/interview_score");
        assertEquals("8101", score.get("apply_id"));
        assertEquals("环境良好", score.get("tags"));
        assertEquals(5.0, Double.parseDouble(score.get("score")), 0.001);
    }
}
