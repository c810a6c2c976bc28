/*
 * Sends the contents and phone text to uploadback and reports the outcome to an UploadView.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.my.model.MyService;
import cn.solnevan.my.view.UploadView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class UploadcbackPresenter {


    public void addback(String contents, String phone, UploadView upLoadView) {
        ZhttpClient.call(ServerFactory.create(MyService.class).uploadback(contents, phone), new ZhttpListener<EmptyResult>() {
            @Override
            public void next(EmptyResult result) {

                // Success passes the server's message string, not the result object; any code
                // other than "200" is an error.
                if (result.getCode().equals("200")) {
                    upLoadView.onUpSuccess(result.getMsg());
                } else {
                    upLoadView.onUpError(result.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                // Transport failures share onUpError; getMessage may return null.
                upLoadView.onUpError(e.getMessage());

            }
        });
    }


}
