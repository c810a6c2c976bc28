package cn.solnevan.airport.view;

/**
 * Screen callbacks of {@code AirportModel.quitGroup}.
 */
public interface QuiteGroupView {

    void quiteError(String message);

    void quiteSucc(String message);
}
