package cn.solnevan.bean;

import java.io.Serializable;

/**
 * One photo of a user's or company's album: its id, image address and caption.
 */
public class PhotoInfo implements Serializable {

    private String id;
    private String img;
    private String content;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
