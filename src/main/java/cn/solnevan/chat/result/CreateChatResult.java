package cn.solnevan.chat.result;

/**
 * Reply of {@code POST commonApi/chat/create_chat}: {code, msg, data};
 * code "200" is success.
 */
public class CreateChatResult {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String chat_id;

        public String getChat_id() {
            return chat_id;
        }
    }
}
