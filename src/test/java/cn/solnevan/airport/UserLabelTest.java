/*
 * Drives the label screen under Robolectric against the backend rule's server. The first test adds
 * a label through the screen's edit dialog and deletes it from its row. The second seeds three
 * labels over the API and taps two deletes back to back. Both tests wait on the server's recorded
 * requests or on the list adapter's data rather than sleeping, because requests and their answers
 * arrive asynchronously.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.UserLabelActivity;
import cn.solnevan.airport.result.GetMylabelResult;

/** Labels: a person adds a label (its control in words) to their own labels; the stand-in keeps it and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class UserLabelTest {
    /**
     * Robolectric's application, used as the context for the intents and for reading the stored
     * uid.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit runs this rule around each test; both tests read its server's recorded requests and
     * use its token.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008106", "1");

    @Test
    public void aLabelIsAddedAndListed() throws Exception {
        // The uid is read from the app's own preferences; if none is stored it is the empty string
        // and goes into the intent unchanged.
        String uid = SPUtils.getInstance(app).getValue("uid", "");
        Intent intent = new Intent(app, UserLabelActivity.class).putExtra("ismy", "0").putExtra("uid", uid).putExtra("user_type", "1");
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first load is under way.
        UserLabelActivity screen = Robolectric.buildActivity(UserLabelActivity.class, intent).setup().get();
        // Waiting for the first label request keeps the later checks from running before the
        // screen has loaded its list.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/label/get_user_label") != null);

        // The add control shows its word.
        TextView add = screen.findViewById(R.id.add_label);
        assertTrue(JobsSupport.shows(screen.getWindow().getDecorView(), "＋ 添加标签"));
        // A positive height shows the control is laid out, not just present with the right text.
        assertTrue(add.getHeight() > 0);
        add.performClick();
        // The editor lives in the platform fragment manager under this tag and is shown
        // asynchronously, hence the wait.
        JobsSupport.await(() -> screen.getFragmentManager().findFragmentByTag("labelEditFragment") != null);
        DialogFragment editor = (DialogFragment) screen.getFragmentManager().findFragmentByTag("labelEditFragment");
        ((EditText) editor.getDialog().findViewById(R.id.tvContent)).setText("插画");
        editor.getDialog().findViewById(R.id.tvConfirm).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/label/add_user_label") != null);
        // The add request must carry exactly the typed text as its name parameter.
        assertEquals("插画", JobsSupport.lastRequest(backend.server(), "commonApi/label/add_user_label").get("name"));

        RecyclerView list = screen.findViewById(R.id.recy_label);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<GetMylabelResult.DataBean, ?> labels = (BaseQuickAdapter<GetMylabelResult.DataBean, ?>) list.getAdapter();
        // The list refills after the add; a count of one holds only if this user starts with no
        // labels.
        JobsSupport.await(() -> labels.getData().size() == 1);
        assertEquals("插画", labels.getItem(0).getName());

        // Deleting it: the stand-in finds the label by the user_label_id the app sends.
        JobsSupport.layout(list);
        // first(list) is the only row, the label just added.
        JobsSupport.first(list).findViewById(R.id.iv_label_delete).performClick();
        JobsSupport.await(() -> labels.getData().isEmpty());
        // This check goes to the server directly with the rule's token, so it does not depend on
        // the screen: the label list read back must answer with code 204.
        assertEquals("204", JobsSupport.post(backend.server(), "commonApi/label/get_user_label", backend.token(), "uid", uid)
                .get("code").getAsString());
    }

    @Test
    public void twoLabelsAreDeletedOneAfterTheOther() throws Exception {
        String uid = SPUtils.getInstance(app).getValue("uid", "");
        for (String name : new String[] {"品牌", "插画", "VI"}) {
            JobsSupport.post(backend.server(), "commonApi/label/add_user_label", backend.token(), "name", name);
        }
        Intent intent = new Intent(app, UserLabelActivity.class).putExtra("ismy", "0").putExtra("uid", uid).putExtra("user_type", "1");
        UserLabelActivity screen = Robolectric.buildActivity(UserLabelActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_label);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<GetMylabelResult.DataBean, ?> labels = (BaseQuickAdapter<GetMylabelResult.DataBean, ?>) list.getAdapter();
        JobsSupport.await(() -> labels.getData().size() == 3);

        // The second delete is tapped before the first one's answer has come back.
        JobsSupport.row(list, 0).findViewById(R.id.iv_label_delete).performClick();
        // Rows 0 and 2 are the two ends of the three labels, so only 插画 in the middle can remain.
        // This tap finds row 2 only while the first delete has not yet removed its row.
        JobsSupport.row(list, 2).findViewById(R.id.iv_label_delete).performClick();
        JobsSupport.await(() -> labels.getData().size() == 1);
        assertEquals("插画", labels.getItem(0).getName());
    }
}
