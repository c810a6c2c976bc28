package cn.solnevan.my.presenter;

import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.my.model.MyService;
import cn.solnevan.my.view.UploadView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

/**
 * Publishes uploaded pictures as one work, as the add-photo screen does once the pictures are on
 * the server.
 */
public class UploadworkPresenter {

    /**
     * @param title       the text typed with the pictures
     * @param imgs        the server paths of the pictures, comma-joined
     * @param cateId      category, may be empty
     * @param isPortfolio "1" adds the work to the user's own portfolio
     * @param isWorksList "1" makes it a works series
     */
    public void addphoto(String title, String imgs, String cateId, String isPortfolio, String isWorksList,
                         final UploadView uploadView) {
        ZhttpClient.call(ServerFactory.create(MyService.class).addWork(title, imgs, cateId, isPortfolio, isWorksList),
                new ZhttpListener<EmptyResult>() {
                    @Override
                    public void erro(Throwable e) {
                        uploadView.onUpError(e.getMessage());
                    }

                    @Override
                    public void next(EmptyResult result) {
                        if (result.getCode().equals("200")) {
                            uploadView.onUpSuccess(result.getMsg());
                        } else {
                            uploadView.onUpError(result.getMsg());
                        }
                    }
                });
    }
}
