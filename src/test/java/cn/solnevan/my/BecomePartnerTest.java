/*
 * Checks the partner page: it loads a web page, requests my_invite_user, and its share button
 * starts JieTuActivity with the invitation code SJ8K2Q. The poster is built from that captured
 * intent. It shows the code at once and the member's name after its own load.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.BecomePartnerActivity;
import cn.solnevan.my.activity.JieTuActivity;

/**
 * Becoming a partner: the page shows the partner programme, and sharing opens the poster with the
 * member's invitation code, where the poster shows the code and the member's name.
 */
@RunWith(RobolectricTestRunner.class)
public class BecomePartnerTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007030", "1");

    @Test
    public void shareOpensPosterWithCode() throws Exception {
        BecomePartnerActivity screen = Robolectric.buildActivity(BecomePartnerActivity.class).setup().get();
        // Only that some URL was loaded is checked, not which one.
        assertNotNull(shadowOf((WebView) screen.findViewById(R.id.web)).getLastLoadedUrl());
        // The share passes the code from the my_invite_user reply, so the request is awaited and
        // the looper drained before the tap.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/users/my_invite_user") != null);
        JobsSupport.idle();
        screen.findViewById(R.id.bt_share).performClick();
        Intent poster = JobsSupport.awaitStarted(screen);
        assertEquals(JieTuActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("SJ8K2Q", poster.getStringExtra("code"));

        JieTuActivity jieTu = Robolectric.buildActivity(JieTuActivity.class, poster).setup().get();
        // The code is read immediately because it comes from the intent extra; the name below
        // fills in later, so it is awaited.
        assertEquals("SJ8K2Q", ((TextView) jieTu.findViewById(R.id.tv_code)).getText().toString());
        TextView name = jieTu.findViewById(R.id.tv_name);
        JobsSupport.await(() -> "user7030".contentEquals(name.getText()));
    }
}
