package cn.solnevan.main.result;

/**
 * Reply of {@code GET commonApi/index/user_info_complete}: {code, msg, data}, code "200" is success.
 */
public class CompleteResult {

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

        private boolean is_complete;

        public boolean isIs_complete() {
            return is_complete;
        }
    }
}
