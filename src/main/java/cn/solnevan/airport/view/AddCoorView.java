package cn.solnevan.airport.view;

import cn.solnevan.airport.result.AddCoorResult;

/**
 * Screen callbacks of {@code CoorModel.AddcoorPost}.
 */
public interface AddCoorView {

    void onCoorError(String message);

    void onCoorSuccess(AddCoorResult coorPost);
}
