package cn.solnevan.login.result;

/**
 * Reply bean read by Gson; envelope {code, msg, data}.
 */
public class WelcomeResult {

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

        private String content;

        public String getContent() {
            return content;
        }
    }
}
