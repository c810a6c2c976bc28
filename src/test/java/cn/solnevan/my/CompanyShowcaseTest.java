/*
 * Both tests run against the rule's server for a member signed in with type "2". The first builds
 * AddCompanyActivity, taps the add cell, answers the picker intent with a real PNG through
 * receiveResult, then submits text and checks the add_image request. The second builds
 * MyComBackActivity, turns on delete mode, deletes the only photo, confirms, and waits for the
 * empty view.
 */
package cn.solnevan.my;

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

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.common.SelectPictureActivity;
import cn.solnevan.main.activity.MyComBackActivity;
import cn.solnevan.my.activity.AddCompanyActivity;

/**
 * The company showcase: a picked photo is uploaded and sent with its text to the showcase, and a
 * photo marked on the showcase list is deleted on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyShowcaseTest {
    /**
     * The application context gives the cache directory that holds the picked photo file.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007022", "2");

    @Test
    public void pickedPhotoIsUploaded() throws Exception {
        AddCompanyActivity screen = Robolectric.buildActivity(AddCompanyActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rv_photo);
        JobsSupport.layout(grid);
        // Position 0 holds the add cell before any photo is picked.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), pick.getComponent().getClassName());

        // A real 8 by 8 PNG file is written so the upload has an image it can read.
        File photo = new File(app.getCacheDir(), "office.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        // The result hands back the picked Uris under the "pictures_result" extra, the way the
        // picker screen replies.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pictures_result", picked));
        JobsSupport.layout(grid);
        // After one pick the grid holds 2 cells; the layout call before it refreshes the grid.
        assertEquals(2, grid.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.et_input)).setText("明亮的办公区");
        screen.findViewById(R.id.tv_right).performClick();
        // The screen finishes once the showcase entry is sent.
        JobsSupport.await(screen::isFinishing);
        Map<String, String> added = JobsSupport.lastRequest(backend.server(), "bApi/company/add_image");
        assertEquals("明亮的办公区", added.get("content"));
        // The imgs value must start with the uploads path, showing that the photo was uploaded
        // before add_image was sent; the message prints the actual value on failure.
        assertTrue(added.get("imgs"), added.get("imgs").startsWith("files/uploads/"));
    }

    @Test
    public void markedPhotoIsDeleted() throws Exception {
        MyComBackActivity screen = Robolectric.buildActivity(MyComBackActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_back);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 1);

        // This button turns on the mode in which each row shows its delete button.
        screen.findViewById(R.id.img_right_one).performClick();
        JobsSupport.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        // yes confirms the delete.
        screen.findViewById(R.id.yes).performClick();
        // The list is fetched again after the delete and comes back empty.
        JobsSupport.await(() -> screen.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        // The photo id is sent inside brackets, as a one-element list.
        assertEquals("[7301]", JobsSupport.lastRequest(backend.server(), "bApi/company/delete_photo").get("id"));
    }
}
