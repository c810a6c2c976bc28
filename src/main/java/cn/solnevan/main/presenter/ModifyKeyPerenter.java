/*
 * Posts a key change, with an amount and extra form fields, through MainService.postModifyKey and
 * reports the outcome to an EmptyView.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.view.EmptyView;

import java.util.Map;

/**修改钥匙
 */

public class ModifyKeyPerenter {
    /**
     * mMap is passed on together with key and money. Only a "200" code counts as success. Both the
     * success and error paths give the view the server's msg text, not the result object.
     */
    public void modifykey(String key, String money, Map<String, String> mMap, final EmptyView inputView) {
        MainService service = ServerFactory.create(MainService.class);
        ZhttpClient.call(service.postModifyKey(key, money, mMap), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable error) {
                inputView.onError(error.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    inputView.onSuccess(result.getMsg());
                } else {
                    inputView.onError(result.getMsg());
                }
            }
        });
    }
}
