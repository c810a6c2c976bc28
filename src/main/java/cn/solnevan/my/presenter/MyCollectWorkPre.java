/*
 * Fetches one page of collected works filtered by keyword via MyService.myCollectWork and routes
 * the reply to a MyCollectworkView, keeping no state between calls.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.my.model.MyService;
import cn.solnevan.my.result.MyCollectWorkResult;
import cn.solnevan.my.view.MyCollectworkView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class MyCollectWorkPre {
    public void collectWork(int page, String keyword, final MyCollectworkView myCollectworkView){
        ZhttpClient.call(ServerFactory.create(MyService.class).myCollectWork(page, keyword), new ZhttpListener<MyCollectWorkResult>() {
            @Override
            public void erro(Throwable e) {
                myCollectworkView.onError(e.getMessage());
            }

            @Override
            public void next(MyCollectWorkResult result) {
                // "200" delivers the result to ongetWorkList; "204" forwards the server msg to
                // onNoData, unlike MyCollectPostPre, which substitutes a fixed text; other codes
                // and transport errors both end in onError.
                if (result.getCode().equals("200")){
                    myCollectworkView.ongetWorkList(result);
                }else if(result.getCode().equals("204")){
                    myCollectworkView.onNoData(result.getMsg());
                }else {
                    myCollectworkView.onError(result.getMsg());
                }
            }
        });
    }
}
