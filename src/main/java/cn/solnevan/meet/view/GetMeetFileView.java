/*
 * Callbacks for a GetMeetingFileResult, an error string, or an argument-less noGetMeetFile
 * outcome.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.GetMeetingFileResult;

public interface GetMeetFileView {

    void noGetMeetFile();
    void errorGetMeetFile(String msg);
    void sucGetMeetFile(GetMeetingFileResult result);
}
