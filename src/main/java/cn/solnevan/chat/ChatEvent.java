package cn.solnevan.chat;

/**
 * EventBus message for one chat line pushed by the long connection ("chat_notice"); the open
 * chat screen reloads its first page when one arrives.
 */
public class ChatEvent {
    private final String msg_id;
    private final String uid;
    private final String user_type;
    private final String chat_id;
    private final String content;
    private final String create_time;
    private final String nickname;
    private final String head_img;
    private final boolean is_myself;

    public ChatEvent(String msg_id, String uid, String user_type, String chat_id, String content,
                     String create_time, String nickname, String head_img, boolean is_myself) {
        this.msg_id = msg_id;
        this.uid = uid;
        this.user_type = user_type;
        this.chat_id = chat_id;
        this.content = content;
        this.create_time = create_time;
        this.nickname = nickname;
        this.head_img = head_img;
        this.is_myself = is_myself;
    }
}
