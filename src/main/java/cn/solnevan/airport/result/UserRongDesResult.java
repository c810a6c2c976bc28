package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/group/get_user_info</code>: the {code, msg} envelope, code "200" on success.
 */
public class UserRongDesResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
