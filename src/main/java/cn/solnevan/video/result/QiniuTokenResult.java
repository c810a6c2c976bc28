package cn.solnevan.video.result;

/**
 * Reply of {@code commonApi/qiniu/get_token}, read by Gson: code ("200" success), msg and
 * data.
 */
public class QiniuTokenResult {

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

        private String token;

        public String getToken() {
            return token;
        }
    }
}
