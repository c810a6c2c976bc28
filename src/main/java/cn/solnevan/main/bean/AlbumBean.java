package cn.solnevan.main.bean;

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
