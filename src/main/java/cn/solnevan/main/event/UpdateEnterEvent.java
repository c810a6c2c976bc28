package cn.solnevan.main.event;

/**
 * The start date of the row at position was edited.
 */
public class UpdateEnterEvent {
    private int position;
    private String text;

    public UpdateEnterEvent(int position, String text) {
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
