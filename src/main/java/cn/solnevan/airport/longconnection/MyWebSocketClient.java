/*
 * Keeps one WebSocket connection open with the Java-WebSocket library and routes each JSON text
 * message from the server by its "type" field. start() creates the client and connects, and onOpen
 * starts a heartbeat timer that fires every 15 seconds. An "init" message passes the server's
 * client_id to AirportModel.binduserid, which reports back through this object's
 * onSuccess/onError. Notice and chat messages are posted as events on the default EventBus. A
 * close nulls the client and stops the timer, so a later start() builds a new client.
 */
package cn.solnevan.airport.longconnection;

import android.util.Log;

import cn.solnevan.airport.event.AirportNoticEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.chat.ChatEvent;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.LogUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class MyWebSocketClient implements EmptyView {
    private WebSocketClient mWebSocketClient;
    /**
     * The server URL is read from the solnevan.wsUrl system property, with the built-in default
     * used when the property is unset.
     */
    private String address = System.getProperty("solnevan.wsUrl", "ws://203.0.113.10:8282");
    private AirportModel airportModel;
    private Timer timer;
    /**
     * Builds a client only when the field is null, so calling start() again on a live client only
     * reconnects. The URI constructor can throw URISyntaxException, which start() catches.
     */
    private void initSocketClient() throws URISyntaxException {
        if (mWebSocketClient == null) {
            mWebSocketClient = new WebSocketClient(new URI(address)) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    android.util.Log.d("flag--", "onOpen(WebSocketClient.java:32)-->>" + "成功建立websocket连接");

                    // The heartbeat starts only after the handshake succeeds, so the timer never
                    // runs before a connection exists.
                    heartbeat();
                }

                @Override
                public void onMessage(String message) {
                    android.util.Log.d("flag--", "onMessage(WebSocketClient.java:39)-->>" + "收到来自服务器的消息" + message);


                    // Each frame is parsed as a JSON object. A "type" value that matches no case
                    // is ignored.
                    JSONObject jsonObject= JSON.parseObject(message);
                    String type=jsonObject.getString("type");
                  switch (type){
                      case "init"://绑定设备号
                          JSONObject initData =jsonObject.getJSONObject("data");
                          String clientid = initData.getString("client_id");
                          // A new AirportModel is created for each init message, and this outer
                          // object is passed as its result callback.
                          airportModel=new AirportModel();
                          airportModel.binduserid(clientid,MyWebSocketClient.this);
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
                  }

                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    android.util.Log.d("flag--", "onClose(WebSocketClient.java:46)-->>" + "Connection closed by " + (remote ? "remote peer" : "us") + ", info=" + reason);

                    // This runs for both local and remote closes, so the client field is always
                    // cleared afterwards and the next start() rebuilds it.
                    closeConnect();
                }

                @Override
                public void onError(Exception ex) {
                    android.util.Log.d("flag--", "onError(WebSocketClient.java:53)-->>" + ex);
                }
            };
        }
    }

    private void connect() {
        // The connect call runs on a new thread, away from the caller's thread.
        new Thread() {
            @Override
            public void run() {
                mWebSocketClient.connect();
            }
        }.start();
    }

    /**
     *  断开连接
     */
    public void closeConnect() {
        try {

            mWebSocketClient.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mWebSocketClient = null;
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    private void sendMsg(String msg) {
        // The field is copied into a local first, so a concurrent closeConnect() that nulls it
        // between the check and send() cannot cause a NullPointerException.
        WebSocketClient client = mWebSocketClient;
        if (null != client && client.isOpen()) {
            client.send(msg);
        }
    }

    public void start(){
        try {
            initSocketClient();
            connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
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

    public void heartbeat() {
        // An earlier timer is cancelled first, so repeated onOpen calls replace the heartbeat
        // rather than stacking timers.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {

                if (mWebSocketClient != null) {
                    sendMsg("");
                    LogUtils.debug("123");
                }
            }
        };

        Date now = new Date();

        long delay = 1000 * 15;

        // The task first runs immediately (start time now) and then every 15000 ms on the Timer's
        // own background thread.
        timer.schedule(timerTask, now, delay);

    }

}
