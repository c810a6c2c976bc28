package cn.solnevan.pay.result;

/**
 * Reply of {@code GET commonApi/wallet/push_invoice}: {code, msg, data};
 * code "200" is success.
 */
public class PushInvoiceResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
