/*
 * Callback pair: success delivers a GetMeetUserDesData, failure delivers an error string.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.GetMeetUserDesData;

public interface GetMeetUserDesView {

    void sucMeetUser(GetMeetUserDesData result);
    void erMeetUser(String s);
}
