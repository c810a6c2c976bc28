package cn.solnevan.notify.event;

/**
 * EventBus message of the B-side invitation search (BSearchSFragment): the filter type and the keyword to query with.
 */
public class SearchBSEvent {
    private String type;
    private String value;

    public SearchBSEvent(String type, String value) {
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
