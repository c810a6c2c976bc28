package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/subscribe/add_subscribe</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class AddSubscribeResult {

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
