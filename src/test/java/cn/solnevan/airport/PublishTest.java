/*
 * Publishes through RichtextEdActivity, the shared rich-text editor, which reads from its Intent
 * what it is publishing. The project test first checks the name step of AddCoorActivity. It then
 * builds the editor with the rest of the form as extras, confirms the publish dialog and checks
 * the request to commonApi/teamWork/add_team_work. Last it follows the success screen's work_id
 * into CoorDetailActivity. The article test builds the editor with odtype 1 and checks
 * airport/viewPoint/point_add.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AddCoorActivity;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.activity.CoorSuccessActivity;
import cn.solnevan.airport.activity.RichtextEdActivity;
import cn.solnevan.utils.RichEditor;

/**
 * Publishing through the rich-text editor: a project (its form, then its text; the stand-in keeps
 * it, the success screen gets its new id and the project opens) and a design article (title, cover and category from
 * the release screen, then its text).
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * Application context used only to build the Intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new backend is built for each test; posted forms are read back through backend.server().
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009041", "1");

    @Test
    public void projectIsPublished() throws Exception {
        AddCoorActivity form = Robolectric.buildActivity(AddCoorActivity.class).setup().get();
        // Going on with no project name is refused with a toast, before anything is sent.
        form.findViewById(R.id.img_right_fore).performClick();
        assertEquals("您还没有输入项目名称", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.cl_edit_name).performClick();
        // The name editor is a DialogFragment; idling the main looper runs its pending commit, so
        // it can be found under the tag "cooredt".
        ShadowLooper.idleMainLooper();
        DialogFragment edit = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("cooredt");
        ((EditText) edit.getDialog().findViewById(R.id.tvContent)).setText("包装设计外协");
        // Confirming copies the typed text into tv_name on the form.
        edit.getDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals("包装设计外协", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());

        // The rest of the form as the next step hands it to the editor.
        Intent next = new Intent(app, RichtextEdActivity.class).putExtra("odtype", "3")
                .putExtra("coor_name", "包装设计外协").putExtra("pep_num", "3").putExtra("sing_time", "2030-01-01-10")
                .putExtra("pro_time", "2030-02-01-10").putExtra("budget_money", "3000").putExtra("email", "pack@app.example");
        // The editor is built directly from the extras the form would pass; odtype "3" selects the
        // project path.
        RichtextEdActivity editor = Robolectric.buildActivity(RichtextEdActivity.class, next).setup().get();
        ((RichEditor) editor.findViewById(R.id.re_main_editor)).setHtml("<p>三款礼盒</p>");
        // Publishing first asks for confirmation in a dialog; only the 确定 tap sends the request.
        editor.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The post is asynchronous, so wait for it before reading its fields.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/add_team_work") != null);
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/add_team_work");
        assertEquals("包装设计外协", sent.get("name"));
        assertEquals("<p>三款礼盒</p>", sent.get("content"));
        // peekNextStartedActivity leaves the Intent in place, so the getNextStartedActivity call
        // below still returns it.
        JobsSupport.await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent success = shadowOf(editor).getNextStartedActivity();
        assertEquals(CoorSuccessActivity.class.getName(), success.getComponent().getClassName());
        // work_id comes from the server's reply to the post.
        assertNotNull(success.getStringExtra("work_id"));
        // The new project opens, completed by the stand-in as the server does.
        CoorDetailActivity detail = Robolectric.buildActivity(CoorDetailActivity.class,
                new Intent(app, CoorDetailActivity.class).putExtra("work_id", success.getStringExtra("work_id"))).setup().get();
        // The detail screen loads the project by the new work_id; the name showing proves the
        // server kept it.
        JobsSupport.await(() -> JobsSupport.shows(detail.getWindow().getDecorView(), "包装设计外协"));
    }

    @Test
    public void articleIsPublished() throws Exception {
        // odtype "1" selects the article path; bgimg points at a file the backend serves.
        Intent next = new Intent(app, RichtextEdActivity.class).putExtra("odtype", "1")
                .putExtra("title", "网格的节奏").putExtra("bgimg", backend.server().baseUrl() + "files/splash.png").putExtra("cate_id", "11");
        RichtextEdActivity editor = Robolectric.buildActivity(RichtextEdActivity.class, next).setup().get();
        ((RichEditor) editor.findViewById(R.id.re_main_editor)).setHtml("<p>栅格与留白</p>");
        editor.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The toast 提交成功 is the sign that the post was answered.
        JobsSupport.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "airport/viewPoint/point_add");
        assertEquals("网格的节奏", sent.get("title"));
        assertEquals("11", sent.get("cate_id"));
        assertEquals("<p>栅格与留白</p>", sent.get("content"));
    }
}
