/*
 * Opens the chat screen for chat 9501 under Robolectric, signed in through the backend rule, and
 * reports the chat. It then checks both the request the server received and the success toast. It
 * waits for the first message to render before tapping, so the screen has loaded its history. The
 * reasons list is found as the application's most recent popup window, which is the one the report
 * button just opened.
 */
package cn.solnevan.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.chat.activity.ChatListActivity;

/**
 * Report a conversation: the title's report button opens the reasons, and one reason is sent for
 * this chat (type "9").
 */
@RunWith(RobolectricTestRunner.class)
public class ChatReportTest {
    /**
     * The application context builds the intent, and its shadow is where popup windows are looked
     * up.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016031");

    @Test
    public void chatIsReported() throws Exception {
        Intent intent = new Intent(app, ChatListActivity.class)
                .putExtra("chat_id", "9501").putExtra("nickName", "插画师小林");
        ChatListActivity screen = Robolectric.buildActivity(ChatListActivity.class, intent).setup().get();
        // Waiting for a message from the chat history means the title bar and data are ready
        // before the report button is tapped.
        JobsSupport.await(() -> JobsSupport.shows(screen.getWindow().getDecorView(), "你好，看了你的作品集"));

        screen.findViewById(R.id.img_right_fore).performClick();
        PopupWindow reasons = shadowOf(app).getLatestPopupWindow();
        View adv = reasons.getContentView().findViewById(R.id.tv_adv);
        adv.performClick();
        // The report is posted asynchronously, so the test polls until it arrives; reading it at
        // once could give null.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/report/add_report") != null);
        Map<String, String> report = JobsSupport.lastRequest(backend.server(), "commonApi/report/add_report");
        // The type_id equals the chat_id extra, and the content equals the text of the tapped
        // reason row.
        assertEquals("9", report.get("type"));
        assertEquals("9501", report.get("type_id"));
        assertEquals("广告骚扰", report.get("content"));
        JobsSupport.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
