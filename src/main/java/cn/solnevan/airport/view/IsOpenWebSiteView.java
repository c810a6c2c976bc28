/*
 * Two outcomes reach the implementer: an error message or a parsed IsOpenWebSiteResult, with no
 * separate empty case.
 */
package cn.solnevan.airport.view;

import cn.solnevan.airport.result.IsOpenWebSiteResult;

/**
 * Screen callbacks of {@code AirportModel.isOpenWebSite}.
 */
public interface IsOpenWebSiteView {

    void onErrorIsOpenWebSite(String msg);

    void onSucIsOpenWebSite(IsOpenWebSiteResult isOpenWebSiteResult);
}
