package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/teamWork/remove_team_work_users</code>: the {code, msg} envelope, code "200" on success.
 */
public class RemoveCoorPerResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
