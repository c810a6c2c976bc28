/*
 * Walks a person through projects under Robolectric. The tests open a seeded project and join it,
 * hand in an entry, read the notices, join a project another account posted through the backend,
 * and remove a picked photo before submitting again. Screens are built straight from intents that
 * carry the extras they read. Each step is checked both by the text on screen and by the
 * parameters of the last request to a path. The posted-project test switches the signed-in account
 * to the owner partway through, so its steps depend on their order; session gives other accounts a
 * token without signing the app in as them.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllCoorUserActivity;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.activity.CoorNoticeActivity;
import cn.solnevan.airport.activity.CoorSubmitActivity;

/**
 * Taking part in a project: a person opens another user's project, asks to join, hands in an
 * entry, and reads the project notices.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinProjectTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009031", "1");

    @Test
    public void joinSubmitAndReadNotices() throws Exception {
        Intent open = new Intent(app, CoorDetailActivity.class).putExtra("work_id", "801");
        CoorDetailActivity detail = Robolectric.buildActivity(CoorDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.coor_name);
        // Once the project name has arrived the detail load is done, so the join button's text is
        // settled.
        JobsSupport.await(() -> "品牌焕新外协".contentEquals(name.getText()));
        TextView join = detail.findViewById(R.id.tv_jg_jr);
        assertEquals("申请加入", join.getText().toString());
        join.performClick();
        JobsSupport.await(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("801", JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/join_team_work").get("work_id"));

        // A volunteer project (tags 6) takes a written entry.
        Intent submitIntent = new Intent(app, CoorSubmitActivity.class)
                .putExtra("work_id", "801").putExtra("email", "team@app.example").putExtra("tags_id", "6");
        CoorSubmitActivity submit = Robolectric.buildActivity(CoorSubmitActivity.class, submitIntent).setup().get();
        ((EditText) submit.findViewById(R.id.edit_bz)).setText("想去示例设计工作室");
        submit.findViewById(R.id.tv_submit).performClick();
        // The screen finishes once the entry is accepted, so finishing marks the submit as done.
        JobsSupport.await(() -> submit.isFinishing());
        // The written entry is sent as the remark parameter.
        assertEquals("想去示例设计工作室", JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/submit_draft").get("remark"));

        CoorNoticeActivity notices = Robolectric.buildActivity(CoorNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.coor_notice_recy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // There is exactly one notice for this person.
        JobsSupport.await(() -> adapter.getData().size() == 1);
        list.measure(0, 0);
        // Laying out gives the list a size, so its rows are bound and can be looked up.
        list.layout(0, 0, 1080, 1920);
        // Adapter positions count the header views first, so the first notice sits at the header
        // count.
        TextView title = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.findViewById(R.id.title);
        assertEquals("品牌焕新外协开始报名", title.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080x1920
    public void postedProjectIsJoinedByThisPersonOnlyAndItsOwnerSeesThem() throws Exception {
        // Another person posts a project as the app's form does (its category and tag rows send nothing).
        String owner = session("13800009032");
        // The new project's id comes back as data.work_id in the reply.
        String id = JobsSupport.post(backend.server(), "commonApi/teamWork/add_team_work", owner, "name", "包装设计外协",
                "num", "2", "signup_end_time", "2030-01-05-10", "end_time", "2030-02-01-10", "budget_amount", "3000",
                "email", "pack@app.example", "content", "<p>三款礼盒</p>").getAsJsonObject("data").get("work_id").getAsString();
        CoorDetailActivity detail = Robolectric.buildActivity(CoorDetailActivity.class,
                new Intent(app, CoorDetailActivity.class).putExtra("work_id", id)).setup().get();
        TextView join = detail.findViewById(R.id.tv_jg_jr);
        // Waiting for the owner's user name shows the detail has loaded.
        JobsSupport.await(() -> "user9032".contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText()));
        assertEquals("申请加入", join.getText().toString());
        // Two places, as num was set when posting.
        assertEquals("剩余：2个名额", ((TextView) detail.findViewById(R.id.remaining)).getText().toString());
        // The title bar's share, collect and more icons lie whole inside the bar.
        JobsSupport.layout(detail.getWindow().getDecorView());
        View bar = detail.findViewById(R.id.v_title);
        for (int icon : new int[] {R.id.img_right_one, R.id.img_right_two, R.id.img_right_fore}) {
            // Each array receives x then y, and only y is compared.
            int[] at = new int[2], in = new int[2];
            detail.findViewById(icon).getLocationInWindow(at);
            bar.getLocationInWindow(in);
            // The icon's top is at or below the bar's top, and its bottom is at or above the bar's
            // bottom.
            assertEquals(true, at[1] >= in[1] && at[1] + detail.findViewById(icon).getHeight() <= in[1] + bar.getHeight());
        }
        // Below the bar, the join button and the places left show inside the window.
        assertEquals(true, JobsSupport.inWindow(join) && JobsSupport.inWindow(detail.findViewById(R.id.remaining)));

        join.performClick();
        // Both the toast and the button changing to 我要报名 are awaited, so the counts below are read
        // from the refreshed detail: two places minus one join leaves one.
        JobsSupport.await(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()) && "我要报名".contentEquals(join.getText()));
        assertEquals("1人", ((TextView) detail.findViewById(R.id.all_pep)).getText().toString());
        assertEquals("剩余：1个名额", ((TextView) detail.findViewById(R.id.remaining)).getText().toString());
        // Someone else has not joined.
        assertEquals("-1", JobsSupport.post(backend.server(), "commonApi/teamWork/team_work_detail", session("13800009033"),
                "work_id", id).getAsJsonObject("data").get("my_join_status").getAsString());

        // The owner lists the participant.
        JobsSupport.signIn(backend.server(), app, "13800009032");
        // On their project's page the owner's 修改 and 终止合作 show inside the window.
        CoorDetailActivity own = Robolectric.buildActivity(CoorDetailActivity.class,
                new Intent(app, CoorDetailActivity.class).putExtra("work_id", id)).setup().get();
        // The owner's bottom bar must be visible and laid out before the positions of its buttons
        // can be measured.
        JobsSupport.await(() -> own.findViewById(R.id.rl_bottom_bt).getVisibility() == View.VISIBLE && JobsSupport.layout(own.getWindow().getDecorView()));
        assertEquals(true, JobsSupport.inWindow(own.findViewById(R.id.bt_modify)) && JobsSupport.inWindow(own.findViewById(R.id.bt_termination)));
        AllCoorUserActivity users = Robolectric.buildActivity(AllCoorUserActivity.class, new Intent(app, AllCoorUserActivity.class)
                .putExtra("work_id", id).putExtra("status", "1").putExtra("money", "3000").putExtra("ismy", true)
                .putExtra("ppstatu", "1")).setup().get();
        RecyclerView list = users.findViewById(R.id.user_coor_recy);
        // The joining person's user name in the list proves the owner sees the participant.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "user9031"));
    }

    @Test
    public void aRemovedPhotoIsNotSentAgain() throws Exception {
        Intent intent = new Intent(app, CoorSubmitActivity.class)
                .putExtra("work_id", "801").putExtra("email", "team@app.example").putExtra("tags_id", "1");
        CoorSubmitActivity submit = Robolectric.buildActivity(CoorSubmitActivity.class, intent).setup().get();
        RecyclerView photos = submit.findViewById(R.id.submit_recy);
        submit.findViewById(R.id.tv_submit).performClick();
        // Submitting with no photo is refused with a toast, before any upload is made.
        assertEquals("还没有选择图片", ShadowToast.getTextOfLatestToast());
        for (String name : new String[] {"a.png", "b.png"}) {
            // The last row is the add tile, so each pass adds its photo after the ones already
            // picked.
            JobsSupport.row(photos, photos.getAdapter().getItemCount() - 1).findViewById(R.id.iv_add).performClick();
            // receiveResult delivers the picked image to the activity as an OK result for the
            // intent it started.
            shadowOf(submit).receiveResult(shadowOf(submit).getNextStartedActivity(), Activity.RESULT_OK, JobsSupport.picked(app, name));
        }
        submit.findViewById(R.id.tv_submit).performClick();
        // The first submit makes exactly one upload request.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/assetApi/fileupload") == 1);
        // The second photo is taken out and the entry handed in again.
        JobsSupport.row(photos, 1).findViewById(R.id.iv_delete).performClick();
        submit.findViewById(R.id.tv_submit).performClick();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/assetApi/fileupload") == 2);
        Map<String, String> again = JobsSupport.lastRequest(backend.server(), "cApi/assetApi/fileupload");
        // Only file0 is sent, so the removed photo does not come back as file1.
        assertEquals(true, again.containsKey("file0"));
        assertNull(again.get("file1"));
    }

    /** A session of another person, as their own device holds it. */
    private String session(String phone) throws Exception {
        // The token lets the test send requests as that account without changing who the app is
        // signed in as.
        return JobsSupport.session(backend.server(), phone).get("token").getAsString();
    }
}
