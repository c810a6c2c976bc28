package cn.solnevan.main.event;

/**
 * The end date of the row at position was edited.
 */
public class UpdateQuitEvent {
    private int position;
    private String text;

    public UpdateQuitEvent(int position, String text) {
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
