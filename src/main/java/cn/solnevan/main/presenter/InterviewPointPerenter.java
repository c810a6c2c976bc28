/*
 * Loads interview data from the server for two screens: a point summary shown through
 * InterviewPointView, and a processing list chosen by a number filter and shown through
 * InterviewProcessingView. Each method creates a MainService, issues one call through ZhttpClient
 * and maps the reply code to view callbacks.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.GetInteviewProcessingResult;
import cn.solnevan.main.result.InteviewPointResult;
import cn.solnevan.main.view.InterviewPointView;
import cn.solnevan.main.view.InterviewProcessingView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

public class InterviewPointPerenter {
    /**
     * No filter is sent; any code other than "200" goes to errorInterPoint with the server's msg.
     */
    public void interview(final InterviewPointView interviewPointView) {
        MainService mainService = ServerFactory.create(MainService.class);
        ZhttpClient.call(mainService.getinteviewPoint(), new ZhttpListener<InteviewPointResult>() {
            @Override
            public void erro(Throwable e) {
                interviewPointView.errorInterPoint(e.getMessage());
            }

            @Override
            public void next(InteviewPointResult interviewPointResult) {
                if (interviewPointResult.getCode().equals("200")) {
                    interviewPointView.successInterPoint(interviewPointResult);
                } else {
                    interviewPointView.errorInterPoint(interviewPointResult.getMsg());
                }
            }
        });
    }

    //根据筛选条件的不同获取面试数据
    public void getInterviewProcessing(int number, final InterviewProcessingView interviewProcessingView) {
        MainService mainService = ServerFactory.create(MainService.class);
        // The number is passed unchanged to getInterviewprocessing, so the server decides what
        // each value means as a filter.
        ZhttpClient.call(mainService.getInterviewprocessing(number), new ZhttpListener<GetInteviewProcessingResult>() {
            @Override
            public void erro(Throwable e) {
                interviewProcessingView.onInterError(e.getMessage());
            }

            @Override
            public void next(GetInteviewProcessingResult getInteviewProcessingResult) {
                // The code is read once and compared three ways: "200" passes the result on, "204"
                // calls onNoData without a message, and any other code passes msg to onInterError.
                String code = getInteviewProcessingResult.getCode();
                if (code.equals("200")) {
                    interviewProcessingView.onInterSuccess(getInteviewProcessingResult);
                } else if (code.equals("204")) {
                    //无数据
                    interviewProcessingView.onNoData();
                } else {
                    interviewProcessingView.onInterError(getInteviewProcessingResult.getMsg());
                }
            }
        });
    }
}
