package cn.solnevan.airport.result;

/**
 * Reply of <code>airport/viewPoint/point_collect</code>: the {code, msg} envelope, code "200" on success.
 */
public class ViewCollectResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
