package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/users/users_follow</code>: the {code, msg} envelope, code "200" on success.
 */
public class AllGroupAtResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
