package cn.solnevan.main.bean;

import java.util.List;

/**
 * A named group of matching values (title and its items) shown in the preference lists.
 */
public class CoustomBean {

    private String title;
    private List<String> son;

    public CoustomBean(String title, List<String> son) {
        this.title = title;
        this.son = son;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getSon() {
        return son;
    }
}
