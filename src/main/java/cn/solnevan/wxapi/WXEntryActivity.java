/*
 * Receives WeChat SDK callbacks and finishes a login or reports a share. onCreate hands the
 * launching intent to the SDK, which calls onResp. Errors show a toast and close the activity. A
 * successful share toasts and closes. A successful login takes the returned code through two
 * chained asynchronous OkHttp GETs. The first exchanges the code for access_token and openid. The
 * second fetches user info, then saves openid in SPUtils and finishes the activity.
 */
package cn.solnevan.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Compared with resp.getType() to tell a login reply from a share reply.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the launching intent and calls back onReq or onResp on this
        // activity.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                ToastUtils.showToast(this,"用户拒绝授权");
                WXEntryActivity.this.finish();
                break;
            }case BaseResp.ErrCode.ERR_USER_CANCEL:{
                ToastUtils.showToast(this,"用户取消");
                WXEntryActivity.this.finish();
                break;
            }
            case BaseResp.ErrCode.ERR_OK: {
                // A type that matches neither constant does nothing here and leaves the activity
                // open.
                int type = resp.getType();
                String msg = "";
                switch (type) {
                    case RETURN_MSG_TYPE_LOGIN: {
                        //拿到了微信返回的code,立马再去请求access_token
                        String code = ((SendAuth.Resp) resp).code;
                        // The activity is not finished here; the HTTP chain closes it once user
                        // info returns or parsing fails.
                        getAccessToken(code);
                        break;
                    } case RETURN_MSG_TYPE_SHARE: {
                        msg = "分享成功";
                        ToastUtils.showToast(this,msg);
                        WXEntryActivity.this.finish();
                        break;
                    }
                }
                break;
            }
            default: {
                ToastUtils.showToast(this,"失败");
                finish();
                break;
            }
        }

    }

    private void getAccessToken(String code) {
        // Builds the authorization_code exchange URL by plain concatenation, with the code
        // appended unencoded.
        StringBuffer urlStringBuffer = new StringBuffer();
        urlStringBuffer.append("https://api.weixin.qq.com/sns/oauth2/access_token");
        urlStringBuffer.append("?appid=");
        urlStringBuffer.append("YOUR_WECHAT_APP_ID");
        urlStringBuffer.append("&secret=");
        urlStringBuffer.append("YOUR_WECHAT_APP_SECRET");
        urlStringBuffer.append("&code=");
        urlStringBuffer.append(code);
        urlStringBuffer.append("&grant_type=authorization_code");
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder().url(urlStringBuffer.toString()).get().build();
        Call call = httpClient.newCall(request);
        // enqueue returns at once and runs these callbacks on an OkHttp worker thread, so the
        // parse-error path posts its toast through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; no toast is shown and the activity is not
                // finished.
                Log.d("fan12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String tokenJson = response.body().string();
                Log.d("fan12", "onResponse");
                String openid = null;
                String access_token = null;
                try {
                    JSONObject tokenInfo = new JSONObject(tokenJson);
                    // getString throws when a key is absent, so a reply that lacks access_token or
                    // openid lands in the catch.
                    access_token = tokenInfo.getString("access_token");
                    openid = tokenInfo.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(WXEntryActivity.this, "失败");
                            finish();
                        }
                    });
                    // Returning here keeps getUserInfo from running with null fields.
                    return;
                }
                getUserInfo(access_token, openid);
            }
        });
    }

    private void getUserInfo(String access_token, String openid) {
        String userInfosURL = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(userInfosURL).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("fan12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body consumes it; the user info is only logged.
                Log.d("fan123", "onResponse: " + response.body().string());
                // Only openid is kept, under the key openid, in the SPUtils store obtained from
                // the application instance.
                SPUtils.getInstance(BaseApplication.getInstance()).putValue("openid", openid);
                WXEntryActivity.this.finish();
            }
        });
    }
}
