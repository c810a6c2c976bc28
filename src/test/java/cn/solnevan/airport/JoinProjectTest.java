package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;

import android.app.Application;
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
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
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
        JobsSupport.await(() -> submit.isFinishing());
        assertEquals("想去示例设计工作室", JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/submit_draft").get("remark"));

        CoorNoticeActivity notices = Robolectric.buildActivity(CoorNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.coor_notice_recy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.findViewById(R.id.title);
        assertEquals("品牌焕新外协开始报名", title.getText().toString());
    }
}
