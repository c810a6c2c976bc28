/*
 * Uploads the JPush registration id through PushService and reports failures to an EmptyView. A
 * network error passes on the throwable's message, and a response with code "200" triggers no
 * callback at all.
 */
package cn.solnevan.push;

import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.view.EmptyView;

import rx.Observable;

public class PushModel {

    public void postPush(String registrationId, final EmptyView emptyView) {
        Observable<EmptyResult> observable = ServerFactory.create(PushService.class).postPush(registrationId);
        ZhttpClient.call(observable, new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                // Any code other than "200" is reported with the server's msg text.
                if (!result.getCode().equals("200")) {
                    emptyView.onError(result.getMsg());
                }
            }
        });
    }
}
