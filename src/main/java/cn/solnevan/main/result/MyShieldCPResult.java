/*
 * Lists blocked companies, each a b_id and b_name pair with read-only getters.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET cApi/shield/my_shield_company}: {code, msg, data}, code "200" is success.
 */
public class MyShieldCPResult {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The id key here is b_id, while the related-company reply names its id bid, so the two
         * lists cannot share one bean.
         */
        private String b_id;
        private String b_name;

        public String getB_id() {
            return b_id;
        }

        public String getB_name() {
            return b_name;
        }
    }
}
