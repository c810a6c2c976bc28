/*
 * Posts a new status for an interview application, either with an interview time and type or
 * without them. Both public methods build a request to the same endpoint and pass it to call,
 * which reports the outcome to the view as modifysucc or modifyerror.
 */
package cn.solnevan.notify.presenter;

import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.model.NotifyService;
import cn.solnevan.notify.result.ModifyStatusResult;
import cn.solnevan.notify.view.ModifyStatView;

import rx.Observable;

/**
 * Changes the state of an interview application (accept with a time, or refuse).
 */
public class ModifyPresenter {

    /**
     * Accepts ("1") with the chosen interview time and type.
     */
    public void postModify(String applyId, String status, String interviewTime, String aType, final ModifyStatView view) {
        // status is sent exactly as the caller gives it.
        call(ServerFactory.create(NotifyService.class).postModify(applyId, status, interviewTime, aType), view);
    }

    /**
     * Refuses ("3"); no time is sent.
     */
    public void postModifyRefuse(String applyId, String status, final ModifyStatView view) {
        // The time and type go as null, and Retrofit omits null form fields, so this request
        // carries only apply_id and status.
        call(ServerFactory.create(NotifyService.class).postModify(applyId, status, null, null), view);
    }

    private void call(Observable<ModifyStatusResult> observable, final ModifyStatView view) {
        ZhttpClient.call(observable, new ZhttpListener<ModifyStatusResult>() {
            @Override
            public void erro(Throwable e) {
                view.modifyerror(e.getMessage());
            }

            @Override
            public void next(ModifyStatusResult result) {
                if ("200".equals(result.getCode())) {
                    view.modifysucc(result);
                } else {
                    view.modifyerror(result.getMsg());
                }
            }
        });
    }
}
