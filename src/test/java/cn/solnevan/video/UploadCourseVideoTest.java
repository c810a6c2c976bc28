package cn.solnevan.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.video.activity.CreateAlbumActivity;
import cn.solnevan.video.activity.UpLoadVideoActivity;
import cn.solnevan.video.fragment.VideoAlbumFg;

/**
 * Uploading a course video: the form refuses to submit until cover (uploaded to the app's file
 * server), video, title, category and brief are there; then the video (over 4 MB, so in blocks)
 * goes to the media cloud's stand-in and the course is added under its key. A price set and then
 * switched back to free is not sent; a failed upload or submit closes the wait dialog; a video over
 * 300 MB is refused and not uploaded. Creating an album: name, price and cover are checked, then
 * the album is added. In the album picker only the album picked last looks picked.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadCourseVideoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800015021");
    private String uid;

    @Before
    public void setUp() throws Exception {
        uid = SPUtils.getInstance(app).getValue("uid", "");
    }

    @Test
    public void uploadFormChecksEachPartThenUploadsTheVideoAndAddsTheCourse() throws Exception {
        UpLoadVideoActivity screen = Robolectric.buildActivity(UpLoadVideoActivity.class).setup().get();
        // Submitting is possible once the upload token came; the first thing missing is the cover.
        submitUntilToast(screen, R.id.img_right_fore, "您没有上传封面图请上传封面图");
        assertEquals(1, JobsSupport.count(backend.server(), "commonApi/qiniu/get_token"));

        pickCover(screen, R.id.add_cover);
        submitUntilToast(screen, R.id.img_right_fore, "您没有上传视频请上传封面图");

        pickVideo(screen);
        submitUntilToast(screen, R.id.img_right_fore, "您没有填写视频标题填写");

        screen.findViewById(R.id.cl_edit_name).performClick();
        typeInDialog("品牌色彩课");
        assertEquals("品牌色彩课", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        submitUntilToast(screen, R.id.img_right_fore, "您没有选择分类，请选择分类");

        // The category sheet (another part's) answers through this callback.
        screen.jobtitlePro("平面设计师", "3", 1);
        assertEquals("平面设计师", ((TextView) screen.findViewById(R.id.tv_pepnum)).getText().toString());
        submitUntilToast(screen, R.id.img_right_fore, "您没有填写视频简介，请填写简介");
        assertEquals(0, JobsSupport.count(backend.server(), "airport/course/add_course"));

        screen.findViewById(R.id.cl_edit_brief).performClick();
        typeInDialog("讲品牌配色的方法。");
        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.await(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> course = JobsSupport.lastRequest(backend.server(), "airport/course/add_course");
        assertEquals("品牌色彩课", course.get("title"));
        assertEquals("course_video/lesson.mp4", course.get("video_url"));
        // The course keeps the video as the URL the cloud serves it under.
        JsonObject mine = JobsSupport.post(backend.server(), "airport/course/my_works_course", backend.token(), "uid", uid);
        String url = mine.getAsJsonArray("data").get(0).getAsJsonObject().get("video_url").getAsString();
        assertEquals(5 << 20, new URL(url).openStream().readAllBytes().length);
    }

    @Test
    public void freeAfterPricedSendsNoPriceAndFailuresCloseTheWaitDialog() throws Exception {
        UpLoadVideoActivity screen = Robolectric.buildActivity(UpLoadVideoActivity.class).setup().get();
        pickCover(screen, R.id.add_cover);
        File video = pickVideo(screen);
        fillTitleCategoryAndBrief(screen);
        // 付费 on with a price of 30, then off again: the video is free.
        screen.findViewById(R.id.select_pay).performClick();
        screen.findViewById(R.id.lsymoney).performClick();
        typeInDialog("30");
        screen.findViewById(R.id.select_pay).performClick();

        // The video file is gone: the upload fails.
        assertTrue(video.delete());
        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The session ended elsewhere: the upload goes, the submit fails.
        pickVideo(screen);
        JobsSupport.post(backend.server(), "cApi/login/login_out", backend.token());
        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", JobsSupport.lastRequest(backend.server(), "airport/course/add_course").get("price"));
    }

    @Test
    public void aVideoOver300MbIsRefusedAndNotUploaded() throws Exception {
        UpLoadVideoActivity screen = Robolectric.buildActivity(UpLoadVideoActivity.class).setup().get();
        JobsSupport.awaitFilled(screen, "qiniuToken");
        pickCover(screen, R.id.add_cover);
        JobsSupport.awaitFilled(screen, "filepath");
        screen.findViewById(R.id.add_video).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        File video = new File(app.getCacheDir(), "long.mp4");
        try (RandomAccessFile out = new RandomAccessFile(video, "rw")) {
            out.setLength(301L << 20);
        }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertEquals("上传视频大小不可以超过300M", ShadowToast.getTextOfLatestToast());
        fillTitleCategoryAndBrief(screen);

        // The refused video is not kept: submitting asks for a video instead of uploading it.
        screen.findViewById(R.id.img_right_fore).performClick();
        assertEquals("您没有上传视频请上传封面图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createAlbumChecksTheFormAndAddsIt() throws Exception {
        CreateAlbumActivity screen = Robolectric.buildActivity(CreateAlbumActivity.class).setup().get();
        submitUntilToast(screen, R.id.bt_create, "请添加专辑名称");
        ((EditText) screen.findViewById(R.id.edit_name)).setText("品牌色彩专辑");
        submitUntilToast(screen, R.id.bt_create, "请添加专辑价格");

        screen.findViewById(R.id.ll_money).performClick();
        typeInDialog("25");
        assertEquals("¥ 25", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        submitUntilToast(screen, R.id.bt_create, "请添加专辑背景图");

        pickCover(screen, R.id.add_bg);
        JobsSupport.await(() -> {
            if (JobsSupport.count(backend.server(), "airport/courseAlbum/add_album") == 0) {
                screen.findViewById(R.id.bt_create).performClick();
            }
            return screen.isFinishing();
        });
        Map<String, String> added = JobsSupport.lastRequest(backend.server(), "airport/courseAlbum/add_album");
        assertEquals("品牌色彩专辑", added.get("name"));
        assertEquals("25", added.get("price"));
        assertTrue(added.get("cover_img"), added.get("cover_img").contains("files/uploads/"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickingAnotherAlbumLeavesOnlyItSelected() throws Exception {
        for (String name : new String[] {"专辑甲", "专辑乙"}) {
            JobsSupport.post(backend.server(), "airport/courseAlbum/add_album", backend.token(), "name", name, "price", "25",
                    "cover_img", "");
        }
        UpLoadVideoActivity screen = Robolectric.buildActivity(UpLoadVideoActivity.class).setup().get();
        screen.findViewById(R.id.ll_join_album).performClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoAlbumFg).findFirst().get();
        RecyclerView list = sheet.getView().findViewById(R.id.album_recy);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.rowShowing(list, "专辑乙") != null);
        // Each tap's redraw (and its change animation) is let finish before looking.
        JobsSupport.rowShowing(list, "专辑甲").findViewById(R.id.ll_all).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JobsSupport.layout(list);
        JobsSupport.rowShowing(list, "专辑乙").findViewById(R.id.ll_all).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JobsSupport.layout(list);
        assertEquals("专辑甲 no longer looks picked", R.drawable.album_gray,
                shadowOf(JobsSupport.rowShowing(list, "专辑甲").findViewById(R.id.ll_all).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.album_glod,
                shadowOf(JobsSupport.rowShowing(list, "专辑乙").findViewById(R.id.ll_all).getBackground()).getCreatedFromResId());
    }

    /** Clicks the submit view until it answers with this toast (replies arrive on the main looper). */
    private static void submitUntilToast(Activity screen, int id, String toast) throws InterruptedException {
        JobsSupport.await(() -> {
            screen.findViewById(id).performClick();
            return toast.equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /** Picks a photo in the album picker the view opens; it is uploaded to the app's file server. */
    private void pickCover(Activity screen, int id) throws Exception {
        long before = JobsSupport.count(backend.server(), "cApi/assetApi/fileupload");
        screen.findViewById(id).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        File photo = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(Uri.fromFile(photo), photo.getPath()));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "cApi/assetApi/fileupload") > before);
    }

    /** Picks a 5 MB video in the chooser the add view opens. */
    private File pickVideo(UpLoadVideoActivity screen) throws Exception {
        screen.findViewById(R.id.add_video).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        File video = new File(app.getCacheDir(), "lesson.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[5 << 20]);
        }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertEquals("添加视频成功", ShadowToast.getTextOfLatestToast());
        return video;
    }

    /** Types into the bottom input dialog (EditFragmentVideo) and confirms. */
    /** Fills the course's title, category and brief, as a user does through their dialogs. */
    private static void fillTitleCategoryAndBrief(UpLoadVideoActivity screen) {
        screen.findViewById(R.id.cl_edit_name).performClick();
        typeInDialog("品牌色彩课");
        screen.jobtitlePro("平面设计师", "3", 1);
        screen.findViewById(R.id.cl_edit_brief).performClick();
        typeInDialog("讲品牌配色的方法。");
    }

    private static void typeInDialog(String text) {
        JobsSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tvContent)).setText(text);
        dialog.findViewById(R.id.tvConfirm).performClick();
        JobsSupport.idle();
    }
}
