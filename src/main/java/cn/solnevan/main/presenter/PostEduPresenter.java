/*
 * Creates, edits and deletes education entries through MainService, one request per method. Each
 * request is answered through a ZhttpListener that forwards transport errors and branches on the
 * reply's code string. The three methods report to different views. Create reports to EduEmptyView
 * with the whole Uploadcontant reply. Edit reports to EmptyView with text only. Delete reports to
 * EducationView.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.main.result.Uploadcontant;
import cn.solnevan.main.view.EduEmptyView;
import cn.solnevan.main.view.EducationView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.view.EmptyView;

/**新建教育经历
 */

public class PostEduPresenter {
    /**
     * Sends school, major, education, enterYear and endYear to postEdu in that order. On "200" the
     * view receives the Uploadcontant reply itself rather than only its msg.
     */
    public void postWork(String school, String major, String education, String enterYear, String endYear, final EduEmptyView emptyView) {
        MainService modifyIntroService = ServerFactory.create(MainService.class);

        ZhttpClient.call(modifyIntroService.postEdu(school, major, education, enterYear, endYear), new ZhttpListener<Uploadcontant>() {
            @Override
            public void erro(Throwable error) {
                emptyView.onError(error.getMessage());

            }

            @Override
            public void next(Uploadcontant uploadcontant) {
                if (uploadcontant.getCode().equals("200")) {
                    emptyView.onSuccess(uploadcontant);
                } else {
                    emptyView.onError(uploadcontant.getMsg());
                }
            }
        });
    }

    /**修改教育经历
     * @param school
     * @param major
     * @param education
     * @param enterYear
     * @param endYear
     * @param educationId
     * @param emptyView
     */
    public void modifyWork(String school, String major, String education, String enterYear, String endYear, String educationId, final EmptyView emptyView) {
        ZhttpClient.call(ServerFactory.create(MainService.class).modifyedu(school, major, education, enterYear, endYear, educationId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable error) {
                emptyView.onError(error.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    emptyView.onSuccess(result.getMsg());
                } else if (result.getCode().equals("204")) {
                    emptyView.onError("暂时没有数据");
                } else {
                    emptyView.onError(result.getMsg());
                }
            }
        });
    }

    public void deleteWork(String sId, final EducationView educationView) {
        MainService service = ServerFactory.create(MainService.class);
        ZhttpClient.call(service.deleteEdu(sId), new ZhttpListener<EmptyResult>() {
            @Override
            public void erro(Throwable error) {
                educationView.onError(error.getMessage());
            }

            @Override
            public void next(EmptyResult result) {
                if (result.getCode().equals("200")) {
                    educationView.onDeleteSuccess(result.getMsg());
                } else if (result.getCode().equals("204")) {
                    educationView.onUpdateSuccess();
                } else {
                    educationView.onError(result.getMsg());
                }
            }
        });
    }
}
