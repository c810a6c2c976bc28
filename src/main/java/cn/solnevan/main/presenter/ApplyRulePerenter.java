/*
 * Fetches the rule data from the server through MainService and passes the outcome to a RuleView,
 * either the result on success or an error message.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.RuleResult;
import cn.solnevan.main.view.RuleView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class ApplyRulePerenter {

    public void getRule(RuleView ruleView) {
        MainService mainService = ServerFactory.create(MainService.class);
        ZhttpClient.call(mainService.getRule(), new ZhttpListener<RuleResult>() {
            @Override
            public void erro(Throwable e) {
                ruleView.onError(e.getMessage());
            }

            @Override
            public void next(RuleResult ruleResult) {
                 // The code is compared as a string, so only "200" counts as success; any other
                 // code, "201" included, goes to onError with the server's msg.
                 if (ruleResult.getCode().equals("200")){
                     ruleView.onRuleSuccess(ruleResult);
                 }else{
                     ruleView.onError(ruleResult.getMsg());
                 }
            }
        });
    }

}
