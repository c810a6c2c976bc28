package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/teamWork/stop_team_work</code>: the {code, msg} envelope, code "200" on success.
 */
public class TerminateCoorResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
