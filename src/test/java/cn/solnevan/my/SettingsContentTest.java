/*
 * Covers two independent settings pages. Feedback typed into FeedbackActivity must reach the
 * backend's scold_my endpoint. OtherContentActivity, opened for the register agreement, must
 * request that agreement type and load its text into a WebView. Completion is judged by the screen
 * finishing and by the WebView's last loadDataWithBaseURL call, read through Robolectric's WebView
 * shadow.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.FeedbackActivity;
import cn.solnevan.my.activity.OtherContentActivity;

/**
 * Settings pages: feedback reaches the stand-in with what was typed, and an agreement page shows
 * the text the stand-in keeps for that agreement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsContentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007001", "1");

    @Test
    public void feedbackIsSent() throws Exception {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("希望增加夜间模式");
        screen.findViewById(R.id.tv_confirm).performClick();
        // Waits until the screen is finishing, then checks that the scold_my request carried the
        // typed text.
        JobsSupport.await(screen::isFinishing);
        assertEquals("希望增加夜间模式", JobsSupport.lastRequest(backend.server(), "cApi/users/scold_my").get("content"));
    }

    @Test
    public void agreementIsShown() throws Exception {
        Intent intent = new Intent(app, OtherContentActivity.class)
                .putExtra(OtherContentActivity.SHOW_TYPE, OtherContentActivity.TYPE_REGISTERaGR);
        OtherContentActivity screen = Robolectric.buildActivity(OtherContentActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.wv_content);
        // The page text is polled through the shadow because it is loaded after setup, not during
        // it.
        JobsSupport.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("注册协议"));
        // TYPE_REGISTERaGR must be sent as type "registerAgreement" in the agreement request.
        assertEquals("registerAgreement",
                JobsSupport.lastRequest(backend.server(), "commonApi/agreement/get_agreement").get("type"));
    }
}
