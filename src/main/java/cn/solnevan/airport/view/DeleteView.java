package cn.solnevan.airport.view;

/**
 * Screen callbacks of {@code AirportModel.deleteWork}.
 */
public interface DeleteView {

    void onError(String msg);

    void onSuccessDel(String msg);
}
