package cn.solnevan.video.result;

/**
 * Reply of {@code airport/courseAlbum/add_album}, read by Gson: code ("200" success) and msg.
 */
public class AblumAddResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
