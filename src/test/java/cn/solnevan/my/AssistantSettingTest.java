/*
 * Covers the reminder settings screen and the language screen it opens. The first test checks the
 * reminder state drawn from the server's data: a countdown, daily reminders on and offer reminders
 * off. It then taps the offer reminder, which must send update_remind_info with type
 * is_offer_remind and value 1. The second test captures the started intent, builds
 * LanguageActivity from it, and checks that choosing English is reported both for the activity and
 * for the application context.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.AssistantSettingActivity;
import cn.solnevan.my.activity.LanguageActivity;
import cn.solnevan.utils.LanguageUtil;

/**
 * Reminder settings: the screen shows the reminders the stand-in keeps, and switching the offer
 * reminder sends the new value; 多语言 opens the language screen, where English sets the locale.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantSettingTest {
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007006", "1");

    @Test
    public void remindersAreShownAndSwitched() throws Exception {
        AssistantSettingActivity screen = Robolectric.buildActivity(AssistantSettingActivity.class).setup().get();
        TextView countdown = screen.findViewById(R.id.tv_remind_time);
        // The countdown fills only after the reminder data returns, so it is awaited. The
        // selection checks below rely on that same reply having arrived.
        JobsSupport.await(() -> "还剩30分钟".contentEquals(countdown.getText()));
        assertTrue(screen.findViewById(R.id.tv_everyday_remind).isSelected());
        assertFalse(screen.findViewById(R.id.tv_offer_remind).isSelected());

        // The offer reminder starts unselected, so this tap turns it on, and the value sent must
        // be 1.
        screen.findViewById(R.id.tv_offer_remind).performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/remind/update_remind_info") != null);
        assertEquals("is_offer_remind", JobsSupport.lastRequest(backend.server(), "commonApi/remind/update_remind_info").get("type"));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "commonApi/remind/update_remind_info").get("value"));
    }

    @Test
    public void languageRowOpensTheLanguageScreen() throws Exception {
        AssistantSettingActivity screen = Robolectric.buildActivity(AssistantSettingActivity.class).setup().get();
        screen.findViewById(R.id.tv_set_lang).performClick();
        // awaitStarted returns the intent the row's click started, which then builds the real
        // language screen.
        Intent started = JobsSupport.awaitStarted(screen);
        assertEquals(LanguageActivity.class.getName(), started.getComponent().getClassName());
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, started).setup().get();
        language.findViewById(R.id.tv_set_en).performClick();
        // English must be reported in two places: by getLocale on the activity and by
        // getCurrentLocale on the application context.
        assertEquals(LanguageUtil.LOCALE_ENGLISH, LanguageUtil.getLocale(language));
        assertEquals(LanguageUtil.LOCALE_ENGLISH, LanguageUtil.getCurrentLocale(language.getApplicationContext()));
    }
}
