/*
 * Callback pair receiving a RuleResult on success or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.RuleResult;

public interface RuleView {
    void onRuleSuccess(RuleResult result);

    void onError(String error);
}
