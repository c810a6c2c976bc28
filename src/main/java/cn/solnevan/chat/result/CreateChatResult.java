package cn.solnevan.chat.result;

/**
 * Reply bean read by Gson; envelope {code, msg, data}.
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
