/*
 * Fetches the user's company background picture through MainService.getMyConPic and passes the
 * result to a MyComBackView.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.MyComPicResult;
import cn.solnevan.main.view.MyComBackView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

/**我的公司背景图
 */

public class MyComPicPerenter {
    public void myCompicback(final MyComBackView myComBackView) {
        MainService service = ServerFactory.create(MainService.class);
        ZhttpClient.call(service.getMyConPic(), new ZhttpListener<MyComPicResult>() {
            @Override
            public void erro(Throwable error) {
                myComBackView.onError(error.getMessage());
            }

            @Override
            public void next(MyComPicResult result) {
                // Only code "200" leads to onSuccess with the whole MyComPicResult. Any other
                // code, including "204", is reported through onError with the server's msg, the
                // same callback used for transport failures.
                if (result.getCode().equals("200")) {
                    myComBackView.onSuccess(result);
                } else {
                    myComBackView.onError(result.getMsg());
                }
            }

        });
    }
}
