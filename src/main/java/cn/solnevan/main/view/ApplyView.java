/*
 * Callbacks an apply request reports through: a SimpleMsgResult on success, an error string, or
 * the fetched ApplyRule.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.ApplyRuleResult;
import cn.solnevan.main.result.SimpleMsgResult;

public interface ApplyView {
    //成功
    void onSuccess(SimpleMsgResult result);

    //失败
    void onError(String error);

    //获取申请规则
    void onGetRule(ApplyRuleResult.ApplyRule data);
}
