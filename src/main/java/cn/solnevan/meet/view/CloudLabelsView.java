/*
 * Callbacks for a CloudGetLabelResult, an error string, or an argument-less third outcome.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.CloudGetLabelResult;

public interface CloudLabelsView {
    void onSucLabels(CloudGetLabelResult result);
    void onErrorLabels(String error);
    void onNoLabels();
}
