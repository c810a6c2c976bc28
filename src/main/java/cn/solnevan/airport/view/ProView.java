package cn.solnevan.airport.view;

import cn.solnevan.airport.result.ProjectResult;

/**
 * Screen callbacks of {@code CoorModel.getpro}.
 */
public interface ProView {

    void onProError(String msg);

    void onProSuc(ProjectResult projectResult);

    void onPerNo();
}
