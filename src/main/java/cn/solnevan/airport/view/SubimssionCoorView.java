package cn.solnevan.airport.view;

import cn.solnevan.airport.result.SubmissionCoorResult;

/**
 * Screen callbacks of {@code CoorModel.SubmissionsCoor}, {@code CoorModel.SubmissionsCoorfw}.
 */
public interface SubimssionCoorView {

    void onSumibCoorError(String error);

    void onSumibCoorSucc(SubmissionCoorResult result);
}
