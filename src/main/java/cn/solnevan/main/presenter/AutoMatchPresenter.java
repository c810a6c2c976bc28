/*
 * Sends auto-match requests for a match to the server and routes each reply to a view callback.
 * Both methods build a MainService from ServerFactory on each call and hand the request to
 * ZhttpClient with a listener. The reply is split three ways: erro reports the throwable's
 * message, a "200" code passes the whole result to the success callback, and any other code passes
 * the server's msg to the error callback.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.BAddMatchAutoResult;
import cn.solnevan.main.result.GetMatchAutoResult;
import cn.solnevan.main.view.BAddMatchAutoView;
import cn.solnevan.main.view.GetMatchAutoInfoView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class AutoMatchPresenter {
    //向服务器提交自动匹配条件
    public void BAddMatchAuto(String matchId, String matchLevel, String startTime, String endTime, String recruitNum, final BAddMatchAutoView bAddMatchAutoView) {
        MainService mainService = ServerFactory.create(MainService.class);
        // All five conditions are passed as strings, in this order, to addBMatchAuto, with no
        // checks or conversion done here.
        ZhttpClient.call(mainService.addBMatchAuto(matchId, matchLevel, startTime, endTime, recruitNum), new ZhttpListener<BAddMatchAutoResult>() {
            @Override
            public void erro(Throwable e) {
                bAddMatchAutoView.onErrorBAddAuto(e.getMessage());
            }

            @Override
            public void next(BAddMatchAutoResult bAddMatchAutoResult) {
                if (bAddMatchAutoResult.getCode().equals("200")) {
                    bAddMatchAutoView.onSuccessBAddAuto(bAddMatchAutoResult);
                } else {
                    bAddMatchAutoView.onErrorBAddAuto(bAddMatchAutoResult.getMsg());
                }
            }
        });
    }

    /**
     * Type and recruitNum are strings and are forwarded without checking, so their limits are set by
     * the server.
     */
    public void getMatchAutoInfo(String matchId,String type,String recruitNum,final GetMatchAutoInfoView getMatchAuto){
        MainService mainService = ServerFactory.create(MainService.class);
        ZhttpClient.call(mainService.getMatchAuto(matchId, type, recruitNum), new ZhttpListener<GetMatchAutoResult>() {
            @Override
            public void erro(Throwable e) {
                getMatchAuto.onErrorAutoInfo(e.getMessage());
            }

            @Override
            public void next(GetMatchAutoResult getMatchAutoResult) {
                // Any code other than "200", "204" included, is treated as an error here, unlike
                // getInterviewProcessing, which has a separate no-data case.
                if (getMatchAutoResult.getCode().equals("200")) {
                    getMatchAuto.onSuccAutoInfo(getMatchAutoResult);
                } else {
                    getMatchAuto.onErrorAutoInfo(getMatchAutoResult.getMsg());
                }
            }
        });
    }
}
