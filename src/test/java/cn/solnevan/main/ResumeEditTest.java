/*
 * Drives ResumeEditActivity under Robolectric against the server of the JobsSupport.Backend rule.
 * It waits with JobsSupport.await for the profile to load and for each save to be followed by
 * another get_resume_info request. It then posts get_resume_info itself to check what the server
 * stored.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.ResumeEditActivity;

/**
 * Editing one's resume: the screen shows the member's own profile from the stand-in, and a new name
 * and sex are saved there and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeEditTest {
    /**
     * Gives each test this account; backend.server() and backend.token() below refer to it.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007201", "1");

    @Test
    public void nameAndSexAreSavedAndReadBack() throws Exception {
        ResumeEditActivity screen = Robolectric.buildActivity(ResumeEditActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.mResumeName);
        // The name shows the account's profile only after the first get_resume_info reply is
        // applied, so the edits below start from loaded data.
        JobsSupport.await(() -> "user7201".contentEquals(name.getText()));

        screen.findViewById(R.id.layoutName).performClick();
        ((EditText) JobsSupport.popup().findViewById(R.id.tvContent)).setText("林小设");
        JobsSupport.popup().findViewById(R.id.tvConfirm).performClick();
        // Opening the screen made one get_resume_info request, so at least 2 means the name save
        // was followed by a reload; 3 after the radio tap means the sex save reloaded too.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/users/get_resume_info") >= 2);
        screen.findViewById(R.id.rbWoMan).performClick();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/users/get_resume_info") >= 3);
        // Lets queued UI work finish before the radio state is read.
        JobsSupport.idle();
        assertTrue(((RadioButton) screen.findViewById(R.id.rbWoMan)).isChecked());

        // Reads the stored profile straight from the server rather than the screen; the reply
        // nests the record under data.data.
        JsonObject mine = JobsSupport.post(backend.server(), "cApi/users/get_resume_info", backend.token()).getAsJsonObject("data").getAsJsonObject("data");
        assertEquals("林小设", mine.get("name").getAsString());
        // Choosing rbWoMan is stored as sex "0".
        assertEquals("0", mine.get("sex").getAsString());
    }
}
