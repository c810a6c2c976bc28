package cn.solnevan.airport.longconnection;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

/**
 * Keeps the long connection while the user is logged in: started (and bound) by the main screens,
 * stopped on log-out. It runs {@link OkWebSocketClient}, which binds the client id it is given on
 * "init", posts the notices it receives to EventBus and sends a heartbeat every 15 s.
 */
public class WebSocketService extends Service {
    private static final String CHANNEL = "long_connection";
    private static final int NOTIFICATION_ID = 8282;

    private final SocketBinder binder = new SocketBinder();
    private OkWebSocketClient client;

    /** Handed to the screens that bind this service. */
    public class SocketBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        client = new OkWebSocketClient();
        client.init();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The screens start this service with startForegroundService from API 26 on, which
        // requires startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_MIN));
            startForeground(NOTIFICATION_ID, new Notification.Builder(this, CHANNEL)
                    .setSmallIcon(getApplicationInfo().icon).build());
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        client.disconnect(1000, "service stopped");
        super.onDestroy();
    }
}
