/*
 * Lists, adds and removes companies the user has blocked, and looks up companies related to a
 * keyword, each with one MainService request started through ZhttpClient.call. Replies reach a
 * view through an anonymous ZhttpListener. erro forwards the throwable's message, and next checks
 * the code string. The two lookup methods treat "204" as an empty result and call a no-data
 * callback that takes no argument. The three write methods treat every code but "200" as an error.
 * postShieldCompanyID and postShieldCompanyName share PostShieldView, so the view gets the same
 * callbacks whether a company was blocked by id or by name.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.CancelComapnyResult;
import cn.solnevan.main.result.MyShieldCPResult;
import cn.solnevan.main.result.PostShieldResult;
import cn.solnevan.main.result.RelatedCompanyResult;
import cn.solnevan.main.view.CancelCompanyView;
import cn.solnevan.main.view.MyShieldCompanyView;
import cn.solnevan.main.view.PostShieldView;
import cn.solnevan.main.view.RelatedCompanyView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

/**
 * Has no fields; each method builds its own MainService, so calls do not share state.
 */
public class MyShieldCPerenter {

    /**
     * 我屏蔽的公司接口
     *
     * @param myShieldCompanyView
     */
    public void getMyShieldCompany(final MyShieldCompanyView myShieldCompanyView) {
        ZhttpClient.call(ServerFactory.create(MainService.class).getMyShieldCP(), new ZhttpListener<MyShieldCPResult>() {
            @Override
            public void erro(Throwable error) {
                myShieldCompanyView.onMyShieldError(error.getMessage());
            }

            @Override
            public void next(MyShieldCPResult result) {
                String code = result.getCode();
                // The code is read once and compared in order. "200" gives the full result to
                // onMyShieldSuccess. "204" calls onMyShieldNo without the msg. Anything else
                // passes the msg to onMyShieldError.
                if (code.equals("200")) {
                    myShieldCompanyView.onMyShieldSuccess(result);
                } else if (code.equals("204")) {
                    myShieldCompanyView.onMyShieldNo();
                } else {
                    myShieldCompanyView.onMyShieldError(result.getMsg());
                }
            }
        });
    }

    /**
     * 取消屏蔽的公司
     *
     * @param sCompanyID
     * @param companyView
     */
    public void cancelShieldCompany(String sCompanyID, final CancelCompanyView companyView) {
        ZhttpClient.call(ServerFactory.create(MainService.class).postCancelCompany(sCompanyID), new ZhttpListener<CancelComapnyResult>() {
            @Override
            public void erro(Throwable error) {
                companyView.cancelCompanyError(error.getMessage());
            }

            @Override
            public void next(CancelComapnyResult result) {
                // A "200" reply hands the whole CancelComapnyResult to cancelCompanySuccess. Any
                // other code sends the server's msg to cancelCompanyError.
                if (result.getCode().equals("200")) {
                    companyView.cancelCompanySuccess(result);
                } else {
                    companyView.cancelCompanyError(result.getMsg());
                }
            }
        });
    }

    /**与公司相关的公司
     * @param keyword
     * @param relatedCompanyView
     */
    public void getRelatedCompany(String keyword, final RelatedCompanyView relatedCompanyView) {
        // keyword is passed unchanged to getRelatedCompany.
        ZhttpClient.call(ServerFactory.create(MainService.class).getRelatedCompany(keyword), new ZhttpListener<RelatedCompanyResult>() {
            @Override
            public void erro(Throwable error) {
                relatedCompanyView.onErrorRelated(error.getMessage());
            }

            @Override
            public void next(RelatedCompanyResult result) {
                String code = result.getCode();
                // Uses the same three-way split as getMyShieldCompany. "204" calls onNoRelated
                // with no text instead of reporting an error.
                if (code.equals("200")) {
                    relatedCompanyView.onSuccessRelated(result);
                } else if (code.equals("204")) {
                    relatedCompanyView.onNoRelated();
                } else {
                    relatedCompanyView.onErrorRelated(result.getMsg());
                }
            }
        });
    }

    /**
     * 根据公司id屏蔽公司
     *
     * @param sCompanyID
     */
    public void postShieldCompanyID(String sCompanyID, final PostShieldView postShieldView) {
        // Blocks by id. Reply handling is identical to postShieldCompanyName, so the view's
        // callbacks do not say which of the two ran.
        ZhttpClient.call(ServerFactory.create(MainService.class).postShieldCompanyID(sCompanyID), new ZhttpListener<PostShieldResult>() {
            @Override
            public void erro(Throwable error) {
                postShieldView.onErrorShieldCompany(error.getMessage());
            }

            @Override
            public void next(PostShieldResult result) {
                if (result.getCode().equals("200")) {
                    postShieldView.onSuccessShieldCompany(result);
                } else {
                    postShieldView.onErrorShieldCompany(result.getMsg());
                }
            }
        });
    }

    /**
     * 根据公司名屏蔽公司
     *
     * @param companyName
     */
    public void postShieldCompanyName(String companyName, final PostShieldView postShieldView) {
        ZhttpClient.call(ServerFactory.create(MainService.class).postShieldCompanyName(companyName), new ZhttpListener<PostShieldResult>() {
            @Override
            public void erro(Throwable error) {
                postShieldView.onErrorShieldCompany(error.getMessage());

            }

            @Override
            public void next(PostShieldResult result) {
                if (result.getCode().equals("200")) {
                    postShieldView.onSuccessShieldCompany(result);
                } else {
                    postShieldView.onErrorShieldCompany(result.getMsg());
                }
            }
        });
    }
}
