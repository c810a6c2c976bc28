/*
 * Drives the photo album through two screens in one test. ShowPhotoActivity is built from an
 * intent that carries a two-photo list and a selected index. The intent its edit button starts is
 * captured through the Robolectric shadow and used to build EditPhotoDesActivity. Saving in that
 * editor must update the caption TextView still held from the first screen. No backend rule is
 * used, so the flow depends only on intent extras and in-process updates.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.solnevan.R;
import cn.solnevan.bean.PhotoInfo;
import cn.solnevan.my.activity.EditPhotoDesActivity;
import cn.solnevan.my.activity.ShowPhotoActivity;

/**
 * The profile photo album: a photo opens full screen with its caption, "edit" opens the caption
 * editor on that photo, and saving there shows the new caption on the photo screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoAlbumTest {
    /**
     * The Robolectric application context, used to address the explicit intent to
     * ShowPhotoActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void captionIsEditedFromThePhotoScreen() {
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        Gson gson = new Gson();
        // Gson builds each photo from JSON, so only the id, img and content fields are set, and
        // img is left empty.
        photos.add(gson.fromJson("{\"id\":\"1\",\"img\":\"\",\"content\":\"展厅一角\"}", PhotoInfo.class));
        photos.add(gson.fromJson("{\"id\":\"2\",\"img\":\"\",\"content\":\"前台\"}", PhotoInfo.class));
        Intent intent = new Intent(app, ShowPhotoActivity.class)
                .putExtra(ShowPhotoActivity.PHOTO_INFOS, photos)
                .putExtra(ShowPhotoActivity.SELECTED_ITEM, 1)
                .putExtra(ShowPhotoActivity.IS_EDIT_VIEW, true);
        ShowPhotoActivity show = Robolectric.buildActivity(ShowPhotoActivity.class, intent).setup().get();
        TextView caption = show.findViewById(R.id.tv_content);
        assertEquals("前台", caption.getText().toString());

        show.findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(show).getNextStartedActivity();
        assertEquals(EditPhotoDesActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the single selected photo under "photo_infos", a different payload
        // from the list passed to the photo screen under PHOTO_INFOS.
        assertEquals("2", ((PhotoInfo) edit.getSerializableExtra("photo_infos")).getId());

        EditPhotoDesActivity editor = Robolectric.buildActivity(EditPhotoDesActivity.class, edit).setup().get();
        EditText input = editor.findViewById(R.id.et_input);
        assertEquals("前台", input.getText().toString());
        input.setText("新的前台");
        editor.findViewById(R.id.tv_right).performClick();

        assertEquals(true, editor.isFinishing());
        // The caption view was looked up before the editor opened, so this checks that the save
        // reached the existing photo screen without rebuilding it.
        assertEquals("新的前台", caption.getText().toString());
    }
}
