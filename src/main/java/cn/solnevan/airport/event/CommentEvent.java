package cn.solnevan.airport.event;

/**
 * Posted after a comment was sent ("success") or deleted ("delete"), so lists refresh their counts.
 */
public class CommentEvent {
    private String msg;

    public CommentEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
