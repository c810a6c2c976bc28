package cn.solnevan.airport.event;

/**
 * Posted by the column filter with the chosen category id.
 */
public class AirCloumnEvent {
    private String cate_id;

    public AirCloumnEvent(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_id() {
        return cate_id;
    }
}
