/*
 * Empty subclass of JPush's JCommonService, inheriting all of its behaviour unchanged.
 */
package cn.solnevan.push;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {

}
