package cn.solnevan.main.result;

/**
 * Reply of {@code POST bApi/company/addFileCover} and {@code POST cApi/index/matching_post}: {code, msg, data}, code "200" is success.
 */
public class InputResult {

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

        private String integral_desc;
        private String match_id;

        public String getIntegral_desc() {
            return integral_desc;
        }

        public String getMatch_id() {
            return match_id;
        }
    }
}
