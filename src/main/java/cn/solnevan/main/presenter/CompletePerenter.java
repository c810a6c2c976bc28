/*
 * Submits profile completion info of a given type and routes the reply to one of two view kinds.
 * complete and bcomplete send the same getComplete request and branch on the code in the same way.
 * They differ only in the view type and in the success callback, onSuccess versus onBSuccess.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.CompleteViewB;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class CompletePerenter {
    //完善信息提交服务器;
    public void complete(String type, final CompleteView completeView) {
        MainService mainService = ServerFactory.create(MainService.class);
        ZhttpClient.call(mainService.getComplete(type), new ZhttpListener<CompleteResult>() {
            @Override
            public void erro(Throwable e) {
                completeView.onError(e.getMessage());
            }

            @Override
            public void next(CompleteResult completeResult) {
                if (completeResult.getCode().equals("200")) {
                    completeView.onSuccess(completeResult);
                }else if(completeResult.getCode().equals("201")){
                    completeView.onLogine();
                }
                else {
                    completeView.onError(completeResult.getMsg());
                }
            }
        });
    }

    /**
     * Sends the same request as complete but reports to a CompleteViewB; a "201" still calls
     * onLogine, so both view kinds must handle it.
     */
    public void bcomplete(String type, final CompleteViewB completeView) {
        MainService mainService = ServerFactory.create(MainService.class);
        ZhttpClient.call(mainService.getComplete(type), new ZhttpListener<CompleteResult>() {
            @Override
            public void erro(Throwable e) {
                completeView.onError(e.getMessage());
            }

            @Override
            public void next(CompleteResult completeResult) {
                if (completeResult.getCode().equals("200")) {
                    completeView.onBSuccess(completeResult);
                }else if(completeResult.getCode().equals("201")){
                    completeView.onLogine();
                }
                else {
                    completeView.onError(completeResult.getMsg());
                }
            }
        });
    }

}
