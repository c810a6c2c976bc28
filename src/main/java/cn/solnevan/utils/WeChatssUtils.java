/*
 * Keeps one process-wide WeChat SDK handle, created and registered with the app id on the first
 * getInstance call; later calls reuse it and ignore their context. Every public action first calls
 * available(), which shows a notice and stops when WeChat is absent. Each action then builds an
 * SDK request: SendAuth for sign-in, or a media message that send() wraps with a transaction tag
 * and a scene. Picture shares, and page shares given a thumbnail, attach a small JPEG made by
 * thumb().
 */
package cn.solnevan.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import cn.caltezo.utils.ToastUtils;

/**
 * WeChat sign-in and sharing through the WeChat SDK. Where WeChat isn't installed the request is
 * not sent and a notice says so. Scene 0 shares to a chat, 1 to Moments.
 */
public class WeChatssUtils {
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static final int THUMB_SIZE = 150;
    /**
     * The single shared instance; getInstance is synchronized, so concurrent first calls create
     * only one.
     */
    private static WeChatssUtils instance;

    private final Context context;
    private final IWXAPI api;

    private WeChatssUtils(Context context) {
        // The application context is kept so that the long-lived singleton holds no activity; the
        // given context is the fallback when it is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        api = WXAPIFactory.createWXAPI(this.context, APP_ID, true);
        // Registering in the only constructor means every request below goes through an already
        // registered handle.
        api.registerApp(APP_ID);
    }

    public static synchronized WeChatssUtils getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatssUtils(context);
        }
        return instance;
    }

    private boolean available() {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(context, "您还未安装微信客户端");
            return false;
        }
        return true;
    }

    /** Asks WeChat to sign the user in; the reply comes to WXEntryActivity. */
    public void WeChateLogin() {
        if (!available()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state string comes back with the reply, so the reply can be matched to this request.
        req.state = "solnevan_login";
        api.sendReq(req);
    }

    /** Shares a picture. */
    public void sharePic(Bitmap bitmap, int scene) {
        // A null bitmap returns silently. It is checked first, so no notice is shown for it.
        if (bitmap == null || !available()) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumb(bitmap);
        send("img", msg, scene);
    }

    /** Shares a web page with its title, thumbnail and description. */
    public void shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        if (!available()) {
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = description;
        // Without a thumbnail, the page is shared with no thumbData.
        if (thumb != null) {
            msg.thumbData = thumb(thumb);
        }
        send("webpage", msg, scene);
    }

    private void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is the type followed by the current milliseconds, which makes each request's
        // transaction distinct.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects Moments; 0 or any other value goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] thumb(Bitmap bitmap) {
        // Scales to exactly 150x150 whatever the aspect ratio, so non-square pictures are
        // stretched; filtering smooths the result.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 keeps the thumbnail's byte array small.
        small.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
