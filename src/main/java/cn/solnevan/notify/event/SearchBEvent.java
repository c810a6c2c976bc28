package cn.solnevan.notify.event;

/**
 * EventBus message of the B-side notice search (BSearchFragment): the filter type and the keyword to query with.
 */
public class SearchBEvent {
    private String type;
    private String value;

    public SearchBEvent(String type, String value) {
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
