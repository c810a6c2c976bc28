/*
 * Carries the reply to placing a media order: a string code, a message, and data with pay_sn and
 * pay_type, both strings. Data stays null unless the reply set it.
 */
package cn.solnevan.mediacloud.result;

/**
 * Reply of {@code commonApi/media/add_media_order}, read by Gson: code ("200" success), msg
 * and data.
 */
public class PostMediaOrderResult {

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

        private String pay_sn;
        private String pay_type;

        public String getPay_sn() {
            return pay_sn;
        }

        public String getPay_type() {
            return pay_type;
        }
    }
}
