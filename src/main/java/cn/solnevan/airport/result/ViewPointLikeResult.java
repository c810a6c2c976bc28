package cn.solnevan.airport.result;

/**
 * Server reply: the {code, msg} envelope, code "200" on success.
 */
public class ViewPointLikeResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
