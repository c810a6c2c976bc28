package cn.solnevan.airport.view;

import cn.solnevan.airport.result.PointSyncResult;

/**
 * Screen callbacks; no model reports to it yet, its implementers define its methods.
 */
public interface PointSyncWebView {

    void onSucPointSyncWeb(PointSyncResult pointSyncResult);

    void onErrorPointSyncWeb(String error);
}
