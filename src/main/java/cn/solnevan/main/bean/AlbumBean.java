package cn.solnevan.main.bean;

/**
 * A picture picked for the company album, with its caption.
 */
public class AlbumBean {

    private android.graphics.Bitmap img;
    private String content;

    public android.graphics.Bitmap getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
