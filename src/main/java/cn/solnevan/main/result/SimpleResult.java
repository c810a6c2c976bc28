package cn.solnevan.main.result;

/**
 * Reply of {@code POST bApi/company/delFileCover} and 3 other requests: {code, message, data}, code 200 is success.
 */
public class SimpleResult {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
