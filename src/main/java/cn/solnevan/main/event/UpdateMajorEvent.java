package cn.solnevan.main.event;

/**
 * The major or job title field of the row at position was edited.
 */
public class UpdateMajorEvent {
    private int position;
    private String text;

    public UpdateMajorEvent(int position, String text) {
        this.position = position;
        this.text = text;
    }

    public int getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }
}
