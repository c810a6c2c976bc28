package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/subscribe/up_subscribe_price</code>: the {code, msg} envelope, code "200" on success.
 */
public class ModifySubPrice {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
