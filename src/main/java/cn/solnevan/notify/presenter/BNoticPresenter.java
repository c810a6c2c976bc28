/*
 * Fetches company-side notices, optionally filtered by keyword, and the company card opened from a
 * notice, turning each reply into one call on the given view. Both requests go through
 * ZhttpClient, and a transport failure reaches the view as the throwable's message.
 */
package cn.solnevan.notify.presenter;

import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.view.CompanyCardView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.model.NotifyService;
import cn.solnevan.notify.result.BNoticResult;
import cn.solnevan.notify.view.BRView;

/**
 * Notices of the company side, routed like CNoticPresenter's.
 */
public class BNoticPresenter {

    /**
     * type "1" notices, "2" invitations.
     */
    public void getBNotice(String type, final BRView view) {
        // Same request as a search with a null keyword, which Retrofit leaves out of the query.
        getBNoticeSearch(type, null, view);
    }

    public void getBNoticeSearch(String type, String keyword, final BRView view) {
        ZhttpClient.call(ServerFactory.create(NotifyService.class).getBNotice(type, keyword), new ZhttpListener<BNoticResult>() {
            @Override
            public void erro(Throwable e) {
                // getMessage() can be null for a throwable, so the view may receive null here.
                view.onError(e.getMessage());
            }

            @Override
            public void next(BNoticResult result) {
                // Compared with "200".equals(...), so a reply without a code falls through to
                // onError with its msg.
                String code = result.getCode();
                if ("200".equals(code)) {
                    view.onBreind(false, result);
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
     * The company card opened from a notice.
     */
    public void getCompanyCardred(String bmatchId, String applyId, final CompanyCardView view) {
        ZhttpClient.call(ServerFactory.create(NotifyService.class).getCompanyCard(bmatchId, applyId), new ZhttpListener<ResumeBardResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(ResumeBardResult result) {
                // Unlike the notice list, only "200" is singled out here: a "204" or "201" reply
                // reaches onError with the server message.
                if ("200".equals(result.getCode())) {
                    view.onGetCompanyCardInfo(result);
                } else {
                    view.onError(result.getMsg());
                }
            }
        });
    }
}
