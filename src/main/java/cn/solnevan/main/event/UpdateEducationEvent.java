package cn.solnevan.main.event;

/**
 * The degree field of the education row at position was edited.
 */
public class UpdateEducationEvent {
    private int position;
    private String text;

    public UpdateEducationEvent(int position, String text) {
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
