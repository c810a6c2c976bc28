package cn.solnevan.airport.view;

/**
 * Screen callbacks of {@code AirportModel.deleteEvalu}.
 */
public interface DeleteEvalueView {

    void onDeleteView(String msg);

    void onSuc(String msg);
}
