package cn.solnevan.login.result;

/**
 * Reply of {@code POST recruit/alisms/code}: {code, msg, data};
 * code "200" is success.
 */
public class CodeResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
