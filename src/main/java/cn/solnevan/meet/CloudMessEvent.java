package cn.solnevan.meet;

/**
 * Posted by the message input sheet of a cloud meeting with the text to send.
 */
public class CloudMessEvent {
    private String content;

    public CloudMessEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
