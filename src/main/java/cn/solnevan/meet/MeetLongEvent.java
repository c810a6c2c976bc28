package cn.solnevan.meet;

import java.util.List;

/**
 * Posted by the long connection on a "meeting_notice" message: the meeting, its
 * participant count and the names of the users in it.
 */
public class MeetLongEvent {
    private String meetingId;
    private int num;
    private List<String> userNames;

    public MeetLongEvent(String meetingId, int num, List<String> userNames) {
        this.meetingId = meetingId;
        this.num = num;
        this.userNames = userNames;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public int getNum() {
        return num;
    }

    public List<String> getUserNames() {
        return userNames;
    }
}
