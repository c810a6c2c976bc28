/*
 * Checks the work-history list and the entry form against the backend rule's server. Forms are
 * reached in two ways: by building WorksAddActivity with modify "0", or through entry(), which
 * taps a list row and builds the form from the recorded intent. hints() joins the field hints so
 * they can be compared at once. datePickerOpens() lays out the window, measures a row against 48dp
 * and checks that a tap shows a dialog holding a DatePicker. switchShown() reports which drawable
 * resource the block switch was created from.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.WorkExperienceActivity;
import cn.solnevan.main.activity.WorksAddActivity;

/**
 * Work history: a person sees the entries the stand-in keeps (a reply with a number code and
 * "message") and adds a new one; an entry shows whether its company is blocked and its switch
 * lifts the block; the form says what each field takes and its date rows are rows a finger taps.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkHistoryTest {
    /**
     * Application context used to build explicit intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void entriesShowAndANewOneIsAdded() throws Exception {
        WorkExperienceActivity list = Robolectric.buildActivity(WorkExperienceActivity.class).setup().get();
        RecyclerView recy = list.findViewById(R.id.work_recy);
        // Waits on the adapter's item count, since no row views exist before layout.
        JobsSupport.await(() -> recy.getAdapter() != null && recy.getAdapter().getItemCount() > 0);
        recy.measure(0, 0);
        // Measured and laid out by hand at 1080x1920 so that row 0 exists for getChildAt.
        recy.layout(0, 0, 1080, 1920);
        TextView name = recy.getChildAt(0).findViewById(R.id.work_name);
        assertEquals("示例设计工作室", name.getText().toString());

        Intent add = new Intent(app, WorksAddActivity.class).putExtra("modify", "0");
        WorksAddActivity form = Robolectric.buildActivity(WorksAddActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.mCompanyName)).setText("新示例公司");
        ((EditText) form.findViewById(R.id.mCompanyJob)).setText("UI设计师");
        ((TextView) form.findViewById(R.id.mTimeEntry)).setText("2021-07-01");
        ((TextView) form.findViewById(R.id.mTimeQuit)).setText("至今");
        ((EditText) form.findViewById(R.id.describe)).setText("界面设计");
        form.findViewById(R.id.img_right_two).performClick();
        // The form finishes after a successful save, so the request checks below come after the
        // reply.
        JobsSupport.await(form::isFinishing);
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "cApi/users/work_data_add");
        assertEquals("新示例公司", sent.get("company_name"));
        assertEquals("UI设计师", sent.get("job_name"));
        assertTrue(JobsSupport.lastRequest(backend.server(), "cApi/users/work_data") != null);

        // Another person lists only their own entries: none of these.
        JobsSupport.signIn(backend.server(), app, "13800009101");
        // Count taken before the new list opens, so the wait below sees its own request.
        long asked = JobsSupport.count(backend.server(), "cApi/users/work_data");
        WorkExperienceActivity other = Robolectric.buildActivity(WorkExperienceActivity.class).setup().get();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/users/work_data") > asked);
        // Sleep and idle let the reply be bound before absence is asserted.
        Thread.sleep(300);
        JobsSupport.idle();
        assertTrue(!JobsSupport.shows(other.getWindow().getDecorView(), "示例设计工作室"));
    }

    @Test
    public void anEntryShowsItsCompanysBlockAndItsSwitchLiftsIt() throws Exception {
        // The company was blocked elsewhere (添加屏蔽公司): the entry opens with its switch on.
        JobsSupport.post(backend.server(), "cApi/shield/shield_company", backend.token(), "b_name", "示例设计工作室");
        WorksAddActivity form = entry("示例设计工作室");
        assertEquals(R.drawable.switch_on, switchShown(form));
        form.findViewById(R.id.img_shield).performClick();
        JobsSupport.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // A newly opened form shows the switch off, so the lift was stored on the server and not
        // only redrawn.
        assertEquals(R.drawable.switch_off, switchShown(entry("示例设计工作室")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080x1920
    public void theFormSaysWhatEachFieldTakesAndBothDateRowsOpenTheirPickers() throws Exception {
        WorksAddActivity form = Robolectric.buildActivity(WorksAddActivity.class,
                new Intent(app, WorksAddActivity.class).putExtra("modify", "0")).setup().get();
        assertEquals("公司名称 职位 入职时间 离职时间 工作描述", hints(form, R.id.mCompanyName, R.id.mCompanyJob,
                R.id.mTimeEntry, R.id.mTimeQuit, R.id.describe));
        assertTrue(JobsSupport.shows(form.findViewById(R.id.shield_tv), "屏蔽该公司"));
        assertTrue(datePickerOpens(form, R.id.mTimeEntry) && datePickerOpens(form, R.id.mTimeQuit));
    }

    /** The hints of these fields, space-separated. */
    static String hints(Activity form, int... ids) {
        StringBuilder all = new StringBuilder();
        for (int id : ids) {
            // A separator is added only after the first hint, so there is no leading space; a null
            // hint would be appended as the text "null".
            all.append(all.length() > 0 ? " " : "").append(((TextView) form.findViewById(id)).getHint());
        }
        return all.toString();
    }

    /** Whether the row shows whole and a finger high (48dp) on the screen, and a tap on it opens a date picker. */
    static boolean datePickerOpens(Activity form, int row) {
        JobsSupport.layout(form.getWindow().getDecorView());
        View v = form.findViewById(row);
        // The threshold is in pixels: 48dp times density, for example 48 × 3 = 144px here.
        // inWindow checks that the row lies whole inside the window.
        boolean tappable = JobsSupport.inWindow(v) && v.getHeight() >= 48 * form.getResources().getDisplayMetrics().density;
        v.performClick();
        // The latest dialog is taken to be the one this tap opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        boolean opened = picker != null && picker.isShowing()
                && ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0) instanceof DatePicker;
        if (opened) {
            // Dismissed so that a second call for the other row starts with no picker showing.
            picker.dismiss();
        }
        // Both parts are computed before returning, so the tap happens even when the row is too
        // small.
        return tappable && opened;
    }

    /** The entry's form, opened from the work history list as the person would. */
    private static WorksAddActivity entry(String company) throws Exception {
        WorkExperienceActivity list = Robolectric.buildActivity(WorkExperienceActivity.class).setup().get();
        RecyclerView works = list.findViewById(R.id.work_recy);
        JobsSupport.await(() -> JobsSupport.layout(works) && JobsSupport.rowShowing(works, company) != null);
        JobsSupport.rowShowing(works, company).findViewById(R.id.ll_work).performClick();
        return Robolectric.buildActivity(WorksAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static int switchShown(WorksAddActivity form) {
        // The shadow gives the resource id the drawable was created from, which tests compare with
        // R.drawable.switch_on or switch_off.
        return shadowOf(((ImageView) form.findViewById(R.id.img_shield)).getDrawable()).getCreatedFromResId();
    }
}
