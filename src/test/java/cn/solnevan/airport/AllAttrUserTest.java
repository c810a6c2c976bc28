/*
 * Robolectric test that starts the user-list activity and waits until its RecyclerView is laid out
 * and shows the company entry. It then checks that a person's entry is absent.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllAttrUserActivity;

/** The companies list asks for user_type 2 and shows companies only. */
@RunWith(RobolectricTestRunner.class)
public class AllAttrUserTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009131", "1");

    @Test
    public void onlyCompaniesAreListed() throws Exception {
        AllAttrUserActivity screen = Robolectric.buildActivity(AllAttrUserActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.auto_recy);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "木作工坊"));
        // This runs only after the wait, so the absence is judged on the loaded list rather than
        // on one not yet filled.
        assertFalse(JobsSupport.shows(list, "插画师小林"));
    }
}
