package cn.solnevan.event;

/**
 * Tells whether the wallet has news to show (a badge on the wallet entry).
 */
public class HasNewMoneyEvent {
    private final boolean show;

    public HasNewMoneyEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
