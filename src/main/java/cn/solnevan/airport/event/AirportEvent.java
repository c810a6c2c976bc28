package cn.solnevan.airport.event;

/**
 * Tells the airport screen which header to show: 1 the collapsed bar, 0 the expanded one.
 */
public class AirportEvent {
    private int code;

    public AirportEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
