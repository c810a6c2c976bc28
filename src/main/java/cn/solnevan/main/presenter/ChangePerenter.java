/*
 * Sends a change request for one uid and reports the result to an EmptyView; only message text
 * reaches the view, never the result object.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.view.EmptyView;

public class ChangePerenter {
    public void change(String uid, final EmptyView emptyView) {
        MainService mainService = ServerFactory.create(MainService.class);
        ZhttpClient.call(mainService.Change(uid), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult emptyResult) {
                if (emptyResult.getCode().equals("200")) {
                    // On "200" the server's msg becomes the success text, so whatever msg holds,
                    // empty or null, reaches onSuccess unchanged.
                    emptyView.onSuccess(emptyResult.getMsg());
                } else {
                    emptyView.onError(emptyResult.getMsg());
                }
            }
        });
    }
}
