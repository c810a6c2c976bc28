/*
 * Fetches pop-up window data through MainService.popwindow and reports it to a PopwindowView.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.PopwindowResult;
import cn.solnevan.main.view.PopwindowView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

/**弹窗接口
 */

public class PopwindowPerenter {
    public  void pop( final   PopwindowView  popwindowView){
       MainService   service=ServerFactory.create(MainService.class);
        ZhttpClient.call(service.popwindow(), new ZhttpListener<PopwindowResult>() {
            @Override
            public void erro(Throwable error) {
                popwindowView.onEerror(error.getMessage());
            }

            @Override
            public void next(PopwindowResult popwindowResult) {
                // "200" gives the full PopwindowResult to onPopSuccess. "204" means there is
                // nothing to show and calls onNopopData with no argument. Any other code passes
                // the server's msg to onEerror, the same callback used for transport failures.
                if(popwindowResult.getCode().equals("200")){
                    popwindowView.onPopSuccess(popwindowResult);
                }else if(popwindowResult.getCode().equals("204")){
                    popwindowView.onNopopData();
                }else{
                    popwindowView.onEerror(popwindowResult.getMsg());
                }
            }
        });



    }
}
