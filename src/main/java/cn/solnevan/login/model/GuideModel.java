/*
 * Wraps GuideService calls for the onboarding flow and reports each outcome to a view callback.
 * Every method hands a Retrofit Observable to ZhttpClient.call together with a listener. Transport
 * failures reach the view's error method with the exception message. Replies are judged by their
 * code string: "200" means success, and anything else passes the server's msg on as an error.
 * userperfect adds a third outcome, code "201", which calls onLogine. One GuideService instance is
 * built in the constructor and shared by all calls.
 */
package cn.solnevan.login.model;

import cn.solnevan.login.result.InterestCateResult;
import cn.solnevan.login.result.InterestResult;
import cn.solnevan.login.result.UpuserinfoResult;
import cn.solnevan.login.result.UserPerfect;
import cn.solnevan.login.view.InterestCateView;
import cn.solnevan.login.view.InterestView;
import cn.solnevan.login.view.PostUserInfoView;
import cn.solnevan.login.view.UserPerfectView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class GuideModel {
    GuideService guideService;

    public GuideModel() {
        guideService = ServerFactory.create(GuideService.class);
    }


    /*获取用户兴趣列表*/
    public void getInterest(final InterestView interestView) {
        ZhttpClient.call(guideService.getInterestCate(), new ZhttpListener<InterestResult>() {
            @Override
            public void erro(Throwable exception) {
                interestView.onErorIn(exception.getMessage());
            }

            @Override
            public void next(InterestResult result) {
                if (result.getCode().equals("200")) {
                    interestView.onSuccessIn(result);
                } else {
                    interestView.onErorIn(result.getMsg());
                }
            }


        });

    }

    /*提交用户信息*/
    public void postUserInfo(String head_img, String nickname, String label, String sex, String company_name, String position_name, final PostUserInfoView postUserInfoView) {
        // The six strings are sent as form fields in the parameter order of
        // GuideService.upuserinfo.
        ZhttpClient.call(guideService.upuserinfo(head_img, nickname, label, sex, company_name, position_name), new ZhttpListener<UpuserinfoResult>() {
            @Override
            public void erro(Throwable exception) {
                postUserInfoView.onErrorUf(exception.getMessage());
            }

            @Override
            public void next(UpuserinfoResult result) {
                if (result.getCode().equals("200")) {
                    postUserInfoView.onSuccUf(result);
                } else {
                    postUserInfoView.onErrorUf(result.getMsg());
                }
            }
        });

    }

    /*判断用户从否完善资料*/
    public void userperfect(String versionName, final UserPerfectView userPerfectView) {
        ZhttpClient.call(guideService.userperfect(versionName), new ZhttpListener<UserPerfect>() {
            @Override
            public void erro(Throwable exception) {
                userPerfectView.errorUp(exception.getMessage());

            }

            @Override
            public void next(UserPerfect result) {
                String code = result.getCode();
                // For example, a reply with code "201" calls neither succUp nor errorUp but
                // onLogine, which WelcomeActivity uses to go back to login.
                if (code.equals("200")) {
                    userPerfectView.succUp(result);
                } else if (code.equals("201")) {
                    userPerfectView.onLogine();
                } else {
                    userPerfectView.errorUp(result.getMsg());
                }
            }
        });
    }

    /*提交选中的兴趣列表*/
    public void interestCatup(String postcate, final InterestCateView interestCateView) {
        // postcate is sent unchanged as the interest_cate form field.
        ZhttpClient.call(guideService.interestCateUp(postcate), new ZhttpListener<InterestCateResult>() {
            @Override
            public void erro(Throwable exception) {

                interestCateView.onerrorIc(exception.getMessage());
            }

            @Override
            public void next(InterestCateResult result) {
                if (result.getCode().equals("200")) {
                    interestCateView.onsucIc(result);

                } else {
                    interestCateView.onerrorIc(result.getMsg());
                }

            }
        });
    }

}
