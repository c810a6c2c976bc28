/*
 * Three independent requests, each reporting to its own view: a paged, category-filtered list via
 * getMyDesignView, getRechargeIn, and getAllGrade. Each call builds a new MyService proxy and
 * dispatches on the reply's string code; the first two treat "204" as a separate no-data case,
 * while getAllGrade treats every non-"200" code as an error. The presenter caches nothing, so each
 * call sends its own request.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.my.model.MyService;
import cn.solnevan.my.result.AllGradeResult;
import cn.solnevan.my.result.AllGradeView;
import cn.solnevan.my.result.GetRechargeInResult;
import cn.solnevan.my.result.MyDesignViewResult;
import cn.solnevan.my.view.GetRechargeViewIn;
import cn.solnevan.my.view.MyDesignView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class MyDesignViewPresenter {
    /**
     * page, category_id and order_position are passed through in that order; swapping the two
     * string arguments would still compile but send the values in the wrong positions.
     */
    public void getMyDesignView(int page, String category_id, String order_position, final MyDesignView myDesignView){
        ZhttpClient.call(ServerFactory.create(MyService.class).getMyDesignView(page, category_id, order_position), new ZhttpListener<MyDesignViewResult>() {
            @Override
            public void erro(Throwable e) {
                myDesignView.onMyDesignError(e.getMessage());
            }

            @Override
            public void next(MyDesignViewResult result) {
                String code = result.getCode();
                if (code.equals("200")){
                myDesignView.onMyDesignSuccess(result);
                }else if (code.equals("204")){
                    // onMyDesignNo gets no message, so the view chooses what empty text to show.
                    myDesignView.onMyDesignNo();
                } else{
                    myDesignView.onMyDesignError(result.getMsg());
                }
            }
        });
    }
    /**
     * No parameters; "204" triggers onNoRechar, and other non-"200" codes report their msg through
     * onRechargeInEr.
     */
    public void getRechargerIn(final GetRechargeViewIn getRechargeViewIn){
        ZhttpClient.call(ServerFactory.create(MyService.class).getRechargeIn(), new ZhttpListener<GetRechargeInResult>() {
            @Override
            public void erro(Throwable e) {
                getRechargeViewIn.onRechargeInEr(e.getMessage());
            }

            @Override
            public void next(GetRechargeInResult result) {
                String code = result.getCode();
                if (code.equals("200")){
                    getRechargeViewIn.onRechargerInSuc(result);
                }else if (code.equals("204")){
                    getRechargeViewIn.onNoRechar();
                }else {
                    getRechargeViewIn.onRechargeInEr(result.getMsg());
                }
            }
        });
    }

    /**
     * Two-way only: a "204" reply reaches onErgRAD with the server msg, the same callback used for
     * transport failures.
     */
    public void getAllGrade(final AllGradeView allGradeView){
        ZhttpClient.call(ServerFactory.create(MyService.class).getAllGrade(), new ZhttpListener<AllGradeResult>() {
            @Override
            public void erro(Throwable e) {
                allGradeView.onErgRAD(e.getMessage() );
            }

            @Override
            public void next(AllGradeResult result) {
                if (result.getCode().equals("200")){
                    allGradeView.onSucGrad(result);
                }else {
                    allGradeView.onErgRAD(result.getMsg());
                }
            }
        });
    }

}
