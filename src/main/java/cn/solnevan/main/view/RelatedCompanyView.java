/*
 * Callbacks for a RelatedCompanyResult, an error message, or an argument-free onNoRelated signal.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.RelatedCompanyResult;

public interface RelatedCompanyView {
    void onSuccessRelated(RelatedCompanyResult result);

    void onErrorRelated(String msg);

    void onNoRelated();
}
