package cn.solnevan.video.result;

/**
 * Reply of {@code airport/courseAlbum/buy_album}, read by Gson: code ("200" success), msg and
 * data.
 */
public class BuyAlbumResult {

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
