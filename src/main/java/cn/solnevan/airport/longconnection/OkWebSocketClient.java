/*
 * Maintains a WebSocket connection through OkHttp, using the same type-based JSON dispatch plus a
 * "meeting_notice" case. init() builds the client and opens the socket, and the inner WsListener
 * handles every callback. onOpen resets the failure counter and starts a 15-second heartbeat.
 * onFailure calls init() again while fewer than 10 consecutive failures have occurred.
 * disconnect() stops the heartbeat and closes the socket. This object is also the EmptyView that
 * receives AirportModel's binding result.
 */
package cn.solnevan.airport.longconnection;

import android.util.Log;

import cn.solnevan.airport.event.AirportNoticEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.chat.ChatEvent;
import cn.solnevan.meet.MeetLongEvent;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.LogUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class OkWebSocketClient  implements EmptyView {
    private OkHttpClient mWebSocketClient;
    private WebSocket webSocket;
    /**
     * The URL comes from the solnevan.wsUrl system property, falling back to the built-in default.
     */
    private String address = System.getProperty("solnevan.wsUrl", "ws://203.0.113.10:8282");
    private AirportModel airportModel;
    private Timer timer;
    /**
     * Counts consecutive failures since the last successful open; it limits how many times
     * onFailure reconnects.
     */
    private int longInttime=0;
    public void init(){
        // pingInterval makes OkHttp send protocol-level ping frames every 60 seconds, separate
        // from the text heartbeat below.
        mWebSocketClient = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).pingInterval(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(address).build();
         // newWebSocket connects asynchronously and returns right away. The listener's callbacks
         // then arrive on OkHttp's threads, not on the caller's.
         webSocket = mWebSocketClient.newWebSocket(request,new WsListener());

    }

    @Override
    public void onSuccess(String data) {
        LogUtils.debug("成功绑定设备");
    }

    @Override
    public void onError(String error) {
        LogUtils.debug("绑定设备失败");
        LogUtils.debug(error+"dasdadasdasdad");
    }

    class WsListener extends WebSocketListener{
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            LogUtils.debug("连接成功！");
            // Resetting the counter on success gives each new run of failures a fresh allowance of
            // reconnects.
            longInttime = 0;
            LogUtils.debug(longInttime+"置空成功！");
            heartbeat();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            Log.e("ContentValues","客户端收到消息:"+text);

            JSONObject jsonObject= JSON.parseObject(text);
            String type=jsonObject.getString("type");
            // Message types that match no case are ignored.
            switch (type){
                case "init"://绑定设备号
                    JSONObject initData =jsonObject.getJSONObject("data");
                    String clientid = initData.getString("client_id");
                    airportModel=new AirportModel();
                    airportModel.binduserid(clientid,OkWebSocketClient.this);
                    break;
                case "airport_notice"://审核通过通知
                    JSONObject noticeData =jsonObject.getJSONObject("data");
                    String headimg = noticeData.getString("head_img");
                    String title = noticeData.getString("title");
                    EventBus.getDefault().post(new AirportNoticEvent(headimg,title));
                    break;
                case "chat_notice"://接收聊天内容
                    JSONObject chatData =jsonObject.getJSONObject("data");
                    String chat_id = chatData.getString("chat_id");
                    String uid = chatData.getString("uid");
                    String user_type = chatData.getString("user_type");
                    String content = chatData.getString("content");
                    String create_time = chatData.getString("create_time");
                    String msg_id = chatData.getString("msg_id");
                    String nickname = chatData.getString("nickname");
                    String head_img = chatData.getString("head_img");
                    boolean is_myself = chatData.getBoolean("is_myself");
                    EventBus.getDefault().post(new ChatEvent(msg_id,uid,user_type,chat_id,content,create_time,nickname,head_img,is_myself));
                    break;
                case "meeting_notice"://会议通知
                    JSONObject meetingData =jsonObject.getJSONObject("data");
                    String meeting_id = meetingData.getString("meeting_id");
                    String num = meetingData.getString("num");
                    // userNames is expected to be a JSON array of strings.
                    JSONArray userNames=meetingData.getJSONArray("userNames");
                    LogUtils.debug( num+" jkjlkjlkjfls");
                    LogUtils.debug( userNames.toJSONString()+" jkjlkjlkjfls");
                    // The array is re-serialized and parsed again into a typed List<String> for
                    // MeetLongEvent.
                    List<String> starsAry = JSONObject.parseArray(userNames.toString(),String.class);
                    LogUtils.debug( (starsAry.isEmpty() ? "" : starsAry.get(0))+"   数据数据数据");

                    // Integer.valueOf throws NumberFormatException if num is absent or not
                    // numeric.
                    EventBus.getDefault().post(new MeetLongEvent(meeting_id,Integer.valueOf(num),starsAry));
                    break;
            }

        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            LogUtils.debug("长链接错误");
            // For example, failures 1 through 9 each call init() again. The 10th failure leaves
            // the counter at 10 and triggers no reconnect, and only a successful onOpen sets the
            // counter back to 0.
            longInttime++;
            LogUtils.debug(longInttime+"长链接错误次数");
            if (longInttime < 10) {
                init();
            }

        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            LogUtils.debug("关闭"+reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
        }
    }
    public void send(String text) {
        // If init() has not run yet, sending does nothing.
        if (webSocket != null)
            webSocket.send(text);
    }
    public void send(ByteString byteString){
        if (webSocket != null)
            webSocket.send(byteString);
    }
    public void disconnect(int code ,String reason){
        // The timer is cancelled before closing, so the heartbeat stops sending on the closing
        // socket.
        if (timer != null)
            timer.cancel();
        if (webSocket != null)
            webSocket.close(code, reason);
    }


    public void heartbeat() {
        // Each reconnect's onOpen replaces the previous timer instead of adding another one.
        if (timer != null)
            timer.cancel();
        timer = new Timer();

        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {

                // The task checks the OkHttp client, not the socket; send() itself skips sending
                // when webSocket is null.
                if (mWebSocketClient != null) {
                    send("dasd");
                    LogUtils.debug("心跳包返回数据123");
                }
            }
        };

        Date now = new Date();

        long delay = 1000 * 15;

        // The first heartbeat fires immediately and then repeats every 15000 ms on the Timer
        // thread.
        timer.schedule(timerTask, now, delay);

    }
}
