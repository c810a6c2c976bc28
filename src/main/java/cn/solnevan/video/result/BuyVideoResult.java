package cn.solnevan.video.result;

/**
 * Reply of {@code airport/course/buy_course}, read by Gson: code ("200" success), msg and
 * data.
 */
public class BuyVideoResult {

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

        public String getPay_sn() {
            return pay_sn;
        }
    }
}
