package cn.solnevan.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.R;
import cn.solnevan.chat.activity.ChatListActivity;
import cn.solnevan.JobsSupport;

/**
 * One conversation: the screen shows the chat's messages, sends a typed one (shown on the user's
 * own side after the reload), and reloads when the long connection pushes a ChatEvent; an older
 * page that fails to load offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {
    private static final String GET = "commonApi/chat/get_chat_msg";
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016002");

    @Test
    public void messagesShowSendAndReloadOnPush() throws Exception {
        Intent intent = new Intent(app, ChatListActivity.class)
                .putExtra("chat_id", "9501").putExtra("nickName", "插画师小林");
        ChatListActivity screen = Robolectric.buildActivity(ChatListActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("插画师小林", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        JobsSupport.await(() -> JobsSupport.shows(root, "你好，看了你的作品集"));
        assertEquals("9501", JobsSupport.lastRequest(backend.server(), GET).get("chat_id"));

        ((EditText) screen.findViewById(R.id.edit_commit)).setText("谢谢，欢迎交流");
        screen.findViewById(R.id.tv_bt_send).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/chat/add_chat_msg") != null);
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "commonApi/chat/add_chat_msg");
        assertEquals("9501", sent.get("chat_id"));
        assertEquals("谢谢，欢迎交流", sent.get("content"));
        // The reload shows the sent message on the user's own side.
        JobsSupport.await(() -> {
            TextView mine = findShownById(root, R.id.my_content);
            return mine != null && "谢谢，欢迎交流".contentEquals(mine.getText());
        });
        assertTrue(((EditText) screen.findViewById(R.id.edit_commit)).getText().toString().isEmpty());
        // Newest first from the stand-in: the reversed list draws it at position 0, the bottom.
        RecyclerView list = screen.findViewById(R.id.chat_recycler);
        JobsSupport.await(() -> JobsSupport.row(list, 0) != null && JobsSupport.shows(JobsSupport.row(list, 0), "谢谢，欢迎交流"));

        long loads = JobsSupport.count(backend.server(), GET);
        Object shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        EventBus.getDefault().post(new ChatEvent("1", "9101", "1", "9501", "在吗", "", "插画师小林", "", false));
        JobsSupport.await(() -> JobsSupport.count(backend.server(), GET) > loads);
        // The reload's answer replaces the list (and none is still on its way when the test ends).
        JobsSupport.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() != shown);
    }

    @Test
    public void anOlderPageThatFailsOffersARetry() throws Exception {
        // Ten messages fill the first page, so the list asks for an older one when its top shows.
        for (int i = 1; i <= 9; i++) {
            JobsSupport.post(backend.server(), "commonApi/chat/add_chat_msg", backend.token(), "chat_id", "9501", "content", "第" + i + "条");
        }
        Intent intent = new Intent(app, ChatListActivity.class)
                .putExtra("chat_id", "9501").putExtra("nickName", "插画师小林");
        ChatListActivity screen = Robolectric.buildActivity(ChatListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.chat_recycler);
        JobsSupport.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 10);
        // The connection is lost before the older page is asked for.
        backend.server().stop();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The failure may come after those frames: the list is laid out again to show it.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "加载失败，点击重试"));
    }

    /** A shown TextView with this id under root (the list holds several rows with the same ids). */
    private static TextView findShownById(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id && root instanceof TextView) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findShownById(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
