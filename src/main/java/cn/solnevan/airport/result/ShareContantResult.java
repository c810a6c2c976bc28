package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/share/share_content</code>: the {code, msg} envelope, code "200" on success.
 */
public class ShareContantResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
