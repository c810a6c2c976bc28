/*
 * Callback pair receiving a ResumeBardResult for the company card or an error.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.ResumeBardResult;

public interface CompanyCardView {
    void onGetCompanyCardInfo(ResumeBardResult result);
    void onError(String error);
}
