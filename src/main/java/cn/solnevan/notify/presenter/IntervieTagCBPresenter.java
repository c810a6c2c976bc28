/*
 * Fetches the interview rating tags of a candidate card or a job card. The two public methods
 * differ only in the endpoint they build; both hand the request to call, which sends it and routes
 * the reply to one success callback or one error callback on the view.
 */
package cn.solnevan.notify.presenter;

import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.model.NotifyService;
import cn.solnevan.notify.result.InteviewCBtagResult;
import cn.solnevan.notify.view.InterCBTagView;

import rx.Observable;

/**
 * Interview rating tags shown on a card: a candidate's (C) or a job's (B), by match id.
 */
public class IntervieTagCBPresenter {

    public void IntervieTagCPresenter(String matchId, final InterCBTagView view) {
        call(ServerFactory.create(NotifyService.class).getCInterviewTags(matchId), view);
    }

    public void IntervieTagBPresenter(String matchId, final InterCBTagView view) {
        call(ServerFactory.create(NotifyService.class).getBInterviewTags(matchId), view);
    }

    /**
     * Shared by both sides, so a change here alters C and B handling alike; "200" succeeds, and
     * any other code or a transport failure goes to onErrorbcTag.
     */
    private void call(Observable<InteviewCBtagResult> observable, final InterCBTagView view) {
        ZhttpClient.call(observable, new ZhttpListener<InteviewCBtagResult>() {
            @Override
            public void erro(Throwable e) {
                view.onErrorbcTag(e.getMessage());
            }

            @Override
            public void next(InteviewCBtagResult result) {
                if ("200".equals(result.getCode())) {
                    view.onSuccessbcTag(result);
                } else {
                    view.onErrorbcTag(result.getMsg());
                }
            }
        });
    }
}
