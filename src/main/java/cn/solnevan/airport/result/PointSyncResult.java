package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/media/point_sync</code>: the {code, msg} envelope, code "200" on success.
 */
public class PointSyncResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
