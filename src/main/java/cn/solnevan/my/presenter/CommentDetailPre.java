/*
 * Fetches one comment's detail from MyService by its id and reports the outcome to a
 * CommentDetailView, creating a new service proxy on every call.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.my.model.MyService;
import cn.solnevan.my.result.CommentDetailResult;
import cn.solnevan.my.view.CommentDetailView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class CommentDetailPre {

    public void getCOmmentDetail(String commentId, final CommentDetailView commentDetailView){
        ZhttpClient.call(ServerFactory.create(MyService.class).getEvalueDetail(commentId), new ZhttpListener<CommentDetailResult>() {
            @Override
            public void erro(Throwable e) {
                // Throwable.getMessage() may return null, so onCommentDetailError can receive null
                // for a transport failure.
                commentDetailView.onCommentDetailError(e.getMessage());
            }

            @Override
            public void next(CommentDetailResult result) {
                // Only the exact string "200" counts as success; any other code, including "204",
                // sends the server's msg to the same error callback used for transport failures.
                if (result.getCode().equals("200")){
                    commentDetailView.onCommentDetailSucc(result);
                }else {
                    commentDetailView.onCommentDetailError(result.getMsg());
                }
            }
        });
    }
}
