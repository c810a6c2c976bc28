/*
 * Empty subclass of JPush's WakedResultReceiver; it adds no behaviour of its own.
 */
package cn.solnevan.push;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {

}
