package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.EditprofileActivity;

/**
 * Edit my profile: the screen shows the member's profile from the stand-in; choosing a sex sends
 * it, and the screen opened again shows the stored value. A field's editor opens even when the
 * profile did not load.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007018", "1");

    @Test
    public void sexIsChangedAndShownAfterReload() throws Exception {
        EditprofileActivity screen = Robolectric.buildActivity(EditprofileActivity.class).setup().get();
        TextView nickname = screen.findViewById(R.id.edit_tv_nickname);
        JobsSupport.await(() -> "user7018".contentEquals(nickname.getText()));
        // The new account's profile carries every field the screen stores: no error toast.
        JobsSupport.idle();
        assertEquals(0, ShadowToast.shownToastCount());
        RadioButton man = screen.findViewById(R.id.rbMan);
        assertFalse(man.isChecked());

        screen.findViewById(R.id.rbMan).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/users/update_user_info") != null);
        assertEquals("sex", JobsSupport.lastRequest(backend.server(), "cApi/users/update_user_info").get("type"));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "cApi/users/update_user_info").get("value"));
        // Opened again, the screen shows what the stand-in now keeps.
        EditprofileActivity again = Robolectric.buildActivity(EditprofileActivity.class).setup().get();
        RadioButton manAgain = again.findViewById(R.id.rbMan);
        JobsSupport.await(manAgain::isChecked);
        assertTrue(manAgain.isChecked());
    }

    @Test
    public void nameOpensEditorWhenProfileDidNotLoad() throws Exception {
        // The stand-in is down, so the profile request fails and no profile is shown.
        backend.server().stop();
        EditprofileActivity screen = Robolectric.buildActivity(EditprofileActivity.class).setup().get();
        JobsSupport.await(() -> ShadowToast.shownToastCount() > 0);

        screen.findViewById(R.id.edit_cl_name).performClick();
        JobsSupport.idle();
        assertNotNull(screen.getFragmentManager().findFragmentByTag("editComDialogFragment"));
    }
}
