/*
 * Mutable holder of one string, share_type, set at construction and changeable through its setter.
 */
package cn.solnevan.airport.event;

public class ShareEvent {
    private String share_type;


    public ShareEvent(String share_type) {
        this.share_type = share_type;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }


}
