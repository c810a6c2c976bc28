package cn.solnevan.video.result;

/**
 * Reply of {@code airport/courseAlbum/del_album}, read by Gson: code ("200" success) and msg.
 */
public class AlbumDeleteResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
