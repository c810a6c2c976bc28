package cn.solnevan.main.result;

/**
 * Reply of {@code POST commonApi/match/add_match_auto}: {code, msg, data}, code "200" is success.
 */
public class BAddMatchAutoResult {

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

        private String auto_id;

        public String getAuto_id() {
            return auto_id;
        }
    }
}
