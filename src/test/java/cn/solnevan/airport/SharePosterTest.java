package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.result.OtherUserResult;

/** The share poster of a profile: it shows the person and the sharer's invite code; a save that writes nothing says so. */
@RunWith(RobolectricTestRunner.class)
public class SharePosterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008212", "1");

    @Test
    public void posterIsFilledAndSaved() throws Exception {
        // The profile as the profile screen hands it on (OtherNewUserActivity's share button).
        OtherUserResult.DataBean per = new Gson().fromJson("{\"uid\":\"9003\",\"nickname\":\"设计师乙\",\"head_img\":\""
                + backend.server().baseUrl() + "files/splash.png\",\"subcribe_num\":\"0\",\"fun_num\":\"8\",\"follow_num\":\"6\","
                + "\"likes_num\":\"20\",\"sex\":\"1\",\"desc\":\"UI设计师\"}", OtherUserResult.DataBean.class);
        Intent intent = new Intent(app, AllShareActivity.class).putExtra("sharetype", "6").putExtra("per", per)
                .putExtra("user_type", "1");
        AllShareActivity screen = Robolectric.buildActivity(AllShareActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue(JobsSupport.shows(root, "设计师乙"));
        assertTrue(JobsSupport.shows(root, "推荐一个神仙设计师名片给你"));
        JobsSupport.await(() -> JobsSupport.shows(root, "SJ8K2Q"));
        JobsSupport.await(() -> JobsSupport.shows(root, "user8212"));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "cApi/index/opt_type").get("type"));

        // The test's storage has no gallery folder, so the poster is not written: that is
        // reported, and no share sheet offers the missing file.
        screen.findViewById(R.id.img_right_fore).performClick();
        assertEquals("保存图片失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getLatestPopupWindow());
    }
}
