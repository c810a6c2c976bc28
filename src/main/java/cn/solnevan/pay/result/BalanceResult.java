package cn.solnevan.pay.result;

/**
 * Reply of {@code GET commonApi/pay/get_pay_data}: {code, msg, data};
 * code "200" is success.
 */
public class BalanceResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
