package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/group/out_group</code>: the {code, msg} envelope, code "200" on success.
 */
public class KickOutResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
