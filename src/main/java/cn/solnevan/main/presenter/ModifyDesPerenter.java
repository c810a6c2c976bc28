package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.view.EmptyView;

public class ModifyDesPerenter {

    /**
     * Sends the description change for the given type and match id. On "200" the server's message text
     * is passed to onSuccess; any other code passes it to onError.
     */
    public void modifydes(String type,String matchId,String des, final EmptyView view) {
        ZhttpClient.call(ServerFactory.create(MainService.class).postModifydesc(type,matchId,des), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                view.onError(e.getMessage());
            }

            @Override
            public void next(EmptyResult str) {
                if(str.getCode().equals("200")){
                    view.onSuccess(str.getMsg());
                }else {
                    view.onError(str.getMsg());
                }
            }
        });
    }


}
