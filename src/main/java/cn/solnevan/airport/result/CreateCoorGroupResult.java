package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/teamWork/create_team_work_group</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class CreateCoorGroupResult {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

    }
}
