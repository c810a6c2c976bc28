/*
 * Sends the reminder requests for the notify screens and reports results through a NotifyView.
 * Each method builds a NotifyService from ServerFactory and hands its Observable to
 * ZhttpClient.call with a listener that maps the response. A code of "200" goes to the matching
 * success callback, any other code sends the server message to onError, and a transport failure
 * sends the throwable's message to onError. List queries come in C and B pairs, notice and
 * invitation, and carry the current session token. Deletes and status updates send only the
 * reminder id.
 */
package cn.solnevan.notify.presenter;

import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.BaseApplication;
import cn.solnevan.my.result.SimpleResult;
import cn.solnevan.notify.model.NotifyService;
import cn.solnevan.notify.result.BRemindResult;
import cn.solnevan.notify.result.CRemindResult;
import cn.solnevan.notify.view.NotifyView;

import rx.Observable;

public class NotifyPresenter {

    /**
     * The overload without a search runs the same query with an empty search string.
     */
    public void getCNoticeReminds(final NotifyView view) {
        getCNoticeReminds("", view);
    }

    /**
     * A new service instance is created per call, and the session token is read when the request
     * is built.
     */
    public void getCNoticeReminds(String search, final NotifyView view) {
        NotifyService longService = ServerFactory.create(NotifyService.class);
        // Requests are keyed by getSessionToken of the current user.
        Observable<CRemindResult> longObservable = longService.getCNoticeReminds(BaseApplication.getInstance().getSessionToken(), search);
        ZhttpClient.call(longObservable, new ZhttpListener<CRemindResult>() {

            @Override
            public void erro(Throwable e) {
                // The throwable's message is passed as is and may be null.
                view.onError(e.getMessage());
            }

            @Override
            public void next(CRemindResult r) {
                // Comparing against the literal handles a null code, which falls through to
                // onError instead of throwing.
                if ("200".equals(r.getCode())) {
                    // Both C queries report through onCRemind with the same false flag, so this
                    // callback alone does not tell notice results from invitation results.
                    view.onCRemind(false, r.getData());
                } else {
                    view.onError(r.getMsg());
                }
            }
        });
    }

    public void getCInvitationReminds(final NotifyView view) {
        getCInvitationReminds("", view);
    }

    public void getCInvitationReminds(String search, final NotifyView view) {
        NotifyService longService = ServerFactory.create(NotifyService.class);
        Observable<CRemindResult> longObservable = longService.getCInvitationReminds(BaseApplication.getInstance().getSessionToken(), search);
        ZhttpClient.call(longObservable, new ZhttpListener<CRemindResult>() {

            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(CRemindResult r) {
                if ("200".equals(r.getCode())) {
                    // Same callback and flag as the notice query.
                    view.onCRemind(false, r.getData());
                } else {
                    view.onError(r.getMsg());
                }
            }
        });
    }

    /**
     * B queries mirror the C ones but report through onBRemind.
     */
    public void getBNoticeReminds(final NotifyView view) {
        getBNoticeReminds("", view);
    }

    public void getBNoticeReminds(String search, final NotifyView view) {
        NotifyService longService = ServerFactory.create(NotifyService.class);
        Observable<BRemindResult> longObservable = longService.getBNoticeReminds(BaseApplication.getInstance().getSessionToken(), search);
        ZhttpClient.call(longObservable, new ZhttpListener<BRemindResult>() {

            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(BRemindResult r) {
                if ("200".equals(r.getCode())) {
                    // Both B queries report through onBRemind with the same false flag.
                    view.onBRemind(false, r.getData());
                } else {
                    view.onError(r.getMsg());
                }
            }
        });
    }

    public void getBInvitationReminds(final NotifyView view) {
        getBInvitationReminds("", view);
    }

    public void getBInvitationReminds(String search, final NotifyView view) {
        NotifyService longService = ServerFactory.create(NotifyService.class);
        Observable<BRemindResult> longObservable = longService.getBInvitationReminds(BaseApplication.getInstance().getSessionToken(), search);
        ZhttpClient.call(longObservable, new ZhttpListener<BRemindResult>() {

            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(BRemindResult r) {
                if ("200".equals(r.getCode())) {
                    view.onBRemind(false, r.getData());
                } else {
                    view.onError(r.getMsg());
                }
            }
        });
    }

    /**
     * Only the reminder id is sent, with no session token; on success the id is echoed to onDelete
     * so the view can drop that item.
     */
    public void deleteCRemind(final String remindId, final NotifyView view) {
        NotifyService longService = ServerFactory.create(NotifyService.class);
        Observable<SimpleResult> longObservable = longService.deleteCRemind(remindId);
        ZhttpClient.call(longObservable, new ZhttpListener<SimpleResult>() {

            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(SimpleResult r) {
                if ("200".equals(r.getCode())) {
                    view.onDelete(remindId);
                } else {
                    view.onError(r.getMsg());
                }
            }
        });
    }

    public void updateCStatus(final String remindId, boolean isAccept,
                              final NotifyView view) {
        NotifyService longService = ServerFactory.create(NotifyService.class);
        // The flag is sent as a status string: true becomes "1", false becomes "2".
        Observable<SimpleResult> longObservable = longService.updateCStatus(remindId, isAccept ? "1" : "2");
        ZhttpClient.call(longObservable, new ZhttpListener<SimpleResult>() {

            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(SimpleResult r) {
                if ("200".equals(r.getCode())) {
                    // onUpdate receives the id and the original boolean, not the status string.
                    view.onUpdate(remindId, isAccept);
                } else {
                    view.onError(r.getMsg());
                }
            }
        });
    }


    /**
     * Mirrors deleteCRemind against the B endpoint and reports through the same onDelete callback.
     */
    public void deleteBRemind(final String remindId, final NotifyView view) {
        NotifyService longService = ServerFactory.create(NotifyService.class);
        Observable<SimpleResult> longObservable = longService.deleteBRemind(remindId);
        ZhttpClient.call(longObservable, new ZhttpListener<SimpleResult>() {

            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(SimpleResult r) {
                if ("200".equals(r.getCode())) {
                    view.onDelete(remindId);
                } else {
                    view.onError(r.getMsg());
                }
            }
        });
    }

    public void updateBStatus(final String remindId, boolean isAccept,
                              final NotifyView view) {
        NotifyService longService = ServerFactory.create(NotifyService.class);
        // Same mapping as the C update: accept sends "1", reject sends "2".
        Observable<SimpleResult> longObservable = longService.updateBStatus(remindId, isAccept ? "1" : "2");
        ZhttpClient.call(longObservable, new ZhttpListener<SimpleResult>() {

            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(SimpleResult r) {
                if ("200".equals(r.getCode())) {
                    // The view cannot tell a B update from a C update here, since both report
                    // through onUpdate.
                    view.onUpdate(remindId, isAccept);
                } else {
                    view.onError(r.getMsg());
                }
            }
        });
    }
}
