/*
 * Creates a group through its form under Robolectric, delivering picker and cropper results by
 * hand with shadowOf(...).receiveResult, and checks the uploads and the create request on the
 * Backend rule's server. The head picture passes from the photo picker into the cropper activity,
 * and the cropper's own result is then handed back to the form. The background goes from the
 * picker straight to upload. After each upload the test awaits the server's request count, sleeps
 * and runs the main looper, so the reply reaches the form before the next step. A second test
 * hands back a picture that cannot be read and checks that nothing is uploaded.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.canhub.cropper.CropImageActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.net.HttpURLConnection;
import java.net.URL;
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
import cn.solnevan.airport.fragment.JobTitleFragment;

/**
 * Create a group: the head picture goes through the cropper and is uploaded, the background is uploaded, up to
 * three tags are picked, and the group is created with them and listed with its pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {
    /**
     * Robolectric's application, used as the context for the picked-picture intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009141", "1");

    /**
     * The whole form flow runs here: head, tags, background, create, then the listed group.
     */
    @Test
    public void aGroupIsCreatedWithItsPictures() throws Exception {
        CreatGroupActivity screen = Robolectric.buildActivity(CreatGroupActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_group_name)).setText("字体研究社");
        ((EditText) screen.findViewById(R.id.edt_group_desc)).setText("一起研究字体");

        // Tapping the head starts the picker, and its result is a picked head.png built by
        // JobsSupport.picked.
        screen.findViewById(R.id.group_head).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, JobsSupport.picked(app, "head.png"));
        // The form answers a picked head by starting the cropper, so the next started activity
        // must be CropImageActivity.
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // Runs the cropper with the form's own intent and confirms. Its result code and intent are
        // then delivered to the form as the system would deliver them.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        JobsSupport.withText(cropper.getWindow().getDecorView(), "确定").performClick();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Exactly one upload, for the head; the background later raises the count to 2.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/assetApi/fileupload") == 1);
        Thread.sleep(300); // the upload's reply reaches the screen on the main looper
        JobsSupport.idle();

        // Tags from the sheet: a fourth pick is taken back, the three others stay.
        screen.findViewById(R.id.tag_ll).performClick();
        // Running the looper lets the tag sheet attach, and it is then taken as the first fragment
        // in the activity's manager.
        JobsSupport.idle();
        JobTitleFragment sheet = (JobTitleFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView tags = sheet.getView().findViewById(R.id.works_recy_match);
        // The tags fill from a server reply, so the test waits until the adapter exists and a
        // known tag is laid out.
        JobsSupport.await(() -> tags.getAdapter() != null && JobsSupport.layout(tags) && JobsSupport.shows(tags, "字体设计"));
        // Four picks in order: the fourth goes past the limit of three, so it is refused with a
        // toast and the first three stay in pick order.
        for (String tag : new String[] {"品牌设计", "插画", "字体设计", "界面设计"}) {
            // Lays out again before each pick, because a click can rebind rows and rowShowing
            // needs the next row on screen.
            JobsSupport.layout(tags);
            JobsSupport.rowShowing(tags, tag).findViewById(R.id.job_item_ll).performClick();
        }
        assertEquals("最多只能选三项", ShadowToast.getTextOfLatestToast());
        // The toast is cleared so that the null check after the create tap proves that tap raised
        // none.
        ShadowToast.reset();
        sheet.getView().findViewById(R.id.tv_confirm).performClick();
        // The confirmed tags are joined with commas in pick order.
        assertEquals("品牌设计,插画,字体设计", ((TextView) screen.findViewById(R.id.tv_tag)).getText().toString());
        screen.findViewById(R.id.group_bg).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, JobsSupport.picked(app, "bg.png"));
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/assetApi/fileupload") == 2);
        Thread.sleep(300); // the upload's reply reaches the screen on the main looper
        JobsSupport.idle();

        screen.findViewById(R.id.create_group).performClick();
        // A toast here would mean the form refused to create, so none is allowed.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/group/create_group") != null);
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "commonApi/group/create_group");
        // The head's stored value keeps the head.png name, while for the background only the text
        // "bg" is checked.
        assertTrue(sent.toString(), sent.toString().contains("head.png"));
        assertTrue(sent.toString(), sent.toString().contains("bg"));
        // cate_id joins the three chosen tags' ids in pick order.
        assertEquals("133,134,136", sent.get("cate_id"));
        // The form closes once the create reply has been handled.
        JobsSupport.await(screen::isFinishing);
        // The group is listed with its pictures' URLs, which serve the uploaded files.
        JsonObject group = JobsSupport.post(backend.server(), "commonApi/group/get_all_groups", backend.token(), "keyword", "字体研究社")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // Each picture URL from the group listing must answer 200 with a non-empty body, which
        // shows the uploaded file is served.
        for (String picture : new String[] {"group_img", "cover_img"}) {
            HttpURLConnection file = (HttpURLConnection) new URL(group.get(picture).getAsString()).openConnection();
            assertEquals(200, file.getResponseCode());
            assertTrue(file.getInputStream().readAllBytes().length > 0);
        }
    }

    @Test
    public void aHeadPictureThatCannotBeReadIsNotUploaded() throws Exception {
        CreatGroupActivity screen = Robolectric.buildActivity(CreatGroupActivity.class).setup().get();
        screen.findViewById(R.id.group_head).performClick();
        // The picked picture is gone (e.g. deleted from the gallery) by the time the cropper hands it back.
        ArrayList<Photo> photos = new ArrayList<>();
        // A content URI and a path that do not exist, returned under keyOfEasyPhotosResult, the
        // extra the form reads the picker's photos from.
        photos.add(new Photo(Uri.parse("content://media/external/images/media/404"), "/sdcard/DCIM/gone.png"));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        JobsSupport.withText(cropper.getWindow().getDecorView(), "确定").performClick();
        // The cropper's result for the unreadable source goes back to the form as in the first
        // test.
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        JobsSupport.idle();
        // The form must stay open, and no upload may reach the server.
        assertFalse(screen.isFinishing());
        assertEquals(0, JobsSupport.count(backend.server(), "cApi/assetApi/fileupload"));
    }
}
