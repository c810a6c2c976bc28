/*
 * Exercises blocking and unblocking companies across WorksAddActivity, AddShieldCpActivity,
 * ShieldActivity and PrivacyActivity. Each test builds screens under Robolectric and follows taps
 * by building the next screen from shadowOf(...).getNextStartedActivity(). JobsSupport.await polls
 * until server requests, toasts or list rows appear. Results are checked on both sides: the last
 * request body the backend recorded, and a fresh ShieldActivity list from blockedList(). That list
 * waits for the seeded 示例竞对公司 row, so a missing row means it was removed, not that it has not
 * loaded yet.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.AddShieldCpActivity;
import cn.solnevan.main.activity.PrivacyActivity;
import cn.solnevan.main.activity.ShieldActivity;
import cn.solnevan.main.activity.WorkExperienceActivity;
import cn.solnevan.main.activity.WorksAddActivity;

/**
 * Blocking companies: from a work entry the person blocks its company and unblocks it again; one
 * added on 添加屏蔽公司 is unblocked from 已屏蔽公司; from the privacy settings the person reaches the
 * blocked companies and their add control; a company suggested for part of its name is blocked by a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class ShieldCompanyTest {
    /**
     * Gives each test this account; server() and token() below refer to it.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void workEntrySwitchBlocksAndUnblocksItsCompany() throws Exception {
        // Seeds the work entry through the endpoint the form itself posts to, so the list shows it
        // without any form steps.
        JobsSupport.post(backend.server(), "cApi/users/work_data_add", backend.token(), "company_name", "屏蔽示例公司",
                "job_name", "UI设计师", "entry_time", "2020-01-01", "qout_time", "至今", "describe", "界面");
        WorkExperienceActivity list = Robolectric.buildActivity(WorkExperienceActivity.class).setup().get();
        RecyclerView works = list.findViewById(R.id.work_recy);
        JobsSupport.await(() -> JobsSupport.layout(works) && JobsSupport.rowShowing(works, "屏蔽示例公司") != null);
        JobsSupport.rowShowing(works, "屏蔽示例公司").findViewById(R.id.ll_work).performClick();
        // Under Robolectric the tap only records the intent, so the edit form is built from it to
        // receive the entry's extras.
        Intent edit = shadowOf(list).getNextStartedActivity();
        WorksAddActivity form = Robolectric.buildActivity(WorksAddActivity.class, edit).setup().get();

        form.findViewById(R.id.img_shield).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/shield/shield_company") != null);
        assertEquals("屏蔽示例公司", JobsSupport.lastRequest(backend.server(), "cApi/shield/shield_company").get("b_name"));
        // blockedList() builds a new 已屏蔽公司 screen each time, so this checks what the server now
        // holds rather than a cached view.
        assertNotNull(JobsSupport.rowShowing(blockedList(), "屏蔽示例公司"));
        // Off again: the cancel names the entry's work id, which lifts the block of its company.
        form.findViewById(R.id.img_shield).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/shield/cancle_shield_company") != null);
        // Still one shield request: the second tap sent a cancel instead of blocking again.
        assertEquals(1, JobsSupport.count(backend.server(), "cApi/shield/shield_company"));
        // Two toasts: one for the block and one for the cancel.
        JobsSupport.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNull(JobsSupport.rowShowing(blockedList(), "屏蔽示例公司"));
    }

    @Test
    public void aNewWorkEntrysSwitchUnblocksTheCompanyItBlocked() throws Exception {
        // modify "0" opens the form as a new entry rather than one loaded from the list.
        WorksAddActivity form = Robolectric.buildActivity(WorksAddActivity.class,
                new Intent().putExtra("modify", "0")).setup().get();
        ((EditText) form.findViewById(R.id.mCompanyName)).setText("新建屏蔽公司");
        form.findViewById(R.id.img_shield).performClick();
        // Waiting for the block's toast makes the second tap come after the block reply was
        // handled.
        JobsSupport.await(() -> ShadowToast.shownToastCount() == 1);
        // Off again before the entry is saved: the cancel names the block the first tap made.
        form.findViewById(R.id.img_shield).performClick();
        JobsSupport.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNull(JobsSupport.rowShowing(blockedList(), "新建屏蔽公司"));
    }

    @Test
    public void aCompanyBlockedFromTheAddScreenIsUnblockedFromTheList() throws Exception {
        AddShieldCpActivity add = Robolectric.buildActivity(AddShieldCpActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edt_company_name)).setText("星河文创有限公司");
        // img_right_two submits the name; the screen finishing marks the block as done.
        add.findViewById(R.id.img_right_two).performClick();
        JobsSupport.await(add::isFinishing);

        RecyclerView list = blockedList();
        JobsSupport.rowShowing(list, "星河文创有限公司").findViewById(R.id.delete).performClick();
        // Counted before confirming, so the wait below needs a new toast and not an earlier one.
        int toasts = ShadowToast.shownToastCount();
        // The delete asks first in a dialog; its 确定 button sends the cancel.
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The list reloads: the seeded block stays, the lifted one is gone.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.rowShowing(list, "示例竞对公司") != null);
        assertNull(JobsSupport.rowShowing(list, "星河文创有限公司"));
    }

    @Test
    public void aSuggestedCompanyIsBlockedAndListedByName() throws Exception {
        ShieldActivity shield = Robolectric.buildActivity(ShieldActivity.class).setup().get();
        shield.findViewById(R.id.add_shield_company).performClick();
        AddShieldCpActivity add = Robolectric.buildActivity(AddShieldCpActivity.class, shadowOf(shield).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.edt_company_name)).setText("示例工作");
        RecyclerView suggestions = add.findViewById(R.id.recy_add_company);
        JobsSupport.await(() -> JobsSupport.layout(suggestions) && JobsSupport.rowShowing(suggestions, "示例工作室") != null);
        View tap = JobsSupport.rowShowing(suggestions, "示例工作室").findViewById(R.id.rl_related);
        // performClick returns true only if a click listener ran, and the height check makes sure
        // the row is actually visible to tap.
        assertTrue(tap.getHeight() > 0 && tap.performClick());
        JobsSupport.await(add::isFinishing);
        assertNotNull(JobsSupport.rowShowing(blockedList(), "示例工作室"));
        TextView count = Robolectric.buildActivity(PrivacyActivity.class).setup().get().findViewById(R.id.tv_company_num);
        // 2家: the seeded company plus the one just blocked.
        JobsSupport.await(() -> "2家".contentEquals(count.getText()));
    }

    /** 已屏蔽公司 once its list (with the seeded 示例竞对公司) has loaded. */
    private static RecyclerView blockedList() throws Exception {
        ShieldActivity shield = Robolectric.buildActivity(ShieldActivity.class).setup().get();
        RecyclerView list = shield.findViewById(R.id.shield_recy);
        // A RecyclerView has no row views until it is laid out, so layout() is part of each poll.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.rowShowing(list, "示例竞对公司") != null);
        return list;
    }

    @Test
    public void privacyLeadsToTheBlockedCompaniesAndTheirAddControl() throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        View row = privacy.findViewById(R.id.rl_pb);
        // Laid out by hand so that getHeight() gives a real size.
        JobsSupport.layout(privacy.getWindow().getDecorView());
        assertTrue(row.getHeight() > 0 && JobsSupport.shows(row, "已屏蔽公司"));
        assertTrue(row.performClick());
        Intent blocked = shadowOf(privacy).getNextStartedActivity();
        // The tap only records an intent, so its target class is compared by name.
        assertEquals(ShieldActivity.class.getName(), blocked.getComponent().getClassName());

        ShieldActivity shield = Robolectric.buildActivity(ShieldActivity.class, blocked).setup().get();
        TextView add = shield.findViewById(R.id.add_shield_company);
        assertEquals("添加屏蔽公司", add.getText().toString());
        add.performClick();
        assertEquals(AddShieldCpActivity.class.getName(), shadowOf(shield).getNextStartedActivity().getComponent().getClassName());
    }
}
