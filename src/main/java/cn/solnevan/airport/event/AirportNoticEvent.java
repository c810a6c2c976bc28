package cn.solnevan.airport.event;

/**
 * Posted by the long connection when a notice arrives: the sender's head image and the notice title.
 */
public class AirportNoticEvent {
    private String headimg;
    private String title;

    public AirportNoticEvent(String headimg, String title) {
        this.headimg = headimg;
        this.title = title;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getTitle() {
        return title;
    }
}
