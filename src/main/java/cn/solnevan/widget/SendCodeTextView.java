/*
 * Turns a text view into a send-code button that counts down for 60 seconds. sendMessage disables
 * the view and schedules a Timer task. Every second that task posts message 1 to the handler. The
 * handler decrements seconds and shows the count. At zero it restores the label, re-enables the
 * view, resets seconds to 60 and cancels the task. Detaching stops the timer and pending ticks.
 * Re-attaching while still disabled restarts ticking from the seconds left.
 */
package cn.solnevan.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;
import java.util.TimerTask;

public class SendCodeTextView extends AppCompatTextView {

    /**
     * Created eagerly, so the restart in onAttachedToWindow only fires after a detach has
     * cancelled this timer and set it to null.
     */
    private Timer timer = new Timer();

    private boolean isEnabled = true;
    /**
     * Seconds left; the first tick runs at once, so the label shows 59 down to 1 before the reset.
     */
    private int seconds = 60;

    TimerTask task;

    /**
     * Bound to the thread that built the view, so text and enabled state change there rather than
     * on the Timer thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                seconds--;
                if (seconds == 0) {
                    seconds = 60;
                    setText("获取验证码");
                    isEnabled = true;
                    setEnabled(true);
                    task.cancel();
                } else{
                    setText(seconds + "秒后可发送");
                }
            }
        }
    };

    public SendCodeTextView(@NonNull Context context) {
        super(context,null);
    }

    public SendCodeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public SendCodeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null && !isEnabled) {
            sendMessage();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops ticks that are already queued, so the seconds count stops changing while the view
        // is detached.
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    public void sendMessage(){
        isEnabled = false;
        setEnabled(false);

        task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        if (timer == null) {
            timer = new Timer();
        }
        // A delay of 0 makes the first tick immediate, taking seconds from 60 to 59; after that
        // one tick follows every 1000 ms.
        timer.schedule(task,0,1000);
    }
}
