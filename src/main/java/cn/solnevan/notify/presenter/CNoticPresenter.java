package cn.solnevan.notify.presenter;

import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.main.view.ReumeView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.model.NotifyService;
import cn.solnevan.notify.result.CNoticResult;
import cn.solnevan.notify.view.CRView;

/**
 * Notices of the person side: "200" fills the list, "204" is an empty list, "201" asks to log
 * in again, any other code passes the server message.
 */
public class CNoticPresenter {

    /**
     * type "1" notices, "2" invitations.
     */
    public void getCNotice(String type, final CRView view) {
        getCNoticeSearch(type, null, view);
    }

    public void getCNoticeSearch(String type, String keyword, final CRView view) {
        ZhttpClient.call(ServerFactory.create(NotifyService.class).getCNotice(type, keyword), new ZhttpListener<CNoticResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(CNoticResult result) {
                String code = result.getCode();
                if ("200".equals(code)) {
                    // One reply holds the whole list, so nothing is left to page.
                    view.onCreind(false, result);
                } else if ("204".equals(code)) {
                    view.onNoData(result.getMsg());
                } else if ("201".equals(code)) {
                    view.onLogine();
                } else {
                    view.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * The candidate's resume card opened from a notice.
     */
    public void getReume(String cid, String applyId, final ReumeView reumeView) {
        ZhttpClient.call(ServerFactory.create(NotifyService.class).getReume(cid, applyId), new ZhttpListener<ReumecardResult>() {
            @Override
            public void erro(Throwable e) {
                reumeView.onError(e.getMessage());
            }

            @Override
            public void next(ReumecardResult result) {
                if ("200".equals(result.getCode())) {
                    reumeView.onSuccessed(result);
                } else {
                    reumeView.onError(result.getMsg());
                }
            }
        });
    }
}
