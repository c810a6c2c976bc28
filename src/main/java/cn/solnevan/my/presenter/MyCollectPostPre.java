/*
 * Queries one page of collected matches by keyword through MyService.getcollect_match and reports
 * to a MyCollectMatchView; the class holds no state and creates the service per call.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.my.model.MyService;
import cn.solnevan.my.result.MyCollectpostResult;
import cn.solnevan.my.view.MyCollectMatchView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class MyCollectPostPre {
    public void getcollectMatch(int page, String keyword, final MyCollectMatchView matchView){
        ZhttpClient.call(ServerFactory.create(MyService.class).getcollect_match(page, keyword), new ZhttpListener<MyCollectpostResult>() {
            @Override
            public void erro(Throwable e) {
                matchView.onError(e.getMessage());
            }
            @Override
            public void next(MyCollectpostResult result) {
                String code = result.getCode();
                if (code.equals("200")){
                    matchView.onSuccessmatch(result);
                }else if (code.equals("204")){
                    // For "204" the server msg is ignored and the view receives a fixed Chinese
                    // text instead, so the empty-list wording is set here rather than taken from
                    // the server.
                    matchView.onNoData("暂时没有收藏任何数据");
                }else {
                    matchView.onError(result.getMsg());
                }
            }
        });
    }
}
