package cn.solnevan.my;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import cn.solnevan.R;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.my.activity.MyErrorActivity;

/**
 * The crash screen: the application installs it as the screen shown after a crash (restarting on
 * the main screen), and it opens with its title.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    @Test
    public void applicationInstallsTheCrashScreen() {
        CaocConfig config = CustomActivityOnCrash.getConfig();
        assertEquals(MyErrorActivity.class, config.getErrorActivityClass());
        assertEquals(MainAllActivity.class, config.getRestartActivityClass());

        MyErrorActivity screen = Robolectric.buildActivity(MyErrorActivity.class).setup().get();
        assertEquals("出错了！", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }
}
