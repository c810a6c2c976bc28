package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.JieTuActivity;
import cn.solnevan.my.activity.MyinvitationcodeActivity;

/**
 * Invite friends: the screen shows the member's invitation code from the stand-in, and sharing
 * it opens the poster screen with that code.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007009", "1");

    @Test
    public void codeIsShownAndShared() throws Exception {
        MyinvitationcodeActivity screen = Robolectric.buildActivity(MyinvitationcodeActivity.class).setup().get();
        // The code sits in the list's header, which is attached once the list is laid out.
        JobsSupport.await(() -> {
            TextView code = screen.findViewById(R.id.invitation_tv_code);
            return code != null && "SJ8K2Q".contentEquals(code.getText());
        });
        assertEquals("累计邀请好友0人", ((TextView) screen.findViewById(R.id.invite_members)).getText().toString());

        screen.findViewById(R.id.goto_copy_code).performClick();
        Intent poster = JobsSupport.awaitStarted(screen);
        assertEquals(JieTuActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("SJ8K2Q", poster.getStringExtra("code"));
    }
}
