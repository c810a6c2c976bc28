package cn.solnevan.main.event;

/**
 * A recruiting card was deleted; carries its id.
 */
public class DeleteBPortfolioEvent {
    private String id;

    public DeleteBPortfolioEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
