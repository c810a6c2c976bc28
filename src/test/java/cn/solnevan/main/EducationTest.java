/*
 * Tests for a person's education entries, signed in as an account of type "1". The first test
 * lists the kept schools, adds one through EducationAddActivity and checks education_data_add. It
 * then signs in as another account and checks that the earlier school is absent. The second test
 * checks the form's field hints and that both date rows open pickers, using WorkHistoryTest's
 * helpers.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.EducationAddActivity;
import cn.solnevan.main.activity.EducationEditActivity;

/**
 * Education: a person sees the schools the stand-in keeps and adds one; the form says what each field takes.
 */
@RunWith(RobolectricTestRunner.class)
public class EducationTest {
    /**
     * Context for intents and for switching accounts with signIn.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void schoolsShowAndANewOneIsAdded() throws Exception {
        EducationEditActivity list = Robolectric.buildActivity(EducationEditActivity.class).setup().get();
        RecyclerView recy = list.findViewById(R.id.recy_edu);
        JobsSupport.await(() -> recy.getAdapter() != null && recy.getAdapter().getItemCount() > 0);
        // Measuring and laying out gives the list a size, so getChildAt(0) returns a bound row.
        recy.measure(0, 0);
        recy.layout(0, 0, 1080, 1920);
        assertTrue(JobsSupport.shows(recy.getChildAt(0), "示例美术学院"));

        Intent add = new Intent(app, EducationAddActivity.class).putExtra("edumodify", "0");
        EducationAddActivity form = Robolectric.buildActivity(EducationAddActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.mEducationName)).setText("示例大学");
        ((EditText) form.findViewById(R.id.mEducationMajor)).setText("工业设计");
        ((TextView) form.findViewById(R.id.mTimeEntry)).setText("2018");
        ((TextView) form.findViewById(R.id.mTimeQuit)).setText("2021");
        ((TextView) form.findViewById(R.id.mXl)).setText("硕士");
        // img_right_two submits, and the form finishes once the request has been answered.
        form.findViewById(R.id.img_right_two).performClick();
        JobsSupport.await(form::isFinishing);
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "cApi/users/education_data_add");
        assertEquals("示例大学", sent.get("school_name"));
        // education is sent as the text shown in mXl.
        assertEquals("硕士", sent.get("education"));

        // Another person lists only their own schools: none of these.
        JobsSupport.signIn(backend.server(), app, "13800009116");
        // The count is taken before opening, so the wait below sees this screen's own list
        // request.
        long asked = JobsSupport.count(backend.server(), "cApi/users/education_data");
        EducationEditActivity other = Robolectric.buildActivity(EducationEditActivity.class).setup().get();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/users/education_data") > asked);
        // The sleep and idle let the reply be bound first; otherwise the absence check could pass
        // before any data arrived.
        Thread.sleep(300);
        JobsSupport.idle();
        assertTrue(!JobsSupport.shows(other.getWindow().getDecorView(), "示例美术学院"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080x1920
    public void theFormSaysWhatEachFieldTakesAndBothDateRowsOpenTheirPickers() throws Exception {
        EducationAddActivity form = Robolectric.buildActivity(EducationAddActivity.class,
                new Intent(app, EducationAddActivity.class).putExtra("edumodify", "0")).setup().get();
        // hints joins the hints of the given views with spaces, in the order given.
        assertEquals("学校名称 专业 入学时间 毕业时间 学历", WorkHistoryTest.hints(form, R.id.mEducationName,
                R.id.mEducationMajor, R.id.mTimeEntry, R.id.mTimeQuit, R.id.mXl));
        // Both date rows must open a picker for the check to hold.
        assertTrue(WorkHistoryTest.datePickerOpens(form, R.id.mTimeEntry) && WorkHistoryTest.datePickerOpens(form, R.id.mTimeQuit));
    }
}
