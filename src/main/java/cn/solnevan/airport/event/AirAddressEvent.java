package cn.solnevan.airport.event;

/**
 * Posted by the area picker: the chosen area name, its city code and its province code (empty codes mean every area).
 */
public class AirAddressEvent {
    private String name;
    private String code;
    private String provicecode;

    public AirAddressEvent(String name, String code, String provicecode) {
        this.name = name;
        this.code = code;
        this.provicecode = provicecode;
    }

    public String getCode() {
        return code;
    }

    public String getProvicecode() {
        return provicecode;
    }
}
