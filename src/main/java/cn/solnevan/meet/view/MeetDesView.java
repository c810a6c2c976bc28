/*
 * Callbacks for a CloudMeetDesResult, an error message, plus argument-less onNoMeetDes and onLogin
 * outcomes.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.CloudMeetDesResult;

public interface MeetDesView {

    void onSucDesMeet(CloudMeetDesResult result);
    void onErrorDesMeet(String message);
    void onNoMeetDes();
    void onLogin();

}
