package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.canhub.cropper.CropImageActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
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
import cn.solnevan.airport.activity.CreatGroupActivity;

/**
 * Create a group: the head picture goes through the cropper and is uploaded, the background is uploaded, and the
 * group is created with both and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009141", "1");

    @Test
    public void aGroupIsCreatedWithItsPictures() throws Exception {
        CreatGroupActivity screen = Robolectric.buildActivity(CreatGroupActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_group_name)).setText("字体研究社");
        ((EditText) screen.findViewById(R.id.edt_group_desc)).setText("一起研究字体");

        screen.findViewById(R.id.group_head).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, picked("head.png"));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        JobsSupport.withText(cropper.getWindow().getDecorView(), "确定").performClick();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/assetApi/fileupload") == 1);
        Thread.sleep(300); // the upload's reply reaches the screen on the main looper
        JobsSupport.idle();

        screen.jobtitlePro("品牌设计", "133", 0);
        screen.findViewById(R.id.group_bg).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, picked("bg.png"));
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/assetApi/fileupload") == 2);
        Thread.sleep(300); // the upload's reply reaches the screen on the main looper
        JobsSupport.idle();

        screen.findViewById(R.id.create_group).performClick();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/group/create_group") != null);
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "commonApi/group/create_group");
        assertTrue(sent.toString(), sent.toString().contains("head.png"));
        assertTrue(sent.toString(), sent.toString().contains("bg"));
        JobsSupport.await(screen::isFinishing);
        assertTrue(JobsSupport.post(backend.server(), "commonApi/group/get_all_groups", backend.token()).toString().contains("字体研究社"));
    }

    private Intent picked(String name) throws Exception {
        File picture = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(Uri.fromFile(picture), picture.getPath()));
        return new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos);
    }
}
