/*
 * Sends VIP requests and turns each reply into calls on a view callback. The constructor builds a
 * Vipservice through ServerFactory. Each public method takes an Observable from it and hands it to
 * ZhttpClient.call with a listener. Both methods map replies the same way: code "200" goes to the
 * success callback, "204" to onNoVipData, and any other code to the error callback with the server
 * message.
 */
package cn.solnevan.vip.model;

import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.vip.result.OpenedVipResult;
import cn.solnevan.vip.result.VipDetailResult;
import cn.solnevan.vip.view.OpenVipView;
import cn.solnevan.vip.view.VipDetailView;

import rx.Observable;

public class VipModel {
    /**
     * Created once per model and shared by both request methods.
     */
    Vipservice vipservice;

    public VipModel() {
        vipservice=ServerFactory.create(Vipservice.class);
    }

    public void GetVipDetail(VipDetailView vipDetailView){
        Observable<VipDetailResult> observable=vipservice.PaysnCode();
        ZhttpClient.call(observable, new ZhttpListener<VipDetailResult>() {
            @Override
            public void next(VipDetailResult vipDetailResult) {
                String code = vipDetailResult.getCode();
                // The code is compared as a string, so a reply with code "201" falls through to
                // the error branch and passes getMsg().
                if (code.equals("200")) {
                    vipDetailView.onVipDetailSuccess(vipDetailResult);
                } else if (code.equals("204")){
                    vipDetailView.onNoVipData();
                }else {
                    vipDetailView.onVipDetailError(vipDetailResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable throwable) {
                // Transport or parsing failures arrive here and reach the same error callback as
                // an unexpected code, carrying the exception message.
                vipDetailView.onVipDetailError(throwable.getMessage());

            }
        });
    }

    public void openVip(String vipId, OpenVipView openVipView){
        Observable<OpenedVipResult> observable=vipservice.OpenVip(vipId);
        ZhttpClient.call(observable, new ZhttpListener<OpenedVipResult>() {
            @Override
            public void next(OpenedVipResult openedVipResult) {
                String code = openedVipResult.getCode();
                if (code.equals("200")) {
                    openVipView.onOpenVipSuccess(openedVipResult);
                } else if (code.equals("204")){
                    openVipView.onNoVipData();
                }else {
                    openVipView.onOpenVipError(openedVipResult.getMsg());
                }
            }

            @Override
            public void erro(Throwable throwable) {
                openVipView.onOpenVipError(throwable.getMessage());

            }
        });
    }

}
