/*
 * Each public method sends one MyService request through ZhttpClient.call and turns the reply into
 * calls on the view passed in. All eight methods share the single MyService instance built when
 * the presenter is constructed. Replies are sorted by their string code: "200" hands the whole
 * result to the view's success callback, "204" goes to a no-data callback in getIntegral, myGroup
 * and mysub, and every other code, like a transport failure, goes to the error callback. Beyond
 * that one field the presenter keeps no state, so its methods have no required call order.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.my.model.MyService;
import cn.solnevan.my.result.MyGroupResult;
import cn.solnevan.my.result.MySubResult;
import cn.solnevan.my.result.ServiceDelResult;
import cn.solnevan.my.result.ServiceOpenResult;
import cn.solnevan.my.result.ServiceResult;
import cn.solnevan.my.result.TaskResult;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.result.WalletDetailResult;
import cn.solnevan.my.view.GradeUserView;
import cn.solnevan.my.view.IntegralView;
import cn.solnevan.my.view.MyGroupView;
import cn.solnevan.my.view.MySubView;
import cn.solnevan.my.view.OpenServiceView;
import cn.solnevan.my.view.ServiceDetailView;
import cn.solnevan.my.view.ServiceIndexView;
import cn.solnevan.my.view.TaskView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class IntegralPresenter {
    /**
     * Created once per presenter by ServerFactory and reused by every method below, unlike the
     * other presenters in this package, which create a service inside each call.
     */
    MyService myService = ServerFactory.create( MyService.class);

    /**
     * Three-way result: "200" passes the WalletDetailResult to onSuccess, "204" passes the server
     * msg to onNoData, and any other code sends its msg to onError.
     */
    public void getIntegral(final IntegralView integralView){
        ZhttpClient.call(myService.getIntegral(), new ZhttpListener<WalletDetailResult>() {
            @Override
            public void erro(Throwable e) {
                // Throwable.getMessage() may return null, so onError must accept a null text for
                // transport failures.
                integralView.onError(e.getMessage());
            }

            @Override
            public void next(WalletDetailResult result) {
                if (result.getCode().equals("200")){
                    integralView.onSuccess(result);
                }else if (result.getCode().equals("204")){
                    integralView.onNoData(result.getMsg());
                }else {
                    integralView.onError(result.getMsg());
                }
            }
        });
    }
    /**
     * Two-way only: "200" reaches sucGrade, while a "204" reply is treated as an error here,
     * unlike getIntegral.
     */
    public void getUserGrade(final GradeUserView gradeUserView){
        ZhttpClient.call(myService.userGrade(), new ZhttpListener<UserGradeResult>() {
            @Override
            public void erro(Throwable e) {
                gradeUserView.erGrade(e.getMessage());
            }

            @Override
            public void next(UserGradeResult result) {
                if (result.getCode().equals("200")){
                    gradeUserView.sucGrade(result);
                }else {
                    gradeUserView.erGrade(result.getMsg());
                }
            }
        });
    }
    /**
     * taskType and taskDate are forwarded unchanged to MyService.getTask; no validation happens
     * here, so their format is whatever the service expects.
     */
    public void getTask(String taskType, String taskDate, final TaskView taskView){
        ZhttpClient.call(myService.getTask(taskType,taskDate), new ZhttpListener<TaskResult>() {
            @Override
            public void erro(Throwable e) {
                taskView.onErTask(e.getMessage());
            }

            @Override
            public void next(TaskResult result) {
                if (result.getCode().equals("200")){
                    taskView.onSucTask(result);
                }else {
                    taskView.onErTask(result.getMsg());
                }
            }
        });
    }

    /**
     * order_position and page go straight into the request; the presenter does not remember the
     * current page, so the caller must track and advance it for paging.
     */
    public void myGroup(String order_position, int page, final MyGroupView myGroupView){
        ZhttpClient.call(myService.myGroup(order_position, page), new ZhttpListener<MyGroupResult>() {
            @Override
            public void erro(Throwable e) {
                myGroupView.onErMyGroup(e.getMessage());
            }

            @Override
            public void next(MyGroupResult result) {
                // The code is read once and compared twice; it must not be null, since equals is
                // called on it.
                String code = result.getCode();
                if (code.equals("200")){
                    myGroupView.onSucMyGroup(result);
                }else if (code.equals("204")){
                    // Unlike getIntegral, this no-data callback receives no server msg.
                    myGroupView.onNoGroup();
                }else {
                    myGroupView.onErMyGroup(result.getMsg());
                }
            }
        });
    }
    /**
     * Same three-way split as myGroup; the caller supplies and tracks page, and "204" calls onNo
     * with no arguments.
     */
    public void mysub(int page, final MySubView mySubView){
        ZhttpClient.call(myService.mySub(page), new ZhttpListener<MySubResult>() {
            @Override
            public void erro(Throwable e) {
                mySubView.onErMySub(e.getMessage());
            }

            @Override
            public void next(MySubResult result) {
                String code = result.getCode();
                if (code.equals("200")){
                    mySubView.onSucMySub(result);
                }else if (code.equals("204")){
                    mySubView.onNo();
                }else {
                    mySubView.onErMySub(result.getMsg());
                }
            }
        });
    }

    /**
     * No parameters; a ServiceResult with "200" goes to onSucSer, and every other code, including
     * "204", to onErSer.
     */
    public void myServiceIndex( final ServiceIndexView serviceIndexView){
        ZhttpClient.call(myService.getServiceIndex(), new ZhttpListener<ServiceResult>() {
            @Override
            public void erro(Throwable e) {
                serviceIndexView.onErSer(e.getMessage());
            }

            @Override
            public void next(ServiceResult result) {
                if (result.getCode().equals("200")){
                    serviceIndexView.onSucSer(result);
                }else {
                    serviceIndexView.onErSer(result.getMsg());
                }
            }
        });
    }
    /**
     * The error callback is onSerDe and the success one onSucDe; transport failures and non-"200"
     * codes both end in onSerDe.
     */
    public void serviceDetail(String commodity_id, final ServiceDetailView serviceDetailView){
        ZhttpClient.call(myService.getSerDetail(commodity_id), new ZhttpListener<ServiceDelResult>() {
            @Override
            public void erro(Throwable e) {
                serviceDetailView.onSerDe(e.getMessage());
            }

            @Override
            public void next(ServiceDelResult result) {
                if (result.getCode().equals("200")){
                    serviceDetailView.onSucDe(result);
                }else {
                    serviceDetailView.onSerDe(result.getMsg());
                }
            }
        });
    }
    /**
     * Takes the same commodity_id parameter as serviceDetail; only "200" reaches onSucOp with the
     * ServiceOpenResult, and the msg of any other code goes to onErOp.
     */
    public void openService(String commodity_id, final OpenServiceView openServiceView){
        ZhttpClient.call(myService.openService(commodity_id), new ZhttpListener<ServiceOpenResult>() {
            @Override
            public void erro(Throwable e) {
                openServiceView.onErOp(e.getMessage());
            }

            @Override
            public void next(ServiceOpenResult result) {
                if (result.getCode().equals("200")){
                    openServiceView.onSucOp(result);
                }else {
                    openServiceView.onErOp(result.getMsg());
                }
            }
        });
    }
}
