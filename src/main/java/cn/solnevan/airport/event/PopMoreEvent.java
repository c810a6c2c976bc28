/*
 * Mutable pair of a string group_more and an int group_type, both set by the constructor and
 * changeable through setters; unlike the string, group_type can never be null.
 */
package cn.solnevan.airport.event;

public class PopMoreEvent {
    private String group_more;
    private int group_type;

    public PopMoreEvent(String group_more,int group_type) {
        this.group_more = group_more;
        this.group_type = group_type;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public String getGroup_more() {
        return group_more;
    }

    public void setGroup_more(String group_more) {
        this.group_more = group_more;
    }
}
