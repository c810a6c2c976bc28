package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;

import android.app.DialogFragment;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.GroupDesActivity;

/**
 * The group profile shows the group of the stand-in; its admin renames it through the bottom
 * editor, the stand-in receives the new name and the profile, read again, shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDesActivityTest {

    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008002");

    @Test
    public void showsTheGroupAndIsRenamed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDesActivity.class).putExtra("targetId", "301");
        GroupDesActivity activity = Robolectric.buildActivity(GroupDesActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_group_name);
        JobsSupport.await(() -> "插画研究所".equals(name.getText().toString()));
        assertEquals("每周一起练习插画", ((TextView) activity.findViewById(R.id.tv_group_desc)).getText().toString());

        name.performClick();
        JobsSupport.await(() -> activity.getFragmentManager().findFragmentByTag("CreateDialogFragment") != null);
        DialogFragment editor = (DialogFragment) activity.getFragmentManager().findFragmentByTag("CreateDialogFragment");
        ((EditText) editor.getDialog().findViewById(R.id.tvContent)).setText("水彩研究所");
        editor.getDialog().findViewById(R.id.tvConfirm).performClick();

        Map<String, String> sent = new HashMap<>();
        sent.put("group_id", "301");
        sent.put("type", "group_name");
        sent.put("value", "水彩研究所");
        JobsSupport.await(() -> JobsSupport.received(backend.server(), "commonApi/group/update_group", sent));
        // The editor closes on success and the profile is read again.
        JobsSupport.await(() -> activity.getFragmentManager().findFragmentByTag("CreateDialogFragment") == null);
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/group/groups_info") >= 2);
        JobsSupport.await(() -> "水彩研究所".equals(name.getText().toString()));
    }
}
