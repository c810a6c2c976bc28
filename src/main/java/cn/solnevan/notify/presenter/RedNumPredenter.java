/*
 * Requests the unread counts for every badge in one call. On "200" it passes the whole reply to
 * the view; on any other code or a failure it passes a message to onRedError.
 */
package cn.solnevan.notify.presenter;

import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.model.NotifyService;
import cn.solnevan.notify.result.RedResult;
import cn.solnevan.notify.view.RedNumView;

/**
 * Unread counts for the badges of the main screen.
 */
public class RedNumPredenter {

    public void getRed(final RedNumView view) {
        // Nothing filters or caches the counts; each call issues a fresh request.
        ZhttpClient.call(ServerFactory.create(NotifyService.class).getRed(), new ZhttpListener<RedResult>() {
            @Override
            public void erro(Throwable e) {
                view.onRedError(e.getMessage());
            }

            @Override
            public void next(RedResult result) {
                if ("200".equals(result.getCode())) {
                    view.onRedSuccess(result);
                } else {
                    view.onRedError(result.getMsg());
                }
            }
        });
    }
}
