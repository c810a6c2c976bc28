package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/label/add_user_label</code>: the {code, msg} envelope, code "200" on success.
 */
public class AddLabelResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
