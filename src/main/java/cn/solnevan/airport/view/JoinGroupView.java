package cn.solnevan.airport.view;

/**
 * Screen callbacks of {@code AirportModel.joinGroup}.
 */
public interface JoinGroupView {

    void joinError(String error);

    void joinSucc(String msg);
}
