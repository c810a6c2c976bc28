/*
 * Requests invite code data via MyService.getMyInvite with no arguments and reports the result to
 * an InviteCodeView.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.my.model.MyService;
import cn.solnevan.my.result.InviteCodeResult;
import cn.solnevan.my.view.InviteCodeView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class MyInviteCodePresenter {
    public void getMyInvite(final InviteCodeView inviteCodeView){
        ZhttpClient.call(ServerFactory.create(MyService.class).getMyInvite(), new ZhttpListener<InviteCodeResult>() {
            @Override
            public void erro(Throwable e) {
                inviteCodeView.onErrorInvite(e.getMessage());
            }

            @Override
            public void next(InviteCodeResult result) {
                // No separate no-data case: only "200" reaches onSuccInvite, and any other code
                // sends the server msg to onErrorInvite.
                if (result.getCode().equals("200")){
                    inviteCodeView.onSuccInvite(result);
                }else {
                    inviteCodeView.onErrorInvite(result.getMsg());
                }
            }
        });
    }
}
