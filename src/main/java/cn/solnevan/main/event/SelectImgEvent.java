package cn.solnevan.main.event;

/**
 * An album picture was tapped; carries its position in the list.
 */
public class SelectImgEvent {
    private int position;

    public SelectImgEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
