package cn.solnevan.main.event;

/**
 * The name field (school or company) of the row at position was edited.
 */
public class UpdateNameEvent {
    private int position;
    private String text;

    public UpdateNameEvent(int position, String text) {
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
