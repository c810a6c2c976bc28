package cn.solnevan.video;

/**
 * Posted after a video comment was sent; msg "success" makes the comment list reload.
 */
public class CommentVideoEvent {
    private String msg;

    public CommentVideoEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
