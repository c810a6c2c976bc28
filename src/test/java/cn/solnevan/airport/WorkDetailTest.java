/*
 * Checks the work detail screen under Robolectric against the backend rule's server. setUp opens
 * work 601 and waits for its author name and keep count, so each test starts from a loaded screen.
 * The tests then drive the comment sheet, the comment input dialog, the more and report popups and
 * the delete confirmation, and check what reached the server through lastRequest or received. The
 * last test instead adds a work with a picture over plain HTTP and opens the works list screen.
 * sheet(), received() and click() are the lookups the tests share.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.WorkDetailActivity;
import cn.solnevan.airport.activity.WorksListDetialActivity;
import cn.solnevan.airport.fragment.CommentBottomSheetDialogFragment;
import cn.solnevan.airport.result.EvaluResult;

/**
 * A work's detail: it shows the work the stand-in keeps; a person reads its comments, adds one and
 * deletes it again (a delete that fails leaves the comment listed), reports the work, and its
 * author deletes it; its title bar holds its back icon.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008102", "1");
    /**
     * Set in setUp before every test, so each test gets a fresh activity.
     */
    private WorkDetailActivity screen;

    @Before
    public void setUp() throws Exception {
        // The screen is opened for work 601; the report and delete checks below expect that id
        // back.
        Intent intent = new Intent(app, WorkDetailActivity.class).putExtra("j_id", "601").putExtra("evalu", "1");
        screen = Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.airport_work_tv_name);
        // contentEquals compares the TextView's CharSequence without converting it to a String
        // first.
        JobsSupport.await(() -> "设计师乙".contentEquals(name.getText()));
        assertEquals("2", ((TextView) screen.findViewById(R.id.keep)).getText().toString());
    }

    /**
     * The ldpi qualifier runs this test at low density, so dp-sized views come out smaller in
     * pixels while the icon's pixel bounds stay the same.
     */
    @Test
    @Config(qualifiers = "ldpi")
    public void titleBarHoldsItsBackIcon() throws Exception {
        // The 50 px icon lies whole within the bar, on a small screen too.
        View bar = screen.findViewById(R.id.v_title);
        TextView back = screen.findViewById(R.id.img_cancel);
        // getCompoundDrawables returns left, top, right and bottom, so index 0 is the icon drawn
        // to the left of the text.
        assertTrue(back.getHeight() >= back.getCompoundDrawables()[0].getBounds().height());
        // getTop and getBottom are relative to the view's parent; both must fall within the bar's
        // height.
        assertTrue(back.getTop() >= 0 && back.getBottom() <= bar.getHeight());
    }

    @Test
    public void commentsAreReadAddedAndDeleted() throws Exception {
        screen.findViewById(R.id.work_tv_img).performClick();
        // The comment sheet is a support fragment, found by its type. The input dialog below is a
        // platform fragment, found by tag in the other manager.
        JobsSupport.await(() -> sheet() != null && sheet().getView() != null);
        RecyclerView rv = sheet().getView().findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<EvaluResult.DataBean, ?> comments = (BaseQuickAdapter<EvaluResult.DataBean, ?>) rv.getAdapter();
        JobsSupport.await(() -> comments.getData().size() == 1);
        assertEquals("很有质感", comments.getItem(0).getContent());

        sheet().getView().findViewById(R.id.comment_ll).performClick();
        JobsSupport.await(() -> screen.getFragmentManager().findFragmentByTag("CommentDialogFragment") != null);
        Dialog input = ((DialogFragment) screen.getFragmentManager().findFragmentByTag("CommentDialogFragment")).getDialog();
        ((EditText) input.findViewById(R.id.tv_comment)).setText("配色很舒服");
        input.findViewById(R.id.img_comment).performClick();
        // Only these three parameters are checked. received matches any request to the path that
        // contains them, whatever else it carries.
        Map<String, String> sent = new HashMap<>();
        sent.put("works_id", "601");
        sent.put("content", "配色很舒服");
        sent.put("reply_evalu_id", "0");
        JobsSupport.await(() -> received("airport/works/works_evaluate", sent));
        // The list is read again and shows the new comment, which its author may delete.
        JobsSupport.await(() -> comments.getData().size() == 2);
        EvaluResult.DataBean mine = comments.getItem(1);
        assertEquals("配色很舒服", mine.getContent());
        assertTrue(mine.isIs_myself());

        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Adapter positions count the header rows: with one header, data item 1 is at position 2.
        rv.findViewHolderForAdapterPosition(1 + comments.getHeaderLayoutCount()).itemView.findViewById(R.id.evalu_tv_delete).performClick();
        // The confirmation is the latest dialog, and click finds its button by its text.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/works/works_evaluate_del") != null);
        assertEquals(mine.getEvalu_id(), JobsSupport.lastRequest(backend.server(), "airport/works/works_evaluate_del").get("evalu_id"));
        // This is checked without waiting, so the row must already be gone once the delete request
        // has reached the server.
        assertEquals(1, comments.getData().size());
    }

    @Test
    public void aFailedDeleteBringsTheCommentBack() throws Exception {
        // A second comment is added over the API with this user's token first, so the sheet lists
        // two and the added one sits at index 1.
        JobsSupport.post(backend.server(), "airport/works/works_evaluate", backend.token(),
                "works_id", "601", "content", "配色很舒服", "reply_evalu_id", "0");
        screen.findViewById(R.id.work_tv_img).performClick();
        JobsSupport.await(() -> sheet() != null && sheet().getView() != null);
        RecyclerView rv = sheet().getView().findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<EvaluResult.DataBean, ?> comments = (BaseQuickAdapter<EvaluResult.DataBean, ?>) rv.getAdapter();
        JobsSupport.await(() -> comments.getData().size() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // The network goes away before the delete is sent.
        backend.server().stop();
        // Toasts are counted before the tap; a higher count below shows the failed delete has been
        // handled.
        int toasts = ShadowToast.shownToastCount();
        rv.findViewHolderForAdapterPosition(1 + comments.getHeaderLayoutCount()).itemView.findViewById(R.id.evalu_tv_delete).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        JobsSupport.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("the comment is listed again", 2, comments.getData().size());
        assertEquals("配色很舒服", comments.getItem(1).getContent());
    }

    @Test
    public void workIsReportedAndDeleted() throws Exception {
        screen.findViewById(R.id.iv_more).performClick();
        // The more popup is the latest popup window the application has shown. Tapping share in it
        // opens the reasons popup, which is read the same way.
        PopupWindow more = shadowOf(app).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.share).performClick();
        PopupWindow reasons = shadowOf(app).getLatestPopupWindow();
        reasons.getContentView().findViewById(R.id.tv_adv).performClick();
        // The report request must carry these three values, including the tapped reason's text.
        Map<String, String> report = new HashMap<>();
        report.put("type", "3");
        report.put("type_id", "601");
        report.put("content", "广告骚扰");
        JobsSupport.await(() -> received("commonApi/report/add_report", report));

        screen.findViewById(R.id.delete).performClick();
        // The confirmation's 确定 button sends the delete.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "airport/works/works_del") != null);
        assertEquals("601", JobsSupport.lastRequest(backend.server(), "airport/works/works_del").get("works_id"));
        // The deleted work leaves the screen.
        JobsSupport.await(() -> screen.isFinishing());
    }

    @Test
    public void aPictureWhoseNameHasAHyphenIsShownInTheWorksList() throws Exception {
        // A work whose picture was uploaded: the stand-in keeps it as "<id>-collage.png", a hyphen but no "-suffix".
        byte[] png = getClass().getClassLoader().getResourceAsStream("backend/files/splash.png").readAllBytes();
        // The work is added over plain HTTP with the rule's token, bypassing the app, with one PNG
        // part under the imgs field.
        okhttp3.RequestBody form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("title", "拼贴练习").addFormDataPart("is_works_list", "1").addFormDataPart("cate_id", "1")
                .addFormDataPart("imgs", "collage.png", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), png)).build();
        // execute() is synchronous, so the work exists before the list screen opens; close()
        // releases the response.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.server().baseUrl() + "airport/works/works_add")
                .header("token", backend.token()).post(form).build()).execute().close();
        WorksListDetialActivity works = Robolectric.buildActivity(WorksListDetialActivity.class).setup().get();
        RecyclerView list = works.findViewById(R.id.recy_work_list_detail);
        // layout returns a boolean so it can run inside the wait; rowShowing finds the row that
        // shows the author's name.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.rowShowing(list, "user8102") != null);
        RecyclerView pictures = JobsSupport.rowShowing(list, "user8102").findViewById(R.id.recy_works);
        // The work's pictures form a nested list, and its row 0 holds the uploaded picture.
        ImageView picture = JobsSupport.row(pictures, 0).findViewById(R.id.one_img_cus);
        // The picture comes in place of the placeholder (which also stands for a picture that failed).
        JobsSupport.await(() -> picture.getDrawable() != null && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.one_icon);
    }

    /**
     * Scans the support fragment manager on every call and returns the first comment sheet, or
     * null before one is added. The tests call it again each time rather than keep a reference.
     */
    private CommentBottomSheetDialogFragment sheet() {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentBottomSheetDialogFragment) {
                return (CommentBottomSheetDialogFragment) f;
            }
        }
        return null;
    }

    private boolean received(String path, Map<String, String> params) {
        // Locks the recorded list while scanning it, because the server may add requests while the
        // test is reading.
        synchronized (backend.server().received) {
            // A request matches when its _path entry equals the path and every given parameter is
            // present with the same value; extra parameters are ignored.
            return backend.server().received.stream().anyMatch(r -> path.equals(r.get("_path")) && r.entrySet().containsAll(params.entrySet()));
        }
    }

    /** Clicks the first text view in the tree that reads text. */
    private static void click(View root, String text) {
        View v = JobsSupport.withText(root, text);
        // A missing text fails with its name instead of a NullPointerException.
        if (v == null) {
            throw new AssertionError("no view reads " + text);
        }
        v.performClick();
    }
}
