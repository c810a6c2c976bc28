package cn.solnevan.airport;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllAttrUserActivity;

/** The companies list asks for user_type 2 and shows companies only. */
@RunWith(RobolectricTestRunner.class)
public class AllAttrUserTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = JobsSupport.start(app);
        JobsSupport.signIn(server, app, "13800009131", "1");
    }

    @After
    public void tearDown() {
        JobsSupport.stop(server);
    }

    @Test
    public void onlyCompaniesAreListed() throws Exception {
        AllAttrUserActivity screen = Robolectric.buildActivity(AllAttrUserActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.auto_recy);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "木作工坊"));
        assertFalse(JobsSupport.shows(list, "插画师小林"));
    }
}
