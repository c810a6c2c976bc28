package cn.solnevan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.function.ThrowingRunnable;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.WebSocketStandIn;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.airport.longconnection.WebSocketService;
import cn.solnevan.net.UploadZone;
import cn.solnevan.net.Zhttp;

/**
 * Shared by the job tests: starts the backend stand-in and points the app's Zhttp and uploads at
 * it, signs a phone in as a person would (code from the stand-in, then sign-in), reads what the
 * stand-in received, and waits for replies that arrive on the main looper.
 */
public final class JobsSupport {
    public static final String APP_URL = "https://www.app.example/index.php/";

    private JobsSupport() {
    }

    /** Starts the stand-in on a free port and rebuilds Zhttp (BaseApplication built it already). */
    public static BackendServer start(Context app) throws Exception {
        BackendServer server = new BackendServer().start(0);
        System.setProperty(Zhttp.BASE_URL_PROPERTY, server.baseUrl());
        System.setProperty(UploadZone.UPLOAD_URL_PROPERTY, server.uploadUrl());
        Zhttp.builder(APP_URL, app).log(true).build();
        return server;
    }

    public static void stop(BackendServer server) {
        server.stop();
        System.clearProperty(Zhttp.BASE_URL_PROPERTY);
        System.clearProperty(UploadZone.UPLOAD_URL_PROPERTY);
    }

    /** Signs the phone in on the stand-in as a person ("1") and stores the session as the log-in screen does. */
    public static String signIn(BackendServer server, Context app, String phone) throws Exception {
        return signIn(server, app, phone, "1");
    }

    /** The same, with the identity the app keeps under "type": "1" a person, "2" a company. */
    public static String signIn(BackendServer server, Context app, String phone, String type) throws Exception {
        JsonObject data = session(server, phone);
        String token = data.get("token").getAsString();
        SPUtils.getInstance(app).putValue("sp_new_token", token);
        SPUtils.getInstance(app).putValue("uid", data.get("uid").getAsString());
        SPUtils.getInstance(app).putValue("type", type);
        return token;
    }

    /** Signs the phone in with the code the stand-in sent, as that person's own device would: their account and token. */
    public static JsonObject session(BackendServer server, String phone) throws Exception {
        post(server, "recruit/alisms/code", null, "phone", phone);
        return post(server, "cApi/login/sign_in", null, "phone", phone, "code", server.lastCode(phone)).getAsJsonObject("data");
    }

    /** A group the token's person creates, posted as the app's create form sends it: its group_id. */
    public static String createGroup(BackendServer server, String token, String name, String desc, String cateId) throws Exception {
        return post(server, "commonApi/group/create_group", token, "group_name", name, "group_img", "", "cover_img", "",
                "group_desc", desc, "open_type", "0", "cate_id", cateId, "fans_name", "").getAsJsonObject("data").get("group_id").getAsString();
    }

    /**
     * The stand-in as a rule of a test class: started before each test (before the class's own @Before
     * steps), with the phone signed in when one is given, and stopped after the test.
     */
    public static final class Backend extends ExternalResource {
        private final String phone;
        private final String type;
        private BackendServer server;
        private String token;

        /** The stand-in, nobody signed in. */
        public Backend() {
            this(null, null);
        }

        /** The stand-in with this phone signed in as a person ("1"). */
        public Backend(String phone) {
            this(phone, "1");
        }

        /** The stand-in with this phone signed in under this type ("1" a person, "2" a company). */
        public Backend(String phone, String type) {
            this.phone = phone;
            this.type = type;
        }

        @Override
        protected void before() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            server = start(app);
            if (phone != null) {
                try {
                    token = signIn(server, app, phone, type);
                } catch (Exception e) {
                    stop(server);
                    throw e;
                }
            }
        }

        @Override
        protected void after() {
            stop(server);
        }

        public BackendServer server() {
            return server;
        }

        /** The token the sign-in returned, or null when nobody was signed in. */
        public String token() {
            return token;
        }
    }

    /** A form post to the stand-in, outside the app (as another device or the person would). */
    public static JsonObject post(BackendServer server, String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Whether a stand-in serves a file at this URL (e.g. one kept by the media cloud's stand-in). */
    public static boolean serves(String url) {
        try {
            return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode() == 200;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** The last request the stand-in received on this path, or null. */
    public static Map<String, String> lastRequest(BackendServer server, String path) {
        synchronized (server.received) {
            for (int i = server.received.size() - 1; i >= 0; i--) {
                if (path.equals(server.received.get(i).get("_path"))) {
                    return server.received.get(i);
                }
            }
        }
        return null;
    }

    /** How many requests the stand-in received on this path. */
    public static long count(BackendServer server, String path) {
        synchronized (server.received) {
            return server.received.stream().filter(r -> path.equals(r.get("_path"))).count();
        }
    }

    /** Whether the stand-in received a request on this path whose parameters include all of params. */
    public static boolean received(BackendServer server, String path, Map<String, String> params) {
        synchronized (server.received) {
            return server.received.stream()
                    .anyMatch(r -> path.equals(r.get("_path")) && r.entrySet().containsAll(params.entrySet()));
        }
    }

    /** Whether a visible TextView under root shows exactly this text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The screen the activity started last, waiting for it (replies come from the io thread). */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until done holds, for at most 20 s (a loaded machine runs several test JVMs). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("nothing came within 20 s");
            }
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * In the comment sheet of this type that the screen has just opened: writes the text through its
     * comment field, waits until the header count has changed and page 1 (listed by listRoute) has come
     * again, then scrolls to the next page and checks that the count stays; nextSize is the number of
     * comments listed once that page has come.
     */
    @SuppressWarnings("deprecation")
    public static void assertPostedCommentStaysCounted(BackendServer server, androidx.fragment.app.FragmentActivity screen,
            Class<?> sheetType, String listRoute, String text, int nextSize) throws InterruptedException {
        idle();
        androidx.fragment.app.Fragment sheet = screen.getSupportFragmentManager().getFragments().stream()
                .filter(sheetType::isInstance).findFirst().get();
        RecyclerView list = sheet.getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> comments = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TextView count = sheet.getView().findViewById(R.id.evalu_tv_num);
        await(() -> comments.getData().size() == 10);
        String before = count.getText().toString();

        sheet.getView().findViewById(R.id.comment_ll).performClick();
        idle();
        android.app.DialogFragment write = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("CommentDialogFragment");
        ((android.widget.EditText) write.getDialog().findViewById(R.id.tv_comment)).setText(text);
        write.getDialog().findViewById(R.id.img_comment).performClick();
        await(() -> !before.contentEquals(count.getText()) && count(server, listRoute) == 2 && comments.getData().size() == 10);
        String counted = count.getText().toString();
        // The next page comes below the first.
        list.scrollToPosition(comments.getItemCount() - 1);
        await(() -> layout(list) && comments.getData().size() == nextSize);
        org.junit.Assert.assertEquals(counted, count.getText().toString());
    }

    /** The stand-in's records by collection, for a test to change before the screen asks for them. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> seed(BackendServer server) throws Exception {
        java.lang.reflect.Field data = server.getClass().getDeclaredField("data");
        data.setAccessible(true);
        return (Map<String, Object>) data.get(server);
    }

    /** The content of the window the last popup put on the screen. */
    @SuppressWarnings("unchecked")
    public static View popup() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.List<View> roots = (java.util.List<View>) views.get(global);
        return roots.get(roots.size() - 1);
    }

    /**
     * Runs the long connection's service against a websocket stand-in and hands it to whoever binds it
     * (the system would run it). Stop the stand-in with {@link #stop(WebSocketStandIn)}.
     */
    public static WebSocketStandIn bindLongConnection(Application app) throws Exception {
        WebSocketStandIn socket = new WebSocketStandIn(0).begin();
        System.setProperty("solnevan.wsUrl", socket.url());
        WebSocketService service = Robolectric.buildService(WebSocketService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, WebSocketService.class), service.onBind(null));
        return socket;
    }

    public static void stop(WebSocketStandIn socket) throws Exception {
        socket.stop(1000);
        System.clearProperty("solnevan.wsUrl");
    }

    /** Clicks the first TextView under root that shows exactly this text and takes the click. */
    public static boolean click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first TextView under root that shows exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list under root that shows this text (the innermost, when rows hold lists), or null. */
    public static View rowShowing(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    View inner = rowShowing(list.getChildAt(i), text);
                    return inner != null ? inner : list.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowShowing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the view out on a 1080x1920 screen (true, to be used in await conditions). */
    public static boolean layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return true;
    }

    /** The contrast ratio of two colours (WCAG: 1 to 21; text reads at 4.5 or more). */
    public static double contrast(int a, int b) {
        double la = luminance(a);
        double lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int c) {
        double[] v = {Color.red(c) / 255.0, Color.green(c) / 255.0, Color.blue(c) / 255.0};
        for (int i = 0; i < 3; i++) {
            v[i] = v[i] <= 0.03928 ? v[i] / 12.92 : Math.pow((v[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * v[0] + 0.7152 * v[1] + 0.0722 * v[2];
    }

    /** Whether the view shows whole inside a 1080x1920 window once laid out. */
    public static boolean inWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= 1080 && at[1] + v.getHeight() <= 1920;
    }

    /** The list's row at this position once laid out, or null. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The list's first row after the adapter's headers, or null. */
    public static View first(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        return row(list, adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount() : 0);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs body and gives back what no thread caught meanwhile (on a phone, each would end the app). */
    public static List<Throwable> uncaughtDuring(ThrowingRunnable body) throws Throwable {
        List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler system = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            body.run();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(system);
        }
        return uncaught;
    }

    /**
     * Waits until the screen's own field holds something: text no longer empty (e.g. an upload token, a picked path),
     * or a list set and no longer empty (e.g. one read on a thread of its own).
     */
    public static void awaitFilled(Object screen, String field) throws Exception {
        java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        await(() -> {
            try {
                Object value = f.get(screen);
                return value != null && !"".equals(value) && !(value instanceof java.util.Collection && ((java.util.Collection<?>) value).isEmpty());
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The album's answer (EasyPhotos' result extra) holding one small PNG written to the cache under the name. */
    public static Intent picked(Context app, String name) throws Exception {
        java.io.File picture = new java.io.File(app.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<com.huantansheng.easyphotos.models.album.entity.Photo> photos = new java.util.ArrayList<>();
        photos.add(new com.huantansheng.easyphotos.models.album.entity.Photo(android.net.Uri.fromFile(picture), picture.getPath()));
        return new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos);
    }
}
