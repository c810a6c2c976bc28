package cn.solnevan.search;

/**
 * One row of the combined search list: a payload (a list of one kind of result) and the row
 * type code that MainSearchAdapter maps to a layout.
 */
public class RecycleViewItemData<T> {
    private T t;
    private int dataType;

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
