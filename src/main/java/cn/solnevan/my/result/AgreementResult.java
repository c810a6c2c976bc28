package cn.solnevan.my.result;

/**
 * Reply of {@code GET commonApi/agreement/get_agreement}: {code, msg, data}, code "200" is success.
 */
public class AgreementResult {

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

        private String content;

        public String getContent() {
            return content;
        }
    }
}
