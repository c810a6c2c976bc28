/*
 * Sends a finished interview's rating for the person side or the company side. Each public method
 * builds its side's request and passes it to call, which maps a "200" reply to onSuccessCBinte and
 * everything else, failures included, to onErrorCBinte.
 */
package cn.solnevan.notify.presenter;

import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.model.NotifyService;
import cn.solnevan.notify.result.CBinteResult;
import cn.solnevan.notify.view.CBinteviewScoreView;

import rx.Observable;

/**
 * Sends the rating of a finished interview (stars and comma-joined tags), from the person (C)
 * or the company (B).
 */
public class PushInteviewScoreCB {

    public void postCInteViewScore(String applyId, float score, String tags, final CBinteviewScoreView view) {
        // score goes out as a form field in its decimal text form, so 4.5f is sent as 4.5; tags is
        // one string, not a list.
        call(ServerFactory.create(NotifyService.class).postCInteViewScore(applyId, score, tags), view);
    }

    public void postBInteViewScore(String applyId, float score, String tags, final CBinteviewScoreView view) {
        // Same fields as the person-side call; only the endpoint differs.
        call(ServerFactory.create(NotifyService.class).postBInteViewScore(applyId, score, tags), view);
    }

    private void call(Observable<CBinteResult> observable, final CBinteviewScoreView view) {
        ZhttpClient.call(observable, new ZhttpListener<CBinteResult>() {
            @Override
            public void erro(Throwable e) {
                view.onErrorCBinte(e.getMessage());
            }

            @Override
            public void next(CBinteResult result) {
                if ("200".equals(result.getCode())) {
                    view.onSuccessCBinte(result);
                } else {
                    view.onErrorCBinte(result.getMsg());
                }
            }
        });
    }
}
