package cn.solnevan.main.result;

import java.util.List;

/**
 * A province, city or district of the area list; data holds the places under it.
 */
public class AreaBean {

    private String name;
    private List<AreaBean> data;
    private String son_id;
    private boolean select;
    private int size;

    public String getName() {
        return name;
    }

    public List<AreaBean> getData() {
        return data;
    }

    public String getSon_id() {
        return son_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
