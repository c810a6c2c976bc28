package cn.solnevan.main.result;

/**
 * Reply of {@code POST commonApi/index/receive_points}: {code, msg, data}, code "200" is success.
 */
public class ReceivePointResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
