package cn.solnevan.pay.result;

/**
 * Reply of {@code GET commonApi/wallet/add_withdraw}: {code, msg, data};
 * code "200" is success.
 */
public class WithdrawalsResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
