/*
 * Extends AirGetJobResult.DataBean with its own cate_id, name and english_name. It overrides the
 * matching accessors to read and write these fields, so the values live in this subclass even when
 * it is reached through a parent reference. Instances are built directly with the constructor.
 */
package cn.solnevan.airport.result;

public class CoustomTitle extends AirGetJobResult.DataBean {

    private String cate_id;
    private String name;
    private String english_name;

    /**
     * Sets all three values at once. Any parent state stays at whatever the parent's no-argument
     * constructor leaves.
     */
    public CoustomTitle(String cate_id, String name, String english_name) {
        this.cate_id = cate_id;
        this.name = name;
        this.english_name = english_name;
    }

    @Override
    public String getCate_id() {
        return cate_id;
    }

    @Override
    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getEnglish_name() {
        return english_name;
    }

    @Override
    public void setEnglish_name(String english_name) {
        this.english_name = english_name;
    }
}
