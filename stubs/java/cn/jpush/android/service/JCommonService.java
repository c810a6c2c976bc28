// Stand-in for the JPush client (cn.jpush.android, not served): the service apps extend so JPush
// can bind to them. With no push service it offers nothing to bind to.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Push binding service; the push service is absent. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
