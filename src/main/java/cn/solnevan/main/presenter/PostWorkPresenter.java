/*
 * Creates, edits and deletes work-experience entries through MainService, starting each request
 * with ZhttpClient.call. Replies come back through a ZhttpListener. erro passes on the throwable's
 * message, and next checks the code string, with "200" as the only success. Create and edit report
 * to an EmptyView, and delete reports to a WorkExperienceView.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.main.view.WorkExperienceView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.view.EmptyView;

/**新建工作经验
 */

public class PostWorkPresenter {
    public void postWork(String company, String position, String startDate, String quitDate, String workContent, final EmptyView emptyView) {
        MainService modifyIntroService = ServerFactory.create(MainService.class);
        ZhttpClient.call(modifyIntroService.postWorks(company, position, startDate, quitDate, workContent), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable error) {
                emptyView.onError(error.getMessage());

            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    emptyView.onSuccess(result.getMsg());
                } else if (result.getCode().equals("204")) {
                    emptyView.onError("暂时没有任何信息");
                } else {
                    emptyView.onError(result.getMsg());
                }

            }
        });
    }

    /**修改工作经验
     * @param sId
     * @param company
     * @param position
     * @param startDate
     * @param quitDate
     * @param workContent
     * @param emptyView
     */
    public void modifyWork(String sId, String company, String position, String startDate, String quitDate, String workContent, final EmptyView emptyView) {
        MainService modifyIntroService = ServerFactory.create(MainService.class);
        // The argument order differs from this method's own signature: sId is passed fifth, after
        // quitDate, to match ModifyWorks.
        ZhttpClient.call(modifyIntroService.ModifyWorks(company, position, startDate, quitDate, sId, workContent), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable error) {
                emptyView.onError(error.getMessage());

            }

            @Override
            public void next(EmptyResult result) {
                // Unlike postWork, this method has no separate "204" branch: any code other than
                // "200" goes to onError with the server's msg.
                if (result.getCode().equals("200")) {
                    emptyView.onSuccess(result.getMsg());
                } else {
                    emptyView.onError(result.getMsg());
                }
            }
        });
    }

    public void deleteWork(String sId, final WorkExperienceView workExperienceView) {
        MainService service = ServerFactory.create(MainService.class);
        ZhttpClient.call(service.deleteWorks(sId), new ZhttpListener<EmptyResult>() {

            @Override
            public void erro(Throwable error) {
                workExperienceView.onError(error.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                // Only "200" counts as success, and deleteSuccess receives the server's msg. Every
                // other code, and any transport failure, goes to onError.
                if (result.getCode().equals("200")) {
                    workExperienceView.deleteSuccess(result.getMsg());
                } else {
                    workExperienceView.onError(result.getMsg());
                }
            }
        });
    }
}
