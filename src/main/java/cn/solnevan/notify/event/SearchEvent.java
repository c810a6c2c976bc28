package cn.solnevan.notify.event;

/**
 * EventBus message of the C-side notice search (CSearchFragment): the filter type and the keyword to query with.
 */
public class SearchEvent {
    private String type;
    private String value;

    public SearchEvent(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
