/*
 * Keeps one floating button and attaches it to the content container of whichever activity is
 * resumed, driven by activity lifecycle callbacks. On resume it shows or hides the button
 * according to the BaseActivity flag. On pause it schedules a hide 400 ms later, which the next
 * resume cancels. Drags rewrite the shared layout params, clamped to a screen size read once at
 * construction, and taps go to every registered listener. Because the same params object is used
 * for each attach, the button keeps its position across activities.
 */
package cn.solnevan.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮窗 管理类
 */
public class FloatingViewManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Counts of all resume and pause callbacks since process start; they only grow and are
     * compared in onActivityResumed.
     */
    private static int resumed;
    private static int paused;
    private static FloatingViewManager mInstance;
    private Context mContext;
    private List<OnFloatingClickListener> mListeners;
    private FrameLayout.LayoutParams wmParams;
    private FloatingView mFloatView;
    /**
     * show sets this tag on views it inflates, and show and hide look the button up by it inside
     * an activity's content container.
     */
    private String mFloatViewTag = "float_view_tag";
    private Activity currentActivity;
    /**
     * Screen size in pixels, read once. If the WindowManager is null it stays (0,0), which breaks
     * the initial position and the drag limits.
     */
    private Point mWindowPoint;

    private FloatingViewManager(Context context) {
        this.mContext = context;
        // The listener list is created before createFloatView, which hands the view a gesture
        // listener that reads it.
        mListeners = new ArrayList<>();
        WindowManager mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mWindowPoint = new Point();
        if (mWindowManager != null) {
            mWindowManager.getDefaultDisplay().getSize(mWindowPoint);
        }
        createFloatView();
    }

    public static FloatingViewManager getInstance() {
        if (null == mInstance) {
            // The first call builds the manager with the application object, so the button is
            // inflated from an application context, not an activity.
            mInstance = new FloatingViewManager(BaseApplication.getInstance());
        }
        return mInstance;
    }

    /**
     * 移除监听器
     */
    public void removeOnFloatingClickListeners(OnFloatingClickListener listener) {
        if (mListeners.contains(listener)) {
            mListeners.remove(listener);
        }
    }

    /**
     * 添加监听器
     */
    public void addOnFloatingClickListeners(OnFloatingClickListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 初始化悬浮窗
     */
    private void createFloatView() {
        wmParams = new FrameLayout.LayoutParams(dp2px(70), dp2px(70));
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Example: a 1080x1920 screen at density 3 gives 90 px and 450 px, so left is 990 and top
        // is 1470 before the half-size shift below.
        wmParams.leftMargin = mWindowPoint.x - dp2px(30);
        wmParams.topMargin = mWindowPoint.y - dp2px(150);
        // These replace the 70dp size passed above, so the view's own measured size sets its
        // bounds. The 70dp value only survives in getFloatingViewSize and the drag math.
        wmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mFloatView = (FloatingView) LayoutInflater.from(mContext).inflate(R.layout.view_floating, null);
        // measure
        mFloatView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measured with unspecified specs to get its natural size before it is attached;
        // subtracting half centres the button on the point above.
        wmParams.leftMargin -= mFloatView.getMeasuredWidth() / 2;
        wmParams.topMargin -= mFloatView.getMeasuredHeight() / 2;
        mFloatView.setOnFloatingGestureListener(floatingGestureListener);
    }

    /**
     * 获得浮动窗的位置
     */
    public PointF getFloatingViewLocation() {
        PointF location = new PointF();
        // Returns the current margins, which change while the button is dragged.
        location.set(wmParams.leftMargin, wmParams.topMargin);
        return location;
    }

    /**
     * 获得浮动窗的大小
     */
    public PointF getFloatingViewSize() {
        PointF size = new PointF();
        // A fixed 70dp, not the measured size of the view.
        size.set(dp2px(70), dp2px(70));
        return size;
    }

    /**
     * 显示悬浮窗
     */
    public void show() {
        // String literals are interned, so every "lock" literal in the process shares this
        // monitor.
        synchronized ("lock") {
            if (currentActivity != null) {
                ViewGroup activityContainer = (ViewGroup) currentActivity.getWindow().getDecorView()
                        .findViewById(android.R.id.content);
                if (null != activityContainer.findViewWithTag(mFloatViewTag)) {
                    return;
                }
                // A view can have only one parent. If hide or onActivityCreated cleared it, or it
                // is still attached elsewhere, a fresh view is inflated and given the listener and
                // tag.
                if (mFloatView == null || mFloatView.getParent() != null) {
                    mFloatView = (FloatingView) LayoutInflater.from(mContext)
                            .inflate(R.layout.view_floating, null);
                    mFloatView.setOnFloatingGestureListener(floatingGestureListener);
                    mFloatView.setTag(mFloatViewTag);
                }
                activityContainer.addView(mFloatView, wmParams);
            }
        }
    }

    /**
     * 隐藏悬浮窗
     */
    public void hide() {
        if (currentActivity != null) {
            ViewGroup activityContainer = (ViewGroup) currentActivity.getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            View view = activityContainer.findViewWithTag(mFloatViewTag);
            if (view != null) {
                activityContainer.removeView(view);
            }
        }
        // Dropping the reference makes the next show inflate a new view.
        if (mFloatView != null) {
            mFloatView = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each new activity forces a fresh inflation on the next show.
        mFloatView = null;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        currentActivity = activity;
        Log.d("wyblog", "onActivityResumed: " + activity.getClass().getSimpleName() + "  resumed:" + resumed + "  paused:" + paused);
        // Cancels the hide queued by the previous activity's pause.
        hideHandler.removeMessages(0);
        // Example: A resumes (1,0), A pauses (1,1), then B resumes (2,1), so 1 < 2 and B decides.
        // A non-BaseActivity leaves the button as it is.
        if (paused < resumed) {
            if (activity instanceof BaseActivity) {
                if (((BaseActivity) activity).isShowFloatingBtn()) {
                    show();
                } else {
                    hide();
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused++;
        Log.d("wyblog", "onActivityPaused: " + activity.getClass().getSimpleName() + "  resumed:" + resumed + "  paused:" + paused);
        // If no activity resumes within 400 ms, hide runs against currentActivity, which still
        // points at the paused activity.
        hideHandler.sendEmptyMessageDelayed(0, 400);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the current one, so a later activity is not
        // forgotten.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * dp 转 px
     */
    public int dp2px(float value) {
        // Example: at density 3, 70dp gives 210 px; the cast truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * 悬浮窗的监听
     */
    private FloatingView.OnFloatingGestureListener floatingGestureListener
            = new FloatingView.OnFloatingGestureListener() {
        @Override
        public void onClick(View v) {
            // Listeners are called in the order they were added.
            for (int i = 0; i < mListeners.size(); i++) {
                mListeners.get(i).OnFloatingClick();
            }
        }

        @Override
        public void onMove(View v, MotionEvent ev) {
            // Subtracting 35dp, half of 70dp, centres the button under the finger.
            wmParams.leftMargin = (int) ev.getRawX() - dp2px(35);
            wmParams.topMargin = (int) ev.getRawY() - dp2px(35);
            //  限定悬浮窗的位置
            if (wmParams.leftMargin < 0) {
                wmParams.leftMargin = 0;
            }
            // The top floor is 50 raw pixels, not dp. On 1080x1920 at density 3, left tops out at
            // 870 and top at 1620.
            if (wmParams.topMargin < 50) {
                wmParams.topMargin = 50;
            }
            if (wmParams.leftMargin > (mWindowPoint.x - dp2px(70))) {
                wmParams.leftMargin = mWindowPoint.x - dp2px(70);
            }
            if (wmParams.topMargin > (mWindowPoint.y - dp2px(100))) {
                wmParams.topMargin = mWindowPoint.y - dp2px(100);
            }
            // 刷新 设置位置
            if (currentActivity != null) {
                ViewGroup activityContainer = (ViewGroup) currentActivity.getWindow().getDecorView()
                        .findViewById(android.R.id.content);
                // v must be a child of this container, or the update does not apply to it.
                activityContainer.updateViewLayout(v, wmParams);
            }
        }
    };
    // 隐藏悬浮窗
    Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message hides the button. The no-argument Handler binds to the looper of the
            // thread that created the manager.
            hide();
        }
    };

    /**
     * 监听悬浮窗被点击 的接口
     */
    public interface OnFloatingClickListener {
        /**
         * Called once per tap on the button for each registered listener.
         */
        void OnFloatingClick();
    }
}
