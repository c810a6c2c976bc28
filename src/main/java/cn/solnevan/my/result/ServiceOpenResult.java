package cn.solnevan.my.result;

/**
 * Reply of {@code GET commonApi/service/open_service}: {code, msg, data}, code "200" is success.
 */
public class ServiceOpenResult {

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

        private String pay_sn;

        public String getPay_sn() {
            return pay_sn;
        }
    }
}
