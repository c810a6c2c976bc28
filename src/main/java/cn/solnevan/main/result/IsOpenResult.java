package cn.solnevan.main.result;

/**
 * Reply of {@code GET commonApi/service/is_open_service}: {code, msg, data}, code "200" is success.
 */
public class IsOpenResult {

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

        private boolean is_open;

        public boolean isIs_open() {
            return is_open;
        }
    }
}
