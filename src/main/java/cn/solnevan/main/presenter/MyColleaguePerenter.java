/*
 * Loads the colleague circle, follows and unfollows companies, changes company info and requests
 * admin status, each through one MainService call. Every method starts the request with
 * ZhttpClient.call. The listener's erro passes the throwable's message on, and next branches on
 * the reply's code string. Only getMyColl treats "204" as an empty list. postCompany,
 * modifyCompany and deleteCompany ignore the server's msg and send fixed success or failure text
 * instead.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.ColleagueResult;
import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.main.result.ToBeAdminResult;
import cn.solnevan.main.view.MyColleagueView;
import cn.solnevan.main.view.ToBeAdminView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.view.EmptyView;

/**职友圈
 */

public class MyColleaguePerenter {

    /**职友圈接口
     * @param myColleagueView
     */
    public void getMyColl(final MyColleagueView myColleagueView) {
        ZhttpClient.call(ServerFactory.create(MainService.class).getmyColleague(), new ZhttpListener<ColleagueResult>() {
            @Override
            public void erro(Throwable error) {
                myColleagueView.onCollError(error.getMessage());
            }

            @Override
            public void next(ColleagueResult result) {
                // The code is checked in order: "200" passes the whole ColleagueResult on. "204"
                // means the list is empty, so it goes to onNoData with the server's msg instead of
                // to the error callback.
                if (result.getCode().equals("200")) {
                    myColleagueView.onCollSuccess(result);
                } else if (result.getCode().equals("204")) {
                    myColleagueView.onNoData(result.getMsg());
                } else {
                    myColleagueView.onCollError(result.getMsg());
                }
            }
        });
    }

    /**职友圈加关注
     * @param attentioneCompanyID
     * @param emptyView
     */
    public void postCompany(String attentioneCompanyID, final EmptyView emptyView) {
        // attentioneCompanyID is the only argument sent to postAdd.
        MainService service = ServerFactory.create(MainService.class);
        ZhttpClient.call(service.postAdd(attentioneCompanyID), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable error) {
                emptyView.onError(error.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                // Only the code is read. The view gets "操作成功" on "200" and "操作失败" on any other
                // code, so the server's msg is not shown here. Transport errors still pass the
                // exception message.
                if (result.getCode().equals("200")) {
                    emptyView.onSuccess("操作成功");
                } else {
                    emptyView.onError("操作失败");
                }
            }
        });
    }

    /**修改公司信息
     * @param company
     * @param companyId
     * @param emptyView
     */
    public void modifyCompany(String company, String companyId, final EmptyView emptyView) {
        MainService service = ServerFactory.create(MainService.class);
        // The request goes through postuserApply. Reply handling is the same as in postCompany,
        // with fixed texts in place of the server's msg.
        ZhttpClient.call(service.postuserApply(company, companyId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable error) {
                emptyView.onError(error.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    emptyView.onSuccess("操作成功");
                } else {
                    emptyView.onError("操作失败");
                }
            }
        });
    }

    /**职友圈减关注
     * @param coll_id
     * @param emptyView
     */
    public void deleteCompany(String coll_id, final EmptyView emptyView) {
        // coll_id is sent to deletecoll. As with following, the outcome text is fixed rather than
        // taken from the reply.
        ZhttpClient.call(ServerFactory.create(MainService.class).deletecoll(coll_id), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable error) {
                emptyView.onError(error.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    emptyView.onSuccess("操作成功");
                } else {
                    emptyView.onError("操作失败");
                }
            }
        });
    }

    /**
     * Takes no input. On "200" the whole ToBeAdminResult is given to onSucTobeAdmin; otherwise the
     * server's msg goes to onErrorTobeAdmin.
     */
    public void tobeAdmin(final ToBeAdminView toBeAdminView) {
        MainService service = ServerFactory.create(MainService.class);
        ZhttpClient.call(service.toBeAdmin(), new ZhttpListener<ToBeAdminResult>() {
            @Override
            public void erro(Throwable error) {
                toBeAdminView.onErrorTobeAdmin(error.getMessage());
            }

            @Override
            public void next(ToBeAdminResult result) {
                if (result.getCode().equals("200")) {
                    toBeAdminView.onSucTobeAdmin(result);
                } else {
                    toBeAdminView.onErrorTobeAdmin(result.getMsg());
                }
            }
        });
    }
}
