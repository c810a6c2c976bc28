package cn.solnevan.chat.result;

/**
 * Reply of {@code POST commonApi/chat/add_chat_msg}: {code, msg, data};
 * code "200" is success.
 */
public class AddChatMsgResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
