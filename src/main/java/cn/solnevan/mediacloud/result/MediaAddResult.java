package cn.solnevan.mediacloud.result;

/**
 * Reply of {@code commonApi/media/add_media_select}, read by Gson: code ("200" success) and
 * msg.
 */
public class MediaAddResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
