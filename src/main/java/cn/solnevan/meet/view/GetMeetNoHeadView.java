/*
 * Callback pair whose success method receives the user data together with an ImageView passed
 * alongside it.
 */
package cn.solnevan.meet.view;

import android.widget.ImageView;

import cn.solnevan.meet.result.GetMeetUserDesData;

public interface GetMeetNoHeadView {

    void erMeetUsernohead(String msg);

    void sucMeetUsernohead(GetMeetUserDesData result, ImageView img_personal);
}
