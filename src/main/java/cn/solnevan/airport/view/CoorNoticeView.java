/*
 * Three outcomes: an error string, a parsed CoorNoticeResult, or an argument-less empty case for
 * no notices.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.CoorNoticeResult;

/**
 * Screen callbacks of {@code CoorModel.coorNotice}.
 */
public interface CoorNoticeView {

    void CoorNtError(String error);

    void CoorNTSuccess(CoorNoticeResult result);

    void CoorNtNoT();
}
