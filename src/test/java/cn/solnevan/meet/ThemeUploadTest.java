package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.meet.activity.UpThemeMeetActivity;
import cn.solnevan.meet.fragment.ThemeLoadBottomFg;

/**
 * Theme pictures: the bottom sheet loads the meeting's files and opens the upload page; the
 * upload page (its submit reads 提交) gets its upload token and checks the form, sends the picked
 * pictures to the media cloud's stand-in and adds the theme with the key of the one not deleted; the meeting's themes then name the picture by
 * the URL the cloud serves it under.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ThemeUploadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800014301");

    @Test
    public void sheetOpensUploadPageWhichChecksTheFormAndAddsTheTheme() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThemeLoadBottomFg sheet = new ThemeLoadBottomFg();
        Bundle args = new Bundle();
        args.putString("meetId", "501");
        args.putInt("isShow", 1);
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "theme");
        JobsSupport.idle();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/meeting/get_meeting_file") != null);
        assertEquals("501", JobsSupport.lastRequest(backend.server(), "commonApi/meeting/get_meeting_file").get("meeting_id"));

        sheet.getView().findViewById(R.id.tv_up_img).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(UpThemeMeetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("meeting_id"));

        UpThemeMeetActivity screen = Robolectric.buildActivity(UpThemeMeetActivity.class, next).setup().get();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "commonApi/qiniu/get_token") == 1);
        screen.findViewById(R.id.img_right_fore).performClick();
        assertEquals(screen.getString(R.string.please_et_theme), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_input)).setText("品牌案例");
        screen.findViewById(R.id.img_right_fore).performClick();
        assertEquals(screen.getString(R.string.no_change_pic), ShadowToast.getTextOfLatestToast());
        assertEquals(0, JobsSupport.count(backend.server(), "commonApi/meeting/add_meeting_theme"));

        // Two pictures picked, the first deleted again: only the second is submitted.
        ArrayList<Photo> picked = new ArrayList<>();
        File picture = null;
        for (String name : new String[] {"removed.png", "theme.png"}) {
            picture = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(new Photo(Uri.fromFile(picture), picture.getPath()));
        }
        JobsSupport.row(screen.findViewById(R.id.rv_photo), 0).findViewById(R.id.iv_add).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        String url = backend.server().uploadUrl() + "/files/2/theme.png";
        JobsSupport.await(() -> JobsSupport.serves(url) && JobsSupport.serves(backend.server().uploadUrl() + "/files/1/removed.png"));
        Thread.sleep(500); // the uploads' replies reach the screen on the main looper
        JobsSupport.idle();
        JobsSupport.row(screen.findViewById(R.id.rv_photo), 0).findViewById(R.id.iv_delete).performClick();
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        // The trailing add tile shows the add control alone: no old cover, no delete mark; the photo
        // left shows its cover and delete mark.
        android.view.View add = JobsSupport.row(screen.findViewById(R.id.rv_photo), 1);
        assertTrue(add.findViewById(R.id.iv_add).isShown() && !add.findViewById(R.id.iv_cover).isShown() && !add.findViewById(R.id.iv_delete).isShown());
        android.view.View kept = JobsSupport.row(screen.findViewById(R.id.rv_photo), 0);
        assertTrue(kept.findViewById(R.id.iv_cover).isShown() && kept.findViewById(R.id.iv_delete).isShown() && !kept.findViewById(R.id.iv_add).isShown());
        // The submit shows its word.
        assertEquals("提交", ((android.widget.TextView) screen.findViewById(R.id.img_right_fore)).getText().toString());
        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.await(screen::isFinishing);
        Map<String, String> added = JobsSupport.lastRequest(backend.server(), "commonApi/meeting/add_meeting_theme");
        assertEquals("品牌案例", added.get("name"));
        assertEquals("2/theme.png", added.get("imgs"));
        // The theme list reads its cover under img; its pictures are listed by get_theme_img.
        JsonArray themes = JobsSupport.post(backend.server(), "commonApi/meeting/get_meeting_theme", backend.token(), "meeting_id", "501").getAsJsonArray("data");
        JsonObject theme = themes.get(themes.size() - 1).getAsJsonObject();
        assertEquals(url, theme.get("img").getAsString());
        assertTrue(JobsSupport.post(backend.server(), "commonApi/meeting/get_theme_img", backend.token(), "theme_id", theme.get("theme_id").getAsString())
                .toString().contains(url));
        assertTrue(Arrays.equals(Files.readAllBytes(picture.toPath()), new URL(url).openStream().readAllBytes()));
    }
}
