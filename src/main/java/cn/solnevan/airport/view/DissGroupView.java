package cn.solnevan.airport.view;

/**
 * Screen callbacks of {@code AirportModel.dismissGroup}.
 */
public interface DissGroupView {

    void dissgroupError(String err);

    void dissgroupSucc(String succ);
}
