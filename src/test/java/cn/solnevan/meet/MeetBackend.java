package cn.solnevan.meet;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.net.Zhttp;

/**
 * The backend stand-in for the meeting screen tests: started before the application builds its
 * Zhttp (from {@code @BeforeClass}), a signed-in session stored as the app stores it, and a
 * time-bounded wait on the main looper.
 */
final class MeetBackend {
    static BackendServer server;

    private MeetBackend() {
    }

    static void start() throws Exception {
        server = new BackendServer().start(0);
        System.setProperty(Zhttp.BASE_URL_PROPERTY, server.baseUrl());
    }

    static void stop() {
        server.stop();
        System.clearProperty(Zhttp.BASE_URL_PROPERTY);
    }

    /** Signs a phone in through the SMS-code routes and stores the session and the stored type. */
    static void signIn(Context context, String phone, String type) throws Exception {
        get("recruit/alisms/code?phone=" + phone);
        JsonObject reply = get("cApi/login/sign_in?phone=" + phone + "&code=" + server.lastCode(phone));
        JsonObject data = reply.getAsJsonObject("data");
        SPUtils.getInstance(context).putValue("sp_new_token", data.get("token").getAsString());
        SPUtils.getInstance(context).putValue("uid", data.get("uid").getAsString());
        SPUtils.getInstance(context).putValue("nick_name", data.get("nick_name").getAsString());
        SPUtils.getInstance(context).putValue("type", type);
    }

    /** Whether the stand-in received a request on path whose parameters include all of params. */
    static boolean received(String path, Map<String, String> params) {
        synchronized (server.received) {
            for (Map<String, String> r : server.received) {
                if (path.equals(r.get("_path")) && r.entrySet().containsAll(params.entrySet())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the stand-in received any request on path. */
    static boolean received(String path) {
        return received(path, java.util.Collections.emptyMap());
    }

    /** Runs the main looper until done holds (replies come from an io thread), for at most 10 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no reply within 10 s");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            c.disconnect();
        }
    }
}
