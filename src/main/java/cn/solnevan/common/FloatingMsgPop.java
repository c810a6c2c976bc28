/*
 * Shows a short message bubble beside the floating view, gated by a reminder mode stored in
 * preferences. show(int) and showApplyMsg check the twelve-entry remindMsgInfos list and the mode,
 * then call show(String). show(String) measures the content, picks a position and bubble drawable
 * from the screen quadrant, and posts message 1 to the handler. The handler waits until the
 * activity's content view has a window token, shows the popup and schedules dismissal after 8000
 * ms. localX and localY are static, written by show(String) and read later by the handler.
 */
package cn.solnevan.common;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.caltezo.utils.DensityUtils;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.widget.FloatingViewManager;

public class FloatingMsgPop extends PopupWindow {
    /**
     * The single live popup; getInstance replaces it on every call and dismisses the old one first
     * if it is showing.
     */
    private static FloatingMsgPop instance;
    private Activity activity;
    private View contentView;
    private View rootView;
    private TextView tvMsg;
    /**
     * Static, so every instance shares the last computed coordinates.
     */
    private static int localX;
    private static int localY;
    private int textViewWidth;

    public static FloatingMsgPop getInstance(Activity activity) {
        if (instance != null) {
            if (instance.isShowing()) {
                instance.dismiss();
            }
            instance = null;
        }
        instance = new FloatingMsgPop(activity);
        return instance;
    }

    private FloatingMsgPop(final Activity activity) {
        super(activity);
        this.activity = activity;
        this.rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        setOutsideTouchable(true);
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.popup_floating_msg, null);
        tvMsg = contentView.findViewById(R.id.tv_msg);
        //设置布局
        setContentView(contentView);
        //设置背景
        setBackgroundDrawable(new ColorDrawable());
        // The popup width is fixed at 174 dp, and the same pixel value shifts the bubble left when
        // the floating view sits on the right half.
        textViewWidth = DensityUtils.dp2px(activity, 174);
        setWidth(textViewWidth);
    }

    public void show(int type){
        // type indexes remindMsgInfos, so only 0 to 11 can be looked up; without a list of exactly
        // 12 nothing is shown.
        if (BaseApplication.getInstance().remindMsgInfos != null && BaseApplication.getInstance().remindMsgInfos.size() == 12) {
            boolean isShow = false;
            // Mode 0 limits each type to three displays, mode 1 always shows, and mode 2 or any
            // other value shows nothing.
            switch (SPUtils.getInstance(activity).getValue("option_remind_type", 0)) {
                case 0:
                    // The per-type counter is raised only while it is below 3: a stored 2 shows
                    // the message and saves 3, and the next call, reading 3, is skipped.
                    int count = SPUtils.getInstance(activity).getValue("option_remind_type_" + type, 0);
                    if (count < 3) {
                        isShow = true;
                        count++;
                        SPUtils.getInstance(activity).putValue("option_remind_type_" + type, count);
                    }
                    break;
                case 1:
                    isShow = true;
                    break;
                case 2:
                    isShow = false;
                    break;
            }
            if (isShow) {
                // Type 9 uses fixed text instead of its list entry.
                if (type == 9){
                    show("小助手已帮你支付");
                } else {
                    show(BaseApplication.getInstance().remindMsgInfos.get(type).getContent());
                }
            }
        }
    }

    public void showApplyMsg(int type,String content){
        // The floating view is shown first, even when the mode check below suppresses the message.
        FloatingViewManager.getInstance().show();
        if (BaseApplication.getInstance().remindMsgInfos != null && BaseApplication.getInstance().remindMsgInfos.size() == 12) {
            boolean isShow = false;
            switch (SPUtils.getInstance(activity).getValue("option_remind_type", 0)) {
                case 0:
                    int count = SPUtils.getInstance(activity).getValue("option_remind_type_" + type, 0);
                    if (count < 3) {
                        isShow = true;
                        count++;
                        SPUtils.getInstance(activity).putValue("option_remind_type_" + type, count);
                    }
                    break;
                case 1:
                    isShow = true;
                    break;
                case 2:
                    isShow = false;
                    break;
            }
            if (isShow) {
                show(content);
            }
        }
    }

    /**
     * Empty or null content returns without changing the popup.
     */
    private void show(String content){
        if (!TextUtils.isEmpty(content)) {
            tvMsg.setText(content);
            PointF locationPf = FloatingViewManager.getInstance().getFloatingViewLocation();
            PointF sizePf = FloatingViewManager.getInstance().getFloatingViewSize();
            //提示框显示的位置(x,y)
            localX = (int) locationPf.x;
            localY = (int) locationPf.y;
            //提示框的size大小
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            // Measuring with unspecified specs gives the content's natural height, which places
            // the bubble above the floating view in the lower half.
            contentView.measure(w, h);
            int textViewHeight = contentView.getMeasuredHeight();
            //左侧
            if (locationPf.x < BaseApplication.screenWidth / 2){
                localX = (int) (localX + sizePf.x);
                //左上
                if (locationPf.y < BaseApplication.screenHeight / 2){
                    // Upper half: the bubble's top sits at the floating view's vertical middle,
                    // e.g. y 300 with height 150 gives localY 375.
                    localY = (int) (localY + sizePf.y / 2);
                    tvMsg.setBackgroundResource(R.drawable.qipao_right_bottom);
                //左下
                }else {
                    localY = localY - textViewHeight;
                    tvMsg.setBackgroundResource(R.drawable.qipao_right_top);
                }
            //右侧
            }else {
                // Right half: the bubble ends at the floating view's left edge, shifted left by
                // the popup width.
                localX = localX - textViewWidth;
                //右上
                if (locationPf.y < BaseApplication.screenHeight / 2){
                    localY = (int) (localY + sizePf.y / 2);
                    tvMsg.setBackgroundResource(R.drawable.qipao_left_bottom);
                //右下
                }else {
                    localY = localY - textViewHeight;
                    tvMsg.setBackgroundResource(R.drawable.qipao_left_top);
                }
            }
            // Showing is deferred to the handler so it can wait for the window token.
            handler.sendEmptyMessageDelayed(1,100);
        }
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    dismiss();
                    removeCallbacksAndMessages(null);
                    break;
                case 1:
                    // A null token means the content view is not attached to a window yet; retry
                    // every 100 ms until it is.
                    if (rootView.getWindowToken() != null) {
                        // Auto-dismiss is scheduled before showing; dismiss() later clears any
                        // pending retry or timer.
                        handler.sendEmptyMessageDelayed(0,8000);
                        showAtLocation(rootView, Gravity.NO_GRAVITY, localX, localY);
                    }else {
                        sendEmptyMessageDelayed(1,100);
                    }
                    break;
            }
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears pending show retries and the auto-dismiss timer, so a queued message 1 cannot
        // reopen a dismissed popup.
        handler.removeCallbacksAndMessages(null);
    }

}
