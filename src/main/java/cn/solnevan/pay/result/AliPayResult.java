package cn.solnevan.pay.result;

/**
 * Reply of {@code GET commonApi/pay/get_pay_data}: {code, msg, data};
 * code "200" is success.
 */
public class AliPayResult {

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

        private String order_string;

        public String getOrder_string() {
            return order_string;
        }
    }
}
