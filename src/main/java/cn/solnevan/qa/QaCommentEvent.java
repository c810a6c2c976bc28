package cn.solnevan.qa;

/**
 * EventBus message posted by QaCommentDialog with the text of the comment just sent, so the
 * question screens can show it at once.
 */
public class QaCommentEvent {
    private String msg;

    public QaCommentEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
