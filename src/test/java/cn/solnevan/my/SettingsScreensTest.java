/*
 * Covers the older SettingActivity, its about-us screen and the language screen. The about test
 * follows the started intent into AboutUsActivity. Back on the settings screen, it then flips the
 * identity kept by BaseApplication and expects the request type to be the opposite of the identity
 * read before the tap. The language test asserts on the application's resource configuration, so
 * it holds only if LanguageActivity updates the app-wide locale during the click.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import cn.solnevan.BaseApplication;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.AboutUsActivity;
import cn.solnevan.my.activity.LanguageActivity;
import cn.solnevan.my.activity.SettingActivity;

/**
 * The older settings screen: "about us" shows the app's name and version, changing identity is
 * sent to the stand-in and then taken over by the app; the language screen switches to English.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007029", "1");

    @Test
    public void aboutUsAndIdentityChange() throws Exception {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.tv_about_us).performClick();
        Intent about = shadowOf(screen).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertEquals(app.getString(R.string.app_name), ((TextView) aboutUs.findViewById(R.id.tv_name)).getText().toString());
        // The version text is expected to be exactly "V1.0".
        assertEquals("V1.0", ((TextView) aboutUs.findViewById(R.id.tv_version)).getText().toString());

        // Read before the tap, because the test then waits until BaseApplication reports a
        // different value.
        int identity = BaseApplication.getInstance().getIdentity();
        screen.findViewById(R.id.tv_change_identity).performClick();
        JobsSupport.await(() -> BaseApplication.getInstance().getIdentity() != identity);
        // Identity 1 must send "2", and any other identity must send "1"; for example, 2 sends
        // "1".
        assertEquals(identity == 1 ? "2" : "1", JobsSupport.lastRequest(backend.server(), "cApi/index/opt_type").get("type"));
    }

    @Test
    public void languageSwitchesToEnglish() throws Exception {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        screen.findViewById(R.id.tv_set_en).performClick();
        // Only the language of the first locale is compared, so a region variant still passes.
        assertEquals(Locale.ENGLISH.getLanguage(), app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        screen.findViewById(R.id.tv_set_cn).performClick();
        // Switching back checks that the change works in both directions, not only once.
        assertEquals(Locale.CHINESE.getLanguage(), app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
