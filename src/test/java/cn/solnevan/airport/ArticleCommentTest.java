package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.DesignViewDetilActivity;
import cn.solnevan.airport.fragment.DesignCommentDialogFragment;

/**
 * Commenting on a design article: from the article's comment sheet a person writes a comment; the
 * stand-in receives it under the article and the sheet lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleCommentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009051", "1");

    @Test
    @SuppressWarnings("deprecation")
    public void commentIsPosted() throws Exception {
        Intent intent = new Intent(app, DesignViewDetilActivity.class).putExtra("designid", "501");
        DesignViewDetilActivity screen = Robolectric.buildActivity(DesignViewDetilActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.design_view_title);
        JobsSupport.await(() -> "色彩与留白".contentEquals(title.getText()));

        screen.findViewById(R.id.work_tv_img).performClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DesignCommentDialogFragment).findFirst().get();
        sheet.getView().findViewById(R.id.comment_ll).performClick();
        ShadowLooper.idleMainLooper();
        android.app.DialogFragment write = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("CommentDialogFragment");
        ((EditText) write.getDialog().findViewById(R.id.tv_comment)).setText("留白讲得透彻");
        write.getDialog().findViewById(R.id.img_comment).performClick();
        JobsSupport.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "airport/viewPoint/point_evalu");
        assertEquals("501", sent.get("point_id"));
        assertEquals("留白讲得透彻", sent.get("content"));
        // The sheet reloads its list, which now holds the new comment.
        JobsSupport.await(() -> JobsSupport.shows(sheet.getView(), "留白讲得透彻"));
    }

    @Test
    public void aPostedCommentStaysCountedOnTheNextPage() throws Exception {
        // Others' comments fill more than one page.
        othersCommentTenTimes();
        Intent intent = new Intent(app, DesignViewDetilActivity.class).putExtra("designid", "501");
        DesignViewDetilActivity screen = Robolectric.buildActivity(DesignViewDetilActivity.class, intent).setup().get();
        JobsSupport.await(() -> "色彩与留白".contentEquals(((TextView) screen.findViewById(R.id.design_view_title)).getText()));
        screen.findViewById(R.id.work_tv_img).performClick();
        JobsSupport.assertPostedCommentStaysCounted(backend.server(), screen, DesignCommentDialogFragment.class,
                "airport/viewPoint/get_point_evalu", "留白讲得透彻", 11);
    }

    @Test
    public void aCommentAnsweredAfterTheScreenClosedIsOnlyToldAsPosted() throws Exception {
        // The person leaves the screen for good before the reply comes.
        commentAnsweredAfter(controller -> controller.pause().stop().destroy());
    }

    @Test
    public void aCommentAnsweredWhileTheAppIsAwayIsOnlyToldAsPosted() throws Exception {
        // The person switches to another app before the reply comes: the screen's state is saved and it stops.
        commentAnsweredAfter(controller -> controller.pause().saveInstanceState(new android.os.Bundle()).stop());
    }

    /** Sends a comment, leaves the screen as given while the stand-in holds the reply back, and checks what the person is told. */
    @SuppressWarnings("deprecation")
    private void commentAnsweredAfter(java.util.function.Consumer<ActivityController<DesignViewDetilActivity>> leave)
            throws Exception {
        ActivityController<DesignViewDetilActivity> controller = article();
        android.app.DialogFragment write = writeComment(controller.get(), "留白讲得透彻");
        int toasts = ShadowToast.shownToastCount();
        // The stand-in answers under its own lock: held, it keeps the reply back until the person has left.
        synchronized (backend.server()) {
            write.getDialog().findViewById(R.id.img_comment).performClick();
            leave.accept(controller);
        }
        JobsSupport.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        if (!controller.get().isDestroyed()) controller.destroy(); // its sheet stops listening for the next test's comments
    }

    /** Others' comments on article 501 fill more than one page. */
    private void othersCommentTenTimes() throws Exception {
        String token = JobsSupport.session(backend.server(), "13800007005").get("token").getAsString();
        for (int i = 1; i <= 10; i++) {
            JobsSupport.post(backend.server(), "airport/viewPoint/point_evalu", token, "point_id", "501", "content", "评论" + i,
                    "reply_evalu_id", "0");
        }
    }

    @Test
    public void aFailedNextPageKeepsTheCountAndOffersToTryAgain() throws Exception {
        // Others' comments fill more than one page, and the article counts them.
        othersCommentTenTimes();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> articles = (List<Map<String, Object>>) JobsSupport.seed(backend.server()).get("points");
        articles.stream().filter(a -> "501".equals(a.get("point_id"))).findFirst().get().put("evalu_num", "11");
        ActivityController<DesignViewDetilActivity> controller = article();
        DesignViewDetilActivity screen = controller.get();
        Fragment sheet = openSheet(screen);
        androidx.recyclerview.widget.RecyclerView list = sheet.getView().findViewById(R.id.rv);
        JobsSupport.await(() -> list.getAdapter().getItemCount() > 10);
        // The network goes away before the next page is asked for.
        backend.server().stop();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "加载失败，点击重试"));
        assertEquals("全部11条评论", ((TextView) sheet.getView().findViewById(R.id.evalu_tv_num)).getText().toString());
        controller.pause().stop().destroy(); // its sheet stops listening for the next test's comments
    }

    @Test
    public void aFailedDeleteBringsTheCommentBack() throws Exception {
        JobsSupport.post(backend.server(), "airport/viewPoint/point_evalu", backend.token(), "point_id", "501", "content", "留白讲得透彻",
                "reply_evalu_id", "0");
        ActivityController<DesignViewDetilActivity> controller = article();
        DesignViewDetilActivity screen = controller.get();
        Fragment sheet = openSheet(screen);
        androidx.recyclerview.widget.RecyclerView list = sheet.getView().findViewById(R.id.rv);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "留白讲得透彻"));
        // The network goes away before the delete is sent.
        backend.server().stop();
        int toasts = ShadowToast.shownToastCount();
        JobsSupport.rowShowing(list, "留白讲得透彻").findViewById(R.id.evalu_tv_delete).performClick();
        JobsSupport.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("the comment is listed again", 1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "留白讲得透彻"));
        controller.pause().stop().destroy(); // its sheet stops listening for the next test's comments
    }

    /** Opens the article's comment sheet once the article is shown: the sheet. */
    private static Fragment openSheet(DesignViewDetilActivity screen) throws Exception {
        JobsSupport.await(() -> "色彩与留白".contentEquals(((TextView) screen.findViewById(R.id.design_view_title)).getText()));
        screen.findViewById(R.id.work_tv_img).performClick();
        ShadowLooper.idleMainLooper();
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DesignCommentDialogFragment).findFirst().get();
    }

    /** Article 501's screen, started. */
    private ActivityController<DesignViewDetilActivity> article() {
        return Robolectric.buildActivity(DesignViewDetilActivity.class,
                new Intent(app, DesignViewDetilActivity.class).putExtra("designid", "501")).setup();
    }

    /** Opens the article's comment sheet and its writer, with the text typed: the writer. */
    @SuppressWarnings("deprecation")
    private static android.app.DialogFragment writeComment(DesignViewDetilActivity screen, String text) throws Exception {
        Fragment sheet = openSheet(screen);
        sheet.getView().findViewById(R.id.comment_ll).performClick();
        ShadowLooper.idleMainLooper();
        android.app.DialogFragment write = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("CommentDialogFragment");
        ((EditText) write.getDialog().findViewById(R.id.tv_comment)).setText(text);
        return write;
    }
}
