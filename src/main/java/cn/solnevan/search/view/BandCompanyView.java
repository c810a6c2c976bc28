/*
 * View callbacks: a CompanyBandResult, an error string, or the argument-less No().
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.CompanyBandResult;

public interface BandCompanyView {
    void onBandSuccess(CompanyBandResult result);
    void No();
    void onBandError(String error);
}
