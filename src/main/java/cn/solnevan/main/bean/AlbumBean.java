package cn.solnevan.main.bean;

import android.graphics.Bitmap;

/**
 * A picture picked for the company album, with its caption.
 */
public class AlbumBean {

    private Bitmap img;
    private String content;

    public Bitmap getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
