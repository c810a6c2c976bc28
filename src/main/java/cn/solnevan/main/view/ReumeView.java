/*
 * Callback pair receiving a ReumecardResult on success or an error message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.ReumecardResult;

public interface ReumeView {
    void onSuccessed(ReumecardResult result);
    void onError(String mesg);
}
