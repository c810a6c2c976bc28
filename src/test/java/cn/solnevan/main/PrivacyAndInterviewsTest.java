/*
 * Drives the privacy screens and the interview list as the rule's person account. The first test
 * is one ordered story in which later steps depend on server state left by earlier ones. It hides
 * the phone, adds a blocked company, then reopens the screen to see both the count and the phone
 * state changed. Finally it unblocks a company from the blocked list. The second test reads the
 * first page of interviews.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import cn.solnevan.main.activity.InviterviewProcessingActivity;
import cn.solnevan.main.activity.PrivacyActivity;
import cn.solnevan.main.activity.ShieldActivity;

/**
 * A person's privacy (hide the phone number, block and unblock companies) and their interviews.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAndInterviewsTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void phoneIsHiddenAndCompaniesAreBlockedAndUnblocked() throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        TextView count = privacy.findViewById(R.id.tv_company_num);
        // The switch is tapped only after the starting count has loaded, so it acts on the state
        // the server reported.
        JobsSupport.await(() -> "1家".contentEquals(count.getText()));
        privacy.findViewById(R.id.iv_private_switch).performClick();
        JobsSupport.await(() -> "已设置在简历中隐藏手机号".equals(ShadowToast.getTextOfLatestToast()));
        // is_open_phone with value "0" is the hide request; the reopened screen's tap later sends
        // "1".
        assertEquals("0", JobsSupport.lastRequest(backend.server(), "cApi/users/update_user_info").get("value"));
        assertEquals("is_open_phone", JobsSupport.lastRequest(backend.server(), "cApi/users/update_user_info").get("type"));

        AddShieldCpActivity add = Robolectric.buildActivity(AddShieldCpActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edt_company_name)).setText("另一示例公司");
        add.findViewById(R.id.img_right_two).performClick();
        JobsSupport.await(add::isFinishing);
        assertEquals("另一示例公司", JobsSupport.lastRequest(backend.server(), "cApi/shield/shield_company").get("b_name"));
        // Reopened, the screen shows the person's count and the phone still hidden: the switch now opens it.
        PrivacyActivity again = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        TextView count2 = again.findViewById(R.id.tv_company_num);
        JobsSupport.await(() -> "2家".contentEquals(count2.getText()));
        again.findViewById(R.id.iv_private_switch).performClick();
        JobsSupport.await(() -> "已设置在简历中公开手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "cApi/users/update_user_info").get("value"));

        ShieldActivity blocked = Robolectric.buildActivity(ShieldActivity.class).setup().get();
        RecyclerView list = blocked.findViewById(R.id.shield_recy);
        // At least two rows must be present before row 0 is read and deleted.
        JobsSupport.await(() -> list.getAdapter().getItemCount() > 1);
        assertTrue(JobsSupport.shows(JobsSupport.row(list, 0), "示例竞对公司"));
        // The toast count is recorded before the tap, so the wait below needs a new toast and not
        // one left from the switch steps.
        int toasts = ShadowToast.shownToastCount();
        JobsSupport.row(list, 0).findViewById(R.id.delete).performClick();
        assertTrue(JobsSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/shield/cancle_shield_company") != null
                && ShadowToast.shownToastCount() > toasts);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // 301 is the id of the first company in the blocked list, the row that was deleted.
        assertEquals("301", JobsSupport.lastRequest(backend.server(), "cApi/shield/cancle_shield_company").get("b_id"));
    }

    @Test
    public void interviewsShowTheirState() throws Exception {
        InviterviewProcessingActivity screen = Robolectric.buildActivity(InviterviewProcessingActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy);
        // The list fills asynchronously, so the wait covers the request, a bound first row and its
        // state text together.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/match/get_my_interview") != null
                && list.getAdapter().getItemCount() > 0 && JobsSupport.row(list, 0) != null
                && JobsSupport.shows(JobsSupport.row(list, 0), "等待面试"));
        assertTrue(JobsSupport.shows(JobsSupport.row(list, 0), "平面设计师"));
        // The first load asks for page 1.
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "commonApi/match/get_my_interview").get("page"));
    }
}
