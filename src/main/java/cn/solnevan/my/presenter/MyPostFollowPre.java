/*
 * Posts a follow request for user_id with follow_type and reports to a FollowView; it keeps no
 * state, so each call stands alone.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.my.model.MyService;
import cn.solnevan.my.result.FollowResult;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class MyPostFollowPre {
    public void postFollow(String user_id, String follow_type, final FollowView followView){
        ZhttpClient.call(ServerFactory.create(MyService.class).postFollow(user_id, follow_type), new ZhttpListener<FollowResult>() {
            @Override
            public void erro(Throwable e) {
                followView.onFollowError(e.getMessage());

            }

            @Override
            public void next(FollowResult result) {
                if (result.getCode().equals("200")){
                    // On success the view gets only the server msg text, not the FollowResult, so
                    // any other fields of the result are dropped here.
                    followView.onFollowSucc(result.getMsg());
                }else {
                    followView.onFollowError(result.getMsg());
                }
            }
        });
    }
}
