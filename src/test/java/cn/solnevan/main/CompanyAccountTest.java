/*
 * Robolectric tests for the company account screens, signed in through the Backend rule as an
 * account of type "2". The first test lists colleagues, deletes one and checks the uid in the
 * delete request. The second renames the company through a dialog, reopens the profile to read the
 * name back from the server, and follows the link to certification. There it answers the photo
 * picker with a real PNG, checks the upload and the exam parameters, and reopens the screen to see
 * the submitted state.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.activity.IdentifyCompanyActivity;
import cn.solnevan.main.activity.MycolleagueActivity;

/**
 * The company account: its profile shows what the stand-in keeps and leads to certification, which
 * uploads the licence picture to the media cloud's stand-in and sends its key; the admin sees the
 * colleagues and removes one.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyAccountTest {
    /**
     * Context for intents and for the cache directory that holds the licence file.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The rule signs this account in for every test, so no test here calls signIn.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009304", "2");

    @Test
    public void colleaguesShowAndOneIsRemoved() throws Exception {
        MycolleagueActivity screen = Robolectric.buildActivity(MycolleagueActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.my_coll_recy);
        // Row 1 is the one read and deleted below, so the count must exceed 1 before it exists.
        JobsSupport.await(() -> list.getAdapter().getItemCount() > 1);
        assertTrue(JobsSupport.shows(JobsSupport.row(list, 1), "示例同事"));
        // The header button is shown for this signed-in account, as the admin's view.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_right_two).getVisibility());
        JobsSupport.row(list, 1).findViewById(R.id.delete).performClick();
        // Waiting for the success toast ensures the server has answered before its last request is
        // read.
        JobsSupport.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The uid sent is that of the colleague in row 1.
        assertEquals("2002", JobsSupport.lastRequest(backend.server(), "bApi/colleague/del_my_colleague").get("uid"));
    }

    @Test
    public void profileShowsAndLeadsToCertification() throws Exception {
        EditCompanyActivity screen = Robolectric.buildActivity(EditCompanyActivity.class).setup().get();
        android.widget.TextView name = screen.findViewById(R.id.tv_name);
        // The name loads asynchronously; contentEquals compares the CharSequence without
        // converting it.
        JobsSupport.await(() -> "示例工作室".contentEquals(name.getText()));
        // Renamed, the company's material gives the new name back.
        screen.findViewById(R.id.cl_name).performClick();
        // Runs the looper so the rename dialog is showing before getLatestDialog reads it.
        JobsSupport.idle();
        android.app.Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.tvContent)).setText("北辰设计");
        rename.findViewById(R.id.tvConfirm).performClick();
        // Waits only for the save request to arrive; the fresh screen built next reads the name
        // from the server, showing it was stored and not just set locally.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "bApi/company/uploadCompanyOption") != null);
        android.widget.TextView renamed = Robolectric.buildActivity(EditCompanyActivity.class).setup().get().findViewById(R.id.tv_name);
        JobsSupport.await(() -> "北辰设计".contentEquals(renamed.getText()));
        screen.findViewById(R.id.cl_identify_company).performClick();
        Intent next = JobsSupport.awaitStarted(screen);
        assertEquals(IdentifyCompanyActivity.class.getName(), next.getComponent().getClassName());
        // The status extra is the string "0" here, before the exam below is sent.
        assertEquals("0", next.getStringExtra("status"));

        // The licence picture goes to the media cloud, then the certification is sent with its key.
        IdentifyCompanyActivity identify = Robolectric.buildActivity(IdentifyCompanyActivity.class, next).setup().get();
        // A person picks the picture after the page has its upload token (asked for as it opens).
        JobsSupport.awaitFilled(identify, "qiniuToken");
        // Tapping the licence image starts the picker; that intent is read back below and answered
        // through receiveResult.
        identify.findViewById(R.id.iv_license).performClick();
        // A real 8×8 PNG is written so the upload has a readable file.
        File licence = new File(app.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(licence)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(Uri.fromFile(licence), licence.getPath()));
        // The picked photos come back under the extra key "keyOfEasyPhotosResult" as a Photo list.
        shadowOf(identify).receiveResult(shadowOf(identify).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        ((EditText) identify.findViewById(R.id.realname)).setText("91310000MA1FL8");
        // Until the upload has come back, submitting asks for the licence first.
        JobsSupport.await(() -> {
            // Resetting before each click means a null latest toast shows that this click raised
            // no prompt, so the upload had finished and the submit went through.
            ShadowToast.reset();
            identify.findViewById(R.id.tv_upload).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "bApi/company/companyExam") != null);
        Map<String, String> exam = JobsSupport.lastRequest(backend.server(), "bApi/company/companyExam");
        // The licence key is the upload folder plus the file name.
        assertEquals("theme_img/licence.png", exam.get("license_img"));
        assertEquals("91310000MA1FL8", exam.get("register_nub"));
        // serves checks that the uploaded file is reachable under the upload host's files path for
        // that key.
        assertTrue(JobsSupport.serves(backend.server().uploadUrl() + "/files/theme_img/licence.png"));
        // Opened again, the screen shows the submitted certification under review.
        IdentifyCompanyActivity again = Robolectric.buildActivity(IdentifyCompanyActivity.class, next).setup().get();
        // tv_upload acts both as the submit button and as the state label.
        TextView state = again.findViewById(R.id.tv_upload);
        JobsSupport.await(() -> "资质审核中".contentEquals(state.getText()));
        // The registration number is filled back from what was submitted.
        assertEquals("91310000MA1FL8", ((EditText) again.findViewById(R.id.realname)).getText().toString());
    }
}
