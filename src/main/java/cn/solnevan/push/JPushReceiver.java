/*
 * Handles JPush broadcasts: it saves the registration id, marks new-message state when custom
 * messages arrive, routes notification taps to screens, and sets the notification style on
 * connection changes. onReceive stores the SPUtils instance in a field before dispatching, and the
 * helpers read the stored user type "type" through it, so they only work when reached through
 * onReceive. When a push targets a user type other than the stored one, the helpers switch
 * identity: they call MainPresenter with this receiver as its view, update the stored and
 * application identity and post EventBus events, and the tap paths then open MainAllActivity. The
 * profile response comes back through the PersonalCenterView callbacks at the end.
 */
package cn.solnevan.push;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.activity.JoinGroupActivity;
import cn.solnevan.event.HasNewNotifyEvent;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.main.event.RedIotGoneEvent;
import cn.solnevan.main.event.VerbHeadEvent;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.view.PersonalCenterView;
import cn.solnevan.mediacloud.activity.MediaAllActivity;
import cn.solnevan.mediacloud.activity.MediaOrderActivity;
import cn.solnevan.my.activity.MyServiceActivity;
import cn.solnevan.my.activity.MyTaskActivity;
import cn.solnevan.notify.event.ModifyNoticeEvent;
import cn.solnevan.notify.event.RefershRemindEvent;
import cn.solnevan.qa.activity.QaDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息推送类
 */
public class JPushReceiver extends BroadcastReceiver implements PersonalCenterView{
    private static final String TAG = "JPushReceiver";
    /**
     * Assigned at the start of each onReceive; every helper below reads it, so none may be called
     * before onReceive has set it.
     */
    SPUtils spUtils;
    /**
     * Written only in onSelectedSuccess, from the profile response to an identity switch.
     */
    private String r_token, head_img, logo, name;


    /**
     * Dispatches on the intent action, after first saving any registration id found in the extras,
     * whatever the action. Any exception from the branches is caught by the outer block and
     * dropped, so the broadcast ends quietly. Examples are a null bundle, which fails at
     * bundle.getString in the helpers, or a non-numeric user type, which fails at
     * Integer.parseInt.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            Bundle bundle = intent.getExtras();
            spUtils = SPUtils.getInstance(context);
            //注册id
            String rid = null;
            if (bundle != null) {
                rid = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            }
            // The stored id is overwritten only when the extras actually carry one, so broadcasts
            // without it leave the saved value alone.
            if (rid != null) {
                spUtils.putValue("registration_id", rid);
            }

            // The registration broadcast only logs; saving the id has already happened above.
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                Log.d(TAG, "JPush用户注册成功");
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                // A custom message updates red-dot state without opening any screen.
                Log.d(TAG, "接受到推送下来的自定义消息");
                //设置数据
                setNewNotifyStatus(context, bundle);

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Log.i(TAG, "接收到了通知");
                // A displayed notification only asks listeners to refresh reminders; the payload
                // is not parsed here.
                EventBus.getDefault().post(new RefershRemindEvent());

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Log.d(TAG, "用户点击打开了通知");
                // A tap parses the same extras JSON and navigates by msg_type.
                showBundleData(context, bundle);

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // A connection change rebuilds the default notification style from the current
                // voice and shake settings.
                processCustomMessage(context, bundle);
            }

        } catch (Exception e) {
        }
    }

    /**
     * 设置消息红点状态
     */
    private void setNewNotifyStatus(Context context, Bundle bundle) {
        // The extras must be a JSON object; without a msg_type key nothing happens and no event is
        // posted.
        String extraJson = bundle.getString(JPushInterface.EXTRA_EXTRA);
        try {
            JSONObject jsonObject = new JSONObject(extraJson);
            if (jsonObject.has("msg_type")) {
                String msg_type = jsonObject.getString("msg_type");
                // user_type is read with getString, so a message without it throws JSONException
                // and skips both the switch and the event.
                String user_type = jsonObject.getString("user_type");
                // Only the two notice types do any work; every other msg_type, listed or not, goes
                // straight on to HasNewNotifyEvent after the switch.
                switch (msg_type) {
                    case "j_notice_send":
                        // 1 is passed for j_notice_send and 2 for j_notice_receive;
                        // startNoticenointent turns that into a tab index per user type.
                        startNoticenointent(context, user_type, 1);
                        break;
                    case "j_notice_receive":
                        startNoticenointent(context, user_type, 2);
                        break;
                    case "j_cmatch_list":  //C端为安排面试
                        break;
                    case "j_bmatch_list": //B端为收到面试
                        break;
                    case "j_team_work_detail":  //老人有新的评价
                        break;
                    case "j_my_invite":  //C端邀请有新评价的消息

                        break;
                    case "j_my_viewpoint":    //C端观点被点赞

                        break;
                    case "j_course":  //课程消息


                        break;
                    case "j_my_activity":


                        break;
                    case "j_my_course":

                        break;
                    case "j_airport_work": //老人被录用

                        break;
                    case "j_airport_person"://老人收到录用消息

                        break;
                    case "j_my_service":   //收到海归服务订单

                        break;
                    case "j_user_update":  //审核状态更新

                        break;
                    case "j_airport_works": //海归会好友行程发布

                        break;
                    case "j_viewpoint_detail": //我的人脉观点详情

                        break;
                    case "j_group_info": //航班群组消息
                        break;
                    case "j_airport_works_detail_evalu": //航班群组评价消息

                        break;
                    case "j_airport_works_detail": //航班群组课程消息

                        break;
                    case "j_index":   //我的人脉页面

                        break;
                    case "j_my_task": //收到新的任务
                        break;
                }
                //显示更变铅点  哪里红点消息对应哪里发送一条Event
                EventBus.getDefault().post(new HasNewNotifyEvent());
            }

        } catch (JSONException e) {
            // Malformed JSON is only printed. A NumberFormatException from the notice cases is not
            // a JSONException, so it passes this catch and ends up in onReceive's catch.
            e.printStackTrace();
        }

    }

    /**
     * 解析点击广播的data数据
     */
    private void showBundleData(Context context, Bundle bundle) {
        // Parses the same extras format as setNewNotifyStatus, but opens a screen for the tapped
        // notification.
        String extraJson = bundle.getString(JPushInterface.EXTRA_EXTRA);
        try {
            JSONObject jsonObject = new JSONObject(extraJson);
            if (jsonObject.has("msg_type")) {
                String msg_type = jsonObject.getString("msg_type");
                String user_type = jsonObject.getString("user_type");
                // msg_id is read for every type, even those that ignore it; if it is missing,
                // getString throws, so no screen opens and no event is posted.
                String msg_id = jsonObject.getString("msg_id");
                switch (msg_type) {
                    case "j_notice_send":
                        // Notice taps open the message tab of MainAllActivity; 1 is passed for
                        // j_notice_send and 2 for j_notice_receive.
                        startNotice(context, user_type, 1);
                        break;
                    case "j_notice_receive":
                        startNotice(context, user_type, 2);
                        break;
                    case "j_cmatch_list":  //C端为安排面试
                        break;
                    case "j_bmatch_list": //B端为收到面试
                        startToNotifyActivity(context, user_type);
                        break;
                    case "j_team_work_detail":  //老人有新的评价
                        // msg_id becomes the work_id extra. FLAG_ACTIVITY_NEW_TASK is needed on
                        // every start here because a receiver's context is not an Activity, and
                        // Android refuses such a start without it.
                        Intent team = new Intent(context, CoorDetailActivity.class);
                        team.putExtra("work_id", msg_id);
                        team.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(team);
                        break;

                    case "j_quest_detail":
                        // Same pattern, with msg_id passed as quest_id.
                        Intent quest = new Intent(context, QaDetailActivity.class);
                        quest.putExtra("quest_id", msg_id);
                        quest.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(quest);
                        break;
                    case "j_my_colleague":
                        break;
                    case "j_my_invite":
                        break;
                    case "j_my_viewpoint":
                        break;
                    case "j_course":
                        break;
                    case "j_my_activity":
                        break;
                    case "j_my_course":
                        break;
                    case "j_airport_work": //老人被录用
                        // Unlike the other switching helpers, this one opens MainAllActivity with
                        // show_type 5.
                        startToAirportpos(context, user_type);
                        break;
                    case "j_airport_person"://老人收到录用消息
                        startToNotifyActivity(context, user_type);
                        break;
                    case "j_my_service":
                        // Opens the service screen with no id extra.
                        Intent mine = new Intent(context, MyServiceActivity.class);
                        mine.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mine);
                        break;
                    case "j_user_update":  //用户信息更新
                        break;
                    case "j_airport_works": //老人状态更变
                        startToNotifyActivity(context, user_type);
                        break;
                    case "j_viewpoint_detail":
                        break;
                    case "j_group_info":
                        // msg_id becomes group_id for JoinGroupActivity.
                        Intent intent = new Intent(context, JoinGroupActivity.class);
                        intent.putExtra("group_id", msg_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        //调到群聊页面
                        break;
                    case "j_airport_works_detail_evalu": //航班群组评价消息
                        startToNotifyActivity(context, user_type);
                        break;


                    case "j_airport_works_detail"://活动通知
                        startToNotifyActivity(context, user_type);
                        break;
                    case "j_airport_viewpoint": //观点详情页
                        break;
                    case "j_index":   //B端海归详情页
                        startToNotifyActivity(context, user_type);
                        break;
                    case "j_my_task":
                        // Opens the task screen with no id extra.
                        Intent myTaskIntent = new Intent(context, MyTaskActivity.class);
                        myTaskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(myTaskIntent);
                        break;
                    case "j_airport_group":
                        break;

                    case "j_media_order_detail"://E站订单详情
                        // msg_id is handed over as order_id.
                        Intent mediaOrder = new Intent(context, MediaOrderActivity.class);
                        mediaOrder.putExtra("order_id",msg_id);
                        //订单id
                        mediaOrder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mediaOrder);
                        break;

                    case "j_media"://E站中介
                        // Opens MediaAllActivity with no extras.
                        Intent media = new Intent(context, MediaAllActivity.class);
                        media.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(media);
                        break;

                }
                //显示跟变铅点  哪里红点消息对应哪里发送一条Event
                EventBus.getDefault().post(new HasNewNotifyEvent());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //调转推送信息界面
    private void startToNotifyActivity(Context context, String usetype) {
        // Compares the push's user type with the stored one; a never-saved type reads as empty, so
        // a non-empty usetype always takes the switching branch.
        String ctype = spUtils.getValue("type", "");
        if (ctype.equals(usetype)) {
            Intent mainIntent = new Intent(context, MainAllActivity.class);
            mainIntent.putExtra("show_type", 1);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        } else {
            // Starts the identity switch with this receiver as the view, so the response arrives
            // in onSelectedSuccess or onError. The local steps below do not use its result.
            new MainPresenter().setIdentify(usetype, this);
            EventBus.getDefault().post(new RedIotGoneEvent());
            // Saving the new type makes the next push for the same type take the direct branch
            // above.
            spUtils.putValue("type", usetype);
            // For a non-numeric usetype, parseInt throws here, after the presenter call, the
            // RedIotGoneEvent and the stored type have already happened. The exception is then
            // caught in onReceive and no screen opens.
            BaseApplication.getInstance().setIdentity(Integer.parseInt(usetype), 2);
            EventBus.getDefault().post(new VerbHeadEvent("head"));
            // Only "1" and "2" get a toast and a ModifyNoticeEvent; any other numeric type
            // switches without either.
            if (usetype.equals("1")) {
                ToastUtils.showToast(context, "已为您切换成个人端");
                EventBus.getDefault().post(new ModifyNoticeEvent("ctypes"));
            } else if (usetype.equals("2")) {
                ToastUtils.showToast(context, "已为您切换成企业端");
                EventBus.getDefault().post(new ModifyNoticeEvent("btypes"));
            }
            // Both branches end on MainAllActivity with show_type 1; they differ only in whether
            // the identity switch ran first.
            Intent mainIntent = new Intent(context, MainAllActivity.class);
            mainIntent.putExtra("show_type", 1);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }

    /**
     *  海归详情页
     */

    private void startToAirportpos(Context context, String usetype){

        // Same flow as startToNotifyActivity, but both branches open MainAllActivity with
        // show_type 5.
        String ctype = spUtils.getValue("type", "");
        if (ctype.equals(usetype)) {
            Intent mainIntent = new Intent(context, MainAllActivity.class);
            mainIntent.putExtra("show_type", 5);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        } else {
            new MainPresenter().setIdentify(usetype,this);
            EventBus.getDefault().post(new RedIotGoneEvent());
            spUtils.putValue("type",usetype);
            BaseApplication.getInstance().setIdentity(Integer.parseInt(usetype),2);
            EventBus.getDefault().post(new VerbHeadEvent("head"));
            if (usetype.equals("1")) {
                ToastUtils.showToast(context, "已为您切换成个人端");
                EventBus.getDefault().post(new ModifyNoticeEvent("ctypes"));
            } else if (usetype.equals("2")) {
                ToastUtils.showToast(context, "已为您切换成企业端");
                EventBus.getDefault().post(new ModifyNoticeEvent("btypes"));
            }
            Intent mainIntent = new Intent(context, MainAllActivity.class);
            mainIntent.putExtra("show_type",5);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }
    /**
     * 控制消息入口跳转
     */
    private void startNotice(Context context, String user_type, int chooseTab) {
        // Opens MainAllActivity on show_type 5 with a chooseTab index, switching identity first
        // when the push's user type differs from the stored one.
        String ctype = spUtils.getValue("type", "");
        if (ctype.equals(user_type)) {
            Intent mainIntent = new Intent(context, MainAllActivity.class);
            mainIntent.putExtra("show_type", 5);
            // The tab index depends on the user type. For "1" it is chooseTab - 1, so 1 gives 0
            // and 2 gives 1; for any other type it is 2 - chooseTab, so 1 gives 1 and 2 gives 0.
            mainIntent.putExtra("chooseTab", user_type.equals("1") ? chooseTab - 1 : 2 - chooseTab);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
            if (ctype.equals("1")) {
            } else {
            }
        } else {
            // Same switching steps as startToNotifyActivity; the tab below uses user_type, which
            // by then is also the stored type.
            new MainPresenter().setIdentify(user_type, this);
            EventBus.getDefault().post(new RedIotGoneEvent());
            spUtils.putValue("type", user_type);
            BaseApplication.getInstance().setIdentity(Integer.parseInt(user_type), 2);
            EventBus.getDefault().post(new VerbHeadEvent("head"));
            if (user_type.equals("1")) {
                ToastUtils.showToast(context, "已为您切换成个人端");
                EventBus.getDefault().post(new ModifyNoticeEvent("ctypes"));
            } else if (user_type.equals("2")) {
                ToastUtils.showToast(context, "已为您切换成企业端");
                EventBus.getDefault().post(new ModifyNoticeEvent("btypes"));
            }
            Intent mainIntent = new Intent(context, MainAllActivity.class);
            mainIntent.putExtra("show_type", 5);
            mainIntent.putExtra("chooseTab", user_type.equals("1") ? chooseTab - 1 : 2 - chooseTab);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }


    /*
    消息入口跳转
     */
    private void startNoticenointent(Context context, String user_type, int chooseTab) {
        // Runs when a message arrives rather than when a notification is tapped, and starts no
        // activity. It puts the same tab mapping as startNotice into a local Bundle and switches
        // identity when the types differ.
        String ctype = spUtils.getValue("type", "");
        Bundle bundle = new Bundle();
        if (ctype.equals(user_type)) {
            if (ctype.equals("1")) {
                // Any chooseTab other than 1 is treated like 2, so type "1" gets 1 and other types
                // get 0.
                if (chooseTab == 1) {

                    bundle.putInt("chooseTab", 0);
                } else {
                    bundle.putInt("chooseTab", 1);
                }
            } else {
                if (chooseTab == 1) {
                    bundle.putInt("chooseTab", 1);
                } else {
                    bundle.putInt("chooseTab", 0);
                }
            }
        } else {
            // The identity switch here is the same as in startNotice, but the tab is set only
            // inside the "1" and "2" branches.
            new MainPresenter().setIdentify(user_type, this);
            EventBus.getDefault().post(new RedIotGoneEvent());
            spUtils.putValue("type", user_type);
            BaseApplication.getInstance().setIdentity(Integer.parseInt(user_type), 2);
            EventBus.getDefault().post(new VerbHeadEvent("head"));
            if (user_type.equals("1")) {
                ToastUtils.showToast(context, "已为您切换成个人端");
                EventBus.getDefault().post(new ModifyNoticeEvent("ctypes"));
                if (chooseTab == 1) {
                    bundle.putInt("chooseTab", 0);
                } else {
                    bundle.putInt("chooseTab", 1);
                }
            } else if (user_type.equals("2")) {
                ToastUtils.showToast(context, "已为您切换成企业端");
                EventBus.getDefault().post(new ModifyNoticeEvent("btypes"));
                if (chooseTab == 1) {
                    bundle.putInt("chooseTab", 1);
                } else {
                    bundle.putInt("chooseTab", 0);
                }
            }
        }
    }

    //设置默认通知栏样式
    private void processCustomMessage(Context context, Bundle bundle) {
        // This builder becomes JPush's default for later notifications. The statusbar icon and the
        // auto-cancel and lights flags are fixed; only the defaults depend on the settings.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //设置为自动消失并亮灯
        // Both settings read false when never saved, which gives the lights-only case. Exactly one
        // defaults value is picked: both on is DEFAULT_ALL, voice only is DEFAULT_SOUND, shake
        // only is DEFAULT_VIBRATE, neither is DEFAULT_LIGHTS.
        boolean voice = this.spUtils.getValue("voice", false);
        boolean shake = this.spUtils.getValue("shake", false);
        if (voice && shake) {
            builder.notificationDefaults = Notification.DEFAULT_ALL;  // 设置为铃声与震动都要
        } else if (voice) {
            builder.notificationDefaults = Notification.DEFAULT_SOUND; // 设置为铃声
        } else if (shake) {
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE;  //设置为震动
        } else {
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS;  // 设置为呼吸灯闪烁
        }
        // Set globally, so later notifications use this style until the next connection change
        // replaces it.
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    @Override
    public void onError(String msg) {
        // Uses the application instance as the context, because the receiver keeps no context of
        // its own after onReceive.
        ToastUtils.showToast(BaseApplication.getInstance(), msg);
    }

    @Override
    public void onLogine() {

    }

    @Override
    public void onSelectedSuccess(PersonalCenterBean myselfBean) {
        // Copies the token, head image, logo and name from the identity-switch response into this
        // instance; getData() must return non-null or these lines throw.
        r_token = myselfBean.getData().getR_token();
        head_img = myselfBean.getData().getHead_img();
        logo = myselfBean.getData().getLogo();
        name = myselfBean.getData().getName();
    }


}
