package cn.solnevan.main.result;

/**
 * Reply of {@code POST cApi/shield/shield_company}: {code, msg, data}, code "200" is success; data is
 * the block made, whose b_id cancle_shield_company takes.
 */
public class PostShieldResult {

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

        private String b_id;

        public String getB_id() {
            return b_id;
        }
    }
}
