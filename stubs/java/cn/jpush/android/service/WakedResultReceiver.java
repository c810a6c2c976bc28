// Stand-in for the JPush client (cn.jpush.android, not served): receiver apps extend to hear that
// JPush woke them. With no push service no wake-up broadcast is sent, so it does nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Push wake-up receiver; the push service is absent. */
public class WakedResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
