package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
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
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.airport.result.TopiceNameResult;

/**
 * Publish a work: the screen asks the stand-in for today's quota (with the person's identity) and
 * offers its topics; publishing without a picture is refused before anything is sent. A picked
 * picture goes to the media cloud's stand-in, and the work is published with its key; the works
 * read back name the picture by the URL the cloud serves it under, under each of its two categories.
 */
@RunWith(RobolectricTestRunner.class)
public class WorksReleaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008105", "1");

    @Test
    public void quotaAndTopicsLoadAndAWorkIsPublishedWithItsPicture() throws Exception {
        Intent intent = new Intent(app, WorksRelaseActivity.class).putExtra("work", "1");
        WorksRelaseActivity screen = Robolectric.buildActivity(WorksRelaseActivity.class, intent).setup().get();
        RecyclerView rv = screen.findViewById(R.id.recy_topic);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<TopiceNameResult.DataBean, ?> topics = (BaseQuickAdapter<TopiceNameResult.DataBean, ?>) rv.getAdapter();
        JobsSupport.await(() -> topics.getData().size() == 1
                && JobsSupport.lastRequest(backend.server(), "airport/works/daily_limit") != null);
        assertEquals("海报设计", topics.getItem(0).getName());
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "airport/works/daily_limit").get("user_type"));

        Thread.sleep(1100); // the publish button ignores taps within a second of the last one
        screen.findViewById(R.id.img_right_two).performClick();
        assertEquals("还没有选择图片", ShadowToast.getTextOfLatestToast());
        assertNull(JobsSupport.lastRequest(backend.server(), "airport/works/works_add"));

        File picture = new File(app.getCacheDir(), "work.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(Uri.fromFile(picture), picture.getPath()));
        RecyclerView grid = screen.findViewById(R.id.rv_photo);
        JobsSupport.row(grid, 0).findViewById(R.id.iv_add).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        String url = backend.server().uploadUrl() + "/files/theme_img/work.png";
        JobsSupport.await(() -> JobsSupport.serves(url));
        screen.jobtitlePro("海报设计,插画", "133,134", 2); // as JobTitleFragment joins two categories
        ((EditText) screen.findViewById(R.id.et_input)).setText("海边写生");
        Thread.sleep(1100); // the upload's reply reaches the screen on the main looper; taps a second apart
        JobsSupport.idle();
        screen.findViewById(R.id.img_right_two).performClick();
        JobsSupport.await(screen::isFinishing);
        assertEquals("作品发布到机场成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> added = JobsSupport.lastRequest(backend.server(), "airport/works/works_add");
        assertEquals("theme_img/work.png", added.get("imgs"));
        assertEquals("133,134", added.get("cate_id"));
        // The feed's filter lists the work under each of its categories.
        for (String cate : new String[] {"133", "134"}) {
            JsonObject works = JobsSupport.post(backend.server(), "airport/works/index", backend.token(), "cate_id", cate);
            boolean listed = false;
            for (JsonElement w : works.getAsJsonArray("data")) {
                JsonElement imgs = w.getAsJsonObject().get("imgs");
                listed |= imgs.isJsonArray() && imgs.getAsJsonArray().contains(new JsonPrimitive(url));
            }
            assertTrue(cate + ": " + works, listed);
        }
        assertTrue(JobsSupport.post(backend.server(), "cApi/users/my_works", backend.token()).toString().contains(url));
        assertTrue(Arrays.equals(Files.readAllBytes(picture.toPath()), new URL(url).openStream().readAllBytes()));
    }

    @Test
    public void aPictureDeletedBeforePublishingIsNotPublished() throws Exception {
        Intent intent = new Intent(app, WorksRelaseActivity.class).putExtra("work", "1");
        WorksRelaseActivity screen = Robolectric.buildActivity(WorksRelaseActivity.class, intent).setup().get();
        JobsSupport.awaitFilled(screen, "qiniuToken");
        RecyclerView grid = screen.findViewById(R.id.rv_photo);
        for (int i = 0; i < 2; i++) {
            int added = i + 1;
            JobsSupport.row(grid, i).findViewById(R.id.iv_add).performClick();
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                    JobsSupport.picked(app, added == 1 ? "first.png" : "second.png"));
            JobsSupport.await(() -> JobsSupport.row(grid, added) != null); // the upload's reply redraws the grid
        }
        // The first picture is deleted again: only the second is published.
        JobsSupport.row(grid, 0).findViewById(R.id.iv_delete).performClick();
        screen.jobtitlePro("海报设计", "133", 1);
        Thread.sleep(1100); // the publish button ignores taps within a second of the last one
        screen.findViewById(R.id.img_right_two).performClick();
        JobsSupport.await(screen::isFinishing);
        assertEquals("theme_img/second.png", JobsSupport.lastRequest(backend.server(), "airport/works/works_add").get("imgs"));
    }
}
