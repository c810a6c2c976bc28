/*
 * Mutable holder for two strings, cate_id and select_type, both given to the constructor and
 * exposed through plain getters and setters with no checks, so nulls pass through.
 */
package cn.solnevan.airport.event;

public class CoorLabelSearchEvent {
    private String cate_id;
    private String select_type;

    public CoorLabelSearchEvent(String cate_id, String select_type) {
        this.cate_id = cate_id;
        this.select_type = select_type;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getSelect_type() {
        return select_type;
    }

    public void setSelect_type(String select_type) {
        this.select_type = select_type;
    }
}
