/*
 * Wraps three delete requests, myWorksdel, myCollectWorksdel and deleteWorkBack, each taking a
 * single id string and reporting to a DeleteWorkView. Every method creates its own service proxy,
 * sends the call through ZhttpClient and treats only code "200" as success, passing a fixed
 * Chinese text to selectDelete and dropping the server msg; any other code or a transport failure
 * goes to onErrorDelete. Because all three use the same two callbacks, the view cannot tell from a
 * callback alone which delete finished.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.my.model.MyService;
import cn.solnevan.my.view.DeleteWorkView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class MyDeleteWorks {
    /**
     * work_id is passed unchanged; of the EmptyResult only code and msg are read.
     */
    public void deleteworks(String work_id, final DeleteWorkView deleteWorkView){
        ZhttpClient.call(ServerFactory.create(MyService.class).myWorksdel( work_id), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                deleteWorkView.onErrorDelete(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")){
                    deleteWorkView.selectDelete("删除成功");
                }else {
                    deleteWorkView.onErrorDelete(result.getMsg());
                }
            }
        });
    }
    /**
     * Same flow as deleteworks, but sent to myCollectWorksdel with works_id.
     */
    public void myCollectWorksdel( String works_id, final DeleteWorkView deleteWorkView){
        ZhttpClient.call(ServerFactory.create(MyService.class).myCollectWorksdel(works_id), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                deleteWorkView.onErrorDelete(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")){
                    deleteWorkView.selectDelete("删除成功");
                }else {
                    deleteWorkView.onErrorDelete(result.getMsg());
                }
            }
        });
    }

    /**
     * deleteWorkView is not declared final, yet Java lets the anonymous listener capture it
     * because it is never reassigned, so it is effectively final.
     */
    public void Worksbackdel(String work_id, DeleteWorkView deleteWorkView){
        ZhttpClient.call(ServerFactory.create(MyService.class).deleteWorkBack(work_id), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable e) {
                deleteWorkView.onErrorDelete(e.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")){
                    deleteWorkView.selectDelete("删除成功");
                }else {
                    deleteWorkView.onErrorDelete(result.getMsg());
                }
            }
        });
    }
}
