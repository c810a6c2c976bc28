package cn.solnevan.main.result;

/**
 * Reply of {@code GET commonApi/match/get_match_auto_num}: {code, msg, data}, code "200" is success.
 */
public class AutoMatchNumResult {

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

        private int num;

        public int getNum() {
            return num;
        }
    }
}
