package cn.solnevan.airport.event;

/**
 * Posted by the filter screens with the name to show as the airport title.
 */
public class RefrushEvent {
    private String message;

    public RefrushEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
