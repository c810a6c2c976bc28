/*
 * Loads one page of the list selected by type through MyService.getMyfollowfuns and passes the
 * outcome to a MyFollowFusnView, creating the service per call.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.my.model.MyService;
import cn.solnevan.my.result.MyFollowFunsResult;
import cn.solnevan.my.view.MyFollowFusnView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class MyFollowFunsPre {

    public void getMyFollowFuns(String type, int page, final MyFollowFusnView followFusnView){
        ZhttpClient.call(ServerFactory.create(MyService.class).getMyfollowfuns(type, page), new ZhttpListener<MyFollowFunsResult>() {
            @Override
            public void erro(Throwable e) {
                followFusnView.onErrorFF(e.getMessage());
            }

            @Override
            public void next(MyFollowFunsResult result) {
                // getCode() is read again in the else-if rather than stored; "200" goes to
                // onSuccessFF, "204" forwards msg to noFF, and anything else to onErrorFF, which
                // also receives transport errors.
                if (result.getCode().equals("200")){
                    followFusnView.onSuccessFF(result);
                }else if (result.getCode().equals("204")){
                    followFusnView.noFF(result.getMsg());
                }else {
                    followFusnView.onErrorFF(result.getMsg());
                }
            }
        });
    }
}
