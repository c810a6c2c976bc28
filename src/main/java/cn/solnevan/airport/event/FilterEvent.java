/*
 * Mutable carrier for seven strings: msg, cate_id, select_type, work_select_type, province, city
 * and name. All seven are filled by one constructor and each has a plain getter and setter.
 * Nothing is validated, so null or empty values are stored as given.
 */
package cn.solnevan.airport.event;

public class FilterEvent {
    /**
     * Public string constants whose values are the lowercase forms of their names, such as "work"
     * for WORK.
     */
    public static final String WORK = "work";
    public static final String JOB = "job";
    public static final String GROUP = "group";
    public static final String GHOST = "ghost";
    private String msg;
    private String cate_id;
    private String select_type;
    private String work_select_type;
    private String province;
    private String city;
    private String name;

    /**
     * All seven parameters are Strings, so arguments in the wrong order still compile; they must
     * follow the order msg, cate_id, select_type, work_select_type, province, city, name.
     */
    public FilterEvent(String msg, String cate_id, String select_type,
                       String work_select_type, String province, String city, String name) {
        this.msg = msg;
        this.cate_id = cate_id;
        this.select_type = select_type;
        this.work_select_type = work_select_type;
        this.province = province;
        this.city = city;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getWork_select_type() {
        return work_select_type;
    }

    public void setWork_select_type(String work_select_type) {
        this.work_select_type = work_select_type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
