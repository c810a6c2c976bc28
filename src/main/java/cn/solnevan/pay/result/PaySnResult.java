package cn.solnevan.pay.result;

/**
 * Reply of {@code GET commonApi/wallet/get_recharge_pay_sn}: {code, msg, data};
 * code "200" is success.
 */
public class PaySnResult {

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
