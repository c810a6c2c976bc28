package cn.solnevan.airport.view;

import cn.solnevan.airport.result.GetCoorTagResult;

/**
 * Screen callbacks of {@code CoorModel.getCoorTag}.
 */
public interface GetCoorTagView {

    void onTagError(String msg);

    void onGetTagSucc(GetCoorTagResult result);
}
