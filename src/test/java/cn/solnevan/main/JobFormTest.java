/*
 * Walks two screens of a company's job creation, each started with a hand-built intent. The match
 * picker must fill its list from the backend and show a confirm bar that has real height and its
 * caption. Clicking that bar with no area chosen only raises a toast. The description form is then
 * opened on its own, and its fixed title and field hints are read.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.InputJobDesActivity;
import cn.solnevan.main.activity.SelectedMatchsActivity;

/**
 * A company writes a new job: the match picks end in a visible confirm (which still asks for the
 * area), and the description form names its time and head-count fields.
 */
@RunWith(RobolectricTestRunner.class)
public class JobFormTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009304", "2");

    @Test
    public void picksConfirmAndTheFormNamesItsFields() throws Exception {
        Intent pick = new Intent(app, SelectedMatchsActivity.class).putExtra("job_title_id", "5").putExtra("auto", "0");
        SelectedMatchsActivity matches = Robolectric.buildActivity(SelectedMatchsActivity.class, pick).setup().get();
        RecyclerView groups = matches.findViewById(R.id.rv_matchs);
        // The groups come from the backend reply, so the checks below wait until the adapter
        // exists and holds at least one.
        JobsSupport.await(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        View confirm = matches.findViewById(R.id.match_rl_affirm);
        // Forces a layout pass over the whole window so getHeight() holds a measured size; a
        // height above zero is what proves the bar is not collapsed.
        JobsSupport.layout(matches.getWindow().getDecorView());
        assertTrue(confirm.getHeight() > 0 && JobsSupport.shows(confirm, "下一步"));
        // performClick returns true only when a click listener ran, so this proves the bar is
        // wired; the toast then shows the click stopped at the missing area.
        assertTrue(confirm.performClick());
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // par_map is an empty HashMap, so the form starts with no earlier picks; only its static
        // texts are checked, and they need none.
        Intent describe = new Intent(app, InputJobDesActivity.class).putExtra("title_id", "5").putExtra("type", "2")
                .putExtra("auto", "0").putExtra("par_map", new HashMap<String, String>());
        InputJobDesActivity form = Robolectric.buildActivity(InputJobDesActivity.class, describe).setup().get();
        assertEquals("招聘时间与人数", ((TextView) form.findViewById(R.id.noun_tv)).getText().toString());
        assertEquals("请选择招聘开始时间", ((TextView) form.findViewById(R.id.start_time)).getHint().toString());
        assertEquals("请选择招聘结束时间", ((TextView) form.findViewById(R.id.end_time)).getHint().toString());
        assertEquals("请选择招聘人数", ((TextView) form.findViewById(R.id.pep_num)).getHint().toString());
    }
}
