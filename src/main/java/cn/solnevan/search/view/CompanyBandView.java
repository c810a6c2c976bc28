/*
 * View callbacks taking either a ComBandResult or an error string.
 */
package cn.solnevan.search.view;

import cn.solnevan.search.result.ComBandResult;

public interface CompanyBandView {
    void onErrWorkType(String error);
    void onSucCBType(ComBandResult result);
}
