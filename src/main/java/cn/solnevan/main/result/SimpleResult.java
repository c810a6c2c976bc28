package cn.solnevan.main.result;

/**
 * Reply of {@code POST bApi/company/uploadCompanyOption}, {@code POST bApi/face/facesuccess}:
 * {code, message, data}, code 200 (a number) is success.
 */
public class SimpleResult {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
    }
}
