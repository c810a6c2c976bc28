/*
 * Sends requests through ZhttpClient with a MyService made by ServerFactory and turns each reply
 * into a callback on the view passed in. The class has no fields, so calls are independent and
 * each listener reaches only its own view. Both list requests share one three-way split on the
 * reply code, while the update request has two outcomes.
 */
package cn.solnevan.my.presenter;

import cn.solnevan.my.model.MyService;
import cn.solnevan.my.result.ModifySubResult;
import cn.solnevan.my.result.MyWorkListResult;
import cn.solnevan.my.view.ModifySubStateView;
import cn.solnevan.my.view.WorksListView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class MyWorksPresenter {

    /**
     * type goes to myWork unchanged; nothing is returned, so results reach the caller only through
     * worksListView.
     */
    public void workslist(int type, WorksListView worksListView) {


        ZhttpClient.call(ServerFactory.create(MyService.class).myWork(type), new ZhttpListener<MyWorkListResult>() {

            @Override
            public void next(MyWorkListResult result) {

                // Code "200" passes the whole result, "204" passes only its message via onNoData,
                // and any other code passes its message via onError; equals is called on the code,
                // so a reply must carry one.
                if (result.getCode().equals("200")) {
                    worksListView.ongetWorkList(result);
                } else if (result.getCode().equals("204")) {
                    worksListView.onNoData(result.getMsg());
                } else {
                    worksListView.onError(result.getMsg());
                }

            }

            @Override
            public void erro(Throwable e) {
                // Transport failures share onError with unknown codes, so the view cannot tell
                // them apart; getMessage may return null.
                worksListView.onError(e.getMessage());
            }

        });
    }


    public void modifySub(String sub_id, ModifySubStateView modifySubView) {
        ZhttpClient.call(ServerFactory.create(MyService.class).modifySub(sub_id), new ZhttpListener<ModifySubResult>() {

            @Override
            public void next(ModifySubResult result) {

                // There is no "204" branch here: anything but "200" counts as a failure.
                if (result.getCode().equals("200")) {
                    modifySubView.onSucModifySub(result);
                } else {
                    modifySubView.onErModifySub(result.getMsg());
                }
            }

            @Override
            public void erro(Throwable e) {
                modifySubView.onErModifySub(e.getMessage());
            }

        });
    }


    /**
     * Same reply handling as workslist; id, type and page go to otherperWork as given, with page
     * staying a String.
     */
    public void otehrimgper(int id, String type, String page, WorksListView worksListView) {
        ZhttpClient.call(ServerFactory.create(MyService.class).otherperWork(id, type, page), new ZhttpListener<MyWorkListResult>() {

            @Override
            public void next(MyWorkListResult result) {

                if (result.getCode().equals("200")) {
                    worksListView.ongetWorkList(result);
                } else if (result.getCode().equals("204")) {
                    worksListView.onNoData(result.getMsg());
                } else {
                    worksListView.onError(result.getMsg());
                }

            }

            @Override
            public void erro(Throwable e) {
                worksListView.onError(e.getMessage());
            }

        });
    }
}
