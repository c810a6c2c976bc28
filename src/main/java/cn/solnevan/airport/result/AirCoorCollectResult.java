package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/teamWork/team_work_collect</code>: the {code, msg} envelope, code "200" on success.
 */
public class AirCoorCollectResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
