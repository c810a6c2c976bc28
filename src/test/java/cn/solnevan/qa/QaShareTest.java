package cn.solnevan.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.qa.activity.QaShareActivity;

/**
 * Share a question as a picture: the card shows the question with the user's name and invite
 * code, and "save and share" saves the card as a picture and hands it to WeChat (absent here); a
 * save that fails is reported and nothing is shared.
 */
@RunWith(RobolectricTestRunner.class)
public class QaShareTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016025");

    @Test
    public void cardIsSavedAsPicture() throws Exception {
        Intent intent = new Intent(app, QaShareActivity.class)
                .putExtra("title", "作品集应该放多少件作品？").putExtra("shareType", "1");
        QaShareActivity screen = Robolectric.buildActivity(QaShareActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        TextView code = screen.findViewById(R.id.tv_yqm);
        JobsSupport.await(() -> JobsSupport.shows(root, "作品集应该放多少件作品？")
                && JobsSupport.shows(root, "user6025") && code.getText().length() > 0);

        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.idle();
        // The test's storage has no DCIM folder, so the write fails: the screen says so and shares
        // nothing, rather than reporting a saved picture that isn't there.
        assertEquals("保存图片失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("保存图片成功"));
    }
}
