/*
 * Builds the confirm screen from an intent carrying an invitation id, the job beans and their card
 * ids. It then reads the encouragement total from the list footer and from the time dialog
 * fragment. Rows are removed with a long press followed by the popup's refuse button, and layout
 * is forced after each change so the footer rebinds. The dialog is found by scanning the fragment
 * manager. confirm compares the count before and after its tap so that it reads the newly opened
 * dialog, not an earlier one.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.ConfirmApplicationActivity;
import cn.solnevan.main.fragment.CBTimeDialogFg;
import cn.solnevan.main.result.GetMatchJobDataResult;

/**
 * Confirming an application for several jobs: the footer and the time dialog show the same
 * encouragement total (the sum over the jobs), also after a job is removed from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyConfirmTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void dialogShowsTheSumOfTheJobsEncouragement() throws Exception {
        ArrayList<GetMatchJobDataResult.DataBean> jobs = new ArrayList<>();
        // The fifth argument is the amount that is summed; two jobs of "10.00" give a total of
        // 20.00.
        jobs.add(new GetMatchJobDataResult.DataBean("701", "示例设计工作室", "", "平面设计师", "10.00", "5.00"));
        jobs.add(new GetMatchJobDataResult.DataBean("702", "示例品牌公司", "", "插画师", "10.00", "5.00"));
        Intent intent = new Intent(app, ConfirmApplicationActivity.class).putExtra("cid", "501").putExtra("items", jobs)
                .putStringArrayListExtra("card_ids", new ArrayList<>(Arrays.asList("701", "702")));
        ConfirmApplicationActivity screen = Robolectric.buildActivity(ConfirmApplicationActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_confirm);
        JobsSupport.layout(list);
        // The footer shows two decimals, while the dialog shows the same total with one decimal,
        // as in "¥20.0".
        assertEquals("20.00", ((TextView) list.findViewById(R.id.tv_shjii_num)).getText().toString());
        assertEquals("如约面试奖励红包：¥20.0", confirm(screen));

        // Removing one job lowers the total the dialog shows.
        JobsSupport.row(list, 0).findViewById(R.id.rl_all).performLongClick();
        // The latest popup is the one the long press opened, and its refuse button removes that
        // row.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_refuse).performClick();
        JobsSupport.layout(list);
        assertEquals("10.00", ((TextView) list.findViewById(R.id.tv_shjii_num)).getText().toString());
        // A second confirm opens a new dialog fragment; confirm reads the newest one, which shows
        // the reduced total.
        assertEquals("如约面试奖励红包：¥10.0", confirm(screen));
    }

    @Test
    public void removingJobsSumsTheRestAndKeepsTheLastOne() throws Exception {
        ArrayList<GetMatchJobDataResult.DataBean> jobs = new ArrayList<>();
        jobs.add(new GetMatchJobDataResult.DataBean("701", "示例设计工作室", "", "平面设计师", "10.00", "5.00"));
        jobs.add(new GetMatchJobDataResult.DataBean("702", "示例品牌公司", "", "插画师", "6.00", "5.00"));
        jobs.add(new GetMatchJobDataResult.DataBean("703", "示例广告公司", "", "文案", "4.00", "5.00"));
        Intent intent = new Intent(app, ConfirmApplicationActivity.class).putExtra("cid", "501").putExtra("items", jobs)
                .putStringArrayListExtra("card_ids", new ArrayList<>(Arrays.asList("701", "702", "703")));
        ConfirmApplicationActivity screen = Robolectric.buildActivity(ConfirmApplicationActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_confirm);
        // Jobs with different rewards: the total is the sum of those left, 6 + 4.
        remove(list, 0);
        assertEquals("10.00", ((TextView) list.findViewById(R.id.tv_shjii_num)).getText().toString());
        // Removing again leaves only the 4.00 job.
        remove(list, 0);
        assertEquals("4.00", ((TextView) list.findViewById(R.id.tv_shjii_num)).getText().toString());
        // The only job left stays in the list.
        remove(list, 0);
        // The third removal is not carried out, because one row remains, so both the total and the
        // company count stay as they were.
        assertEquals("4.00", ((TextView) list.findViewById(R.id.tv_shjii_num)).getText().toString());
        assertEquals("共1家", ((TextView) screen.findViewById(R.id.tv_num_com)).getText().toString());
    }

    /** Long-presses the row and confirms its removal in the popup. */
    private void remove(RecyclerView list, int position) {
        JobsSupport.row(list, position).findViewById(R.id.rl_all).performLongClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_refuse).performClick();
        // Laying out again rebinds the rows and footer, so the assertions after a removal see the
        // new values.
        JobsSupport.layout(list);
    }

    /** Presses the confirm and returns what the time dialog shows as the reward. */
    private static String confirm(ConfirmApplicationActivity screen) throws Exception {
        // Counting first lets the wait tell a fresh dialog apart from one left over from an
        // earlier confirm.
        int before = dialogs(screen).size();
        screen.findViewById(R.id.bt_confirm).performClick();
        // The fragment is added and its view is created asynchronously, so the test waits for
        // both.
        JobsSupport.await(() -> dialogs(screen).size() > before && last(screen).getView() != null);
        return ((TextView) last(screen).getView().findViewById(R.id.tv_money)).getText().toString();
    }

    /**
     * Collects every time dialog fragment, in the order the fragment manager lists them.
     */
    private static ArrayList<Fragment> dialogs(ConfirmApplicationActivity screen) {
        ArrayList<Fragment> found = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CBTimeDialogFg) {
                found.add(f);
            }
        }
        return found;
    }

    private static Fragment last(ConfirmApplicationActivity screen) {
        ArrayList<Fragment> found = dialogs(screen);
        // This is only called after the wait has seen at least one dialog, so the list is never
        // empty here.
        return found.get(found.size() - 1);
    }
}
