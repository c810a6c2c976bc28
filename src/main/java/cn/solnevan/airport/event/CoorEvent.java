package cn.solnevan.airport.event;

/**
 * Posted by the cooperation filter: category id, sort type and the category name.
 */
public class CoorEvent {
    private String cate_id;
    private String select_type;
    private String name;

    public CoorEvent(String cate_id, String select_type, String name) {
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
