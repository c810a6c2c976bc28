package cn.solnevan.pay.result;

/**
 * Reply bean read by Gson; envelope {code, msg, data}.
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
