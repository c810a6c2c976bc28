package cn.solnevan.main.result;

/**
 * Reply of {@code GET commonApi/share/share_sj}: {code, msg, data}, code "200" is success.
 */
public class ShareResult {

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

        private String integral_desc;

        public String getIntegral_desc() {
            return integral_desc;
        }
    }
}
