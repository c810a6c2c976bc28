/*
 * Gathers the remaining requests of the "my" section: feedback, reminder settings, two logout
 * calls, agreements, income, identity data, simple and detail info for both 求职身份 and 招聘身份, and
 * photo deletes. Every method builds a MyService proxy, sends one call through ZhttpClient and
 * sorts the reply by its string code, with "200" as success; loginOut and Logout also route "201"
 * to a separate callback. Several methods share SimpleView and pass null, a data object or a photo
 * id through onSuccessed, so a view used for more than one of them must know which request it
 * made. The class has no fields, so its methods can be called in any order.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.main.result.GetResumeCardResult;
import cn.solnevan.my.model.MyService;
import cn.solnevan.my.result.AgreementResult;
import cn.solnevan.my.result.AssistantSettingResult;
import cn.solnevan.my.result.BMyDetailInfoResult;
import cn.solnevan.my.result.BMySimpleInfoResult;
import cn.solnevan.my.result.GetIdentityExResult;
import cn.solnevan.my.result.IncomeResult;
import cn.solnevan.my.result.MySimpleInfoResult;
import cn.solnevan.my.view.AgreementView;
import cn.solnevan.my.view.AssistantSettingView;
import cn.solnevan.my.view.GetIdentityExView;
import cn.solnevan.my.view.IncomeView;
import cn.solnevan.my.view.LogRemoveView;
import cn.solnevan.my.view.LogoutView;
import cn.solnevan.my.view.SimpleView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.view.EmptyView;

public class MyPresenter {
    /**
     * The suggestion text is sent as is; on "200" onSuccessed receives null, so a SimpleView
     * shared with the info methods below must accept a null argument.
     */
    public void feedback(String suggestion, final SimpleView view){
        ZhttpClient.call(ServerFactory.create(MyService.class).feedback(suggestion), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")){
                    view.onSuccessed(null);
                }else{
                    view.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * Only "200" passes the AssistantSettingResult to onGetRemindSettingInfo; any other code
     * reports its msg through onError.
     */
    public void getRemind(final AssistantSettingView assistantSettingView){
        ZhttpClient.call(ServerFactory.create(MyService.class).getRemind(), new ZhttpListener<AssistantSettingResult>() {
            @Override
            public void erro(Throwable e) {
                assistantSettingView.onError(e.getMessage());
            }

            @Override
            public void next(AssistantSettingResult result) {
                if (result.getCode().equals("200")){
                    assistantSettingView.onGetRemindSettingInfo(result);
                }else{
                    assistantSettingView.onError(result.getMsg());
                }
            }
        });
    }
    /**
     * type and switch_type are forwarded unchecked to postRemind; success reports a fixed Chinese
     * text to onSuccess rather than the server msg.
     */
    public void postRmind(String type, String switch_type, final EmptyView emptyView){
        ZhttpClient.call(ServerFactory.create(MyService.class).postRemind(type, switch_type), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")){
                    emptyView.onSuccess("设置成功");
                }else {
                    emptyView.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * Three-way: "200" gives logoutSucc a fixed text, "201" calls logoutin with no message, and
     * anything else sends the server msg to logoutError.
     */
    public void loginOut(final LogoutView logoutView){
        ZhttpClient.call(ServerFactory.create(MyService.class).LoginOut(), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                logoutView.logoutError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")){
                    logoutView.logoutSucc("退出成功");
                }else if (result.getCode().equals("201")){
                    logoutView.logoutin();
                }else {
                    logoutView.logoutError(result.getMsg());
                }

            }
        });
    }

    /**
     * agreementType is forwarded to getAgreement; on "200" the whole AgreementResult goes to
     * onAgreemnetSuc.
     */
    public void getAgreement(String agreementType,  final  AgreementView agreementView){
        ZhttpClient.call(ServerFactory.create(MyService.class).getAgreement(agreementType), new ZhttpListener<AgreementResult>() {
            @Override
            public void erro(Throwable e) {
                agreementView.onError(e.getMessage());
            }

            @Override
            public void next(AgreementResult result) {
                if (result.getCode().equals("200")){
                    agreementView.onAgreemnetSuc(result);
                }else {
                    agreementView.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * Same three-way split as loginOut, but via postlogout and a LogRemoveView: "200" passes an
     * empty string to onRemoveSus, "201" calls onRemovein.
     */
    public void Logout(final LogRemoveView emptyView){
        ZhttpClient.call(ServerFactory.create(MyService.class).postlogout(), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                emptyView.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")){
                    emptyView.onRemoveSus("");
                }else if (result.getCode().equals("201")){
                    emptyView.onRemovein();
                }else {
                    emptyView.onError(result.getMsg());
                }
            }
        });
    }
/**
 * No arguments; the IncomeResult goes to sucIncome on "200", and the server msg to erIncome
 * otherwise.
 */
public void income( final IncomeView incomeView){
    ZhttpClient.call(ServerFactory.create(MyService.class).getIncome(), new ZhttpListener<IncomeResult>() {
        @Override
        public void erro(Throwable e) {
            incomeView.erIncome(e.getMessage());
        }

        @Override
        public void next(IncomeResult result) {
            if (result.getCode().equals("200")){
                incomeView.sucIncome(result);
            }else {
                incomeView.erIncome(result.getMsg());
            }
        }
    });
}
    /**
     * Two-way as well; transport failures and non-"200" codes both reach errorGetIdentity.
     */
    public void getIdentityEx(final GetIdentityExView getIdentityExView){
        ZhttpClient.call(ServerFactory.create(MyService.class).getIdentityEx(), new ZhttpListener<GetIdentityExResult>() {
            @Override
            public void erro(Throwable e) {
                getIdentityExView.errorGetIdentity(e.getMessage());
            }

            @Override
            public void next(GetIdentityExResult result) {
                if (result.getCode().equals("200")){
                    getIdentityExView.sucGetIdentity(result);
                }else {
                    getIdentityExView.errorGetIdentity(result.getMsg());
                }
            }
        });

    }

    /**
     * 求职身份: the MySimpleInfo of the "my" page goes to onSuccessed.
     */
    public void getMySimpleInfo(final SimpleView view) {
        ZhttpClient.call(ServerFactory.create(MyService.class).getMySimpleInfo(), new ZhttpListener<MySimpleInfoResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(MySimpleInfoResult result) {
                if (result.getCode().equals("200")) {
                    // Only getData() is forwarded, not the wrapper, so on success the view never
                    // sees code or msg.
                    view.onSuccessed(result.getData());
                } else {
                    view.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 求职身份: the user's ResumeCardInfo goes to onSuccessed.
     */
    public void getMyDetailInfo(final SimpleView view) {
        ZhttpClient.call(ServerFactory.create(MyService.class).getMyDetailInfo(), new ZhttpListener<GetResumeCardResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(GetResumeCardResult result) {
                if (result.getCode().equals("200")) {
                    // Same callback as getMySimpleInfo, but the argument is the data of a
                    // GetResumeCardResult, a different type reaching the same onSuccessed.
                    view.onSuccessed(result.getData());
                } else {
                    view.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 招聘身份: the BMySimpleInfo of the "my" page goes to onSuccessed.
     */
    public void getBMySimpleInfo(final SimpleView view) {
        ZhttpClient.call(ServerFactory.create(MyService.class).getBMySimpleInfo(), new ZhttpListener<BMySimpleInfoResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(BMySimpleInfoResult result) {
                if (result.getCode().equals("200")) {
                    // Same shape as the 求职身份 calls; the view must know which request it sent to
                    // interpret the onSuccessed argument.
                    view.onSuccessed(result.getData());
                } else {
                    view.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 招聘身份: the BMyDetailInfo goes to onSuccessed.
     */
    public void getBMyDetailInfo(final SimpleView view) {
        ZhttpClient.call(ServerFactory.create(MyService.class).getBMyDetailInfo(), new ZhttpListener<BMyDetailInfoResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(BMyDetailInfoResult result) {
                if (result.getCode().equals("200")) {
                    // As in getBMySimpleInfo, only the data part of the result reaches the view.
                    view.onSuccessed(result.getData());
                } else {
                    view.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 求职身份: deletes one photo; onSuccessed gets its id.
     */
    public void deletePhoto(String photoId, final SimpleView view) {
        // photoId is captured by the listener and echoed back on success, so the view learns which
        // photo was removed without the server returning it.
        ZhttpClient.call(ServerFactory.create(MyService.class).deletePhoto(photoId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    view.onSuccessed(photoId);
                } else {
                    view.onError(result.getMsg());
                }
            }
        });
    }

    /**
     * 招聘身份: deletes one company photo (bApi/company/delete_photo); onSuccessed gets its id.
     */
    public void deleteBPhoto(String photoId, final SimpleView view) {
        // Sends the id through deleteWorkBack, the same service method MyDeleteWorks.Worksbackdel
        // uses, and echoes photoId to onSuccessed on "200".
        ZhttpClient.call(ServerFactory.create(MyService.class).deleteWorkBack(photoId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    view.onSuccessed(photoId);
                } else {
                    view.onError(result.getMsg());
                }
            }
        });
    }
}
