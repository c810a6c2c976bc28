package cn.solnevan.airport.event;

/**
 * Posted by the design-view filter: category id, sort type and the category name.
 */
public class DesignEvent {
    private String cate_id;
    private String select_type;
    private String name;

    public DesignEvent(String cate_id, String select_type, String name) {
        this.cate_id = cate_id;
        this.select_type = select_type;
        this.name = name;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getSelect_type() {
        return select_type;
    }
}
