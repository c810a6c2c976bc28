package cn.solnevan.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import cn.caltezo.net.ZhttpListener;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Runs a request Observable on the IO scheduler and delivers its outcome to the listener on the
 * Android main thread.
 */
public class ZhttpClient {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            MAIN_HANDLER.post(command);
        }
    });

    public static <T> Subscription call(Observable<T> observable, ZhttpListener<T> listener) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(listener);
    }
}
