package cn.solnevan.main.event;

/**
 * Asks the main screen to reload the identity; msg "head" is the only one acted on.
 */
public class VerbHeadEvent {
    private String msg;

    public VerbHeadEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
