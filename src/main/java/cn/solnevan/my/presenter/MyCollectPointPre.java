/*
 * Requests one page through MyService.getMyCollectPoint and routes the reply to a
 * MyCollectPointView, building a fresh service proxy on every call and keeping no state.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.my.model.MyService;
import cn.solnevan.my.result.MyCollectPointReuslt;
import cn.solnevan.my.view.MyCollectPointView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class MyCollectPointPre {
    public void getMyCollectPoint(int page, final MyCollectPointView myCollectPointView){
        ZhttpClient.call(ServerFactory.create(MyService.class).getMyCollectPoint(page), new ZhttpListener<MyCollectPointReuslt>() {
            @Override
            public void erro(Throwable e) {
                myCollectPointView.onCollectPointError(e.getMessage());
            }
            @Override
            public void next(MyCollectPointReuslt reuslt) {
                // Three outcomes: "200" passes the whole result to onCollectPointSucc, "204" calls
                // onCollectPointNo without the server msg, and any other code sends getMsg() to
                // onCollectPointError, the same callback used for transport failures.
                String code = reuslt.getCode();
                if (code.equals("200")){
                    myCollectPointView.onCollectPointSucc(reuslt);
                }else if (code.equals("204")){
                    myCollectPointView.onCollectPointNo();
                }else {
                    myCollectPointView.onCollectPointError(reuslt.getMsg());
                }

            }
        });
    }
}
