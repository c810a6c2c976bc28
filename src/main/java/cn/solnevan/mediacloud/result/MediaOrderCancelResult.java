package cn.solnevan.mediacloud.result;

/**
 * Reply of {@code commonApi/media/cancle_order}, read by Gson: code ("200" success) and msg.
 */
public class MediaOrderCancelResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
