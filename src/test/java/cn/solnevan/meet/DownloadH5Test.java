package cn.solnevan.meet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.R;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.meet.activity.DownloadH5Activity;

/**
 * The download page: it loads the download site, offers it to the browser, and the page's
 * "android" bridge opens the app's main screen with the name the page sends.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadH5Test {

    @Test
    public void pageLoadsOpensInBrowserAndBridgeOpensMain() throws Exception {
        DownloadH5Activity screen = Robolectric.buildActivity(DownloadH5Activity.class).setup().get();
        WebView web = screen.findViewById(R.id.showdiarys);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals("http://www.download-page.example/index/", page);

        screen.findViewById(R.id.img_right_fore).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page, browser.getDataString());

        Object bridge = shadowOf(web).getJavascriptInterface("android");
        java.lang.reflect.Method call = bridge.getClass().getMethod("returnAndroid", String.class);
        call.setAccessible(true); // the bridge is a private class, as the page's JavaScript reaches it
        call.invoke(bridge, "meet");
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainAllActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("meet", main.getStringExtra("name"));
    }
}
