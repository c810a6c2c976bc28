/*
 * Loads two things for the notice screens: the people behind one notice category, and the tags
 * offered when rating an interview. Each method sends one NotifyService request through
 * ZhttpClient and maps the reply code onto a pair of view callbacks, with transport failures going
 * to the same error callback as a bad code.
 */
package cn.solnevan.notify.presenter;

import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.notify.model.NotifyService;
import cn.solnevan.notify.result.InterviewResult;
import cn.solnevan.notify.result.NoticeDetailResult;
import cn.solnevan.notify.view.InterviewTagView;
import cn.solnevan.notify.view.NotcieDelView;

/**
 * Notice details and the tags offered when rating an interview.
 */
public class InterViewTagPresenter {

    /**
     * The people behind one notice category; "204" means none.
     */
    public void noticedel(String type, String noticeType, final NotcieDelView view) {
        ZhttpClient.call(ServerFactory.create(NotifyService.class).noticedel(type, noticeType), new ZhttpListener<NoticeDetailResult>() {
            @Override
            public void erro(Throwable e) {
                view.erNoticedel(e.getMessage());
            }

            @Override
            public void next(NoticeDetailResult result) {
                // Three outcomes: "200" delivers the result, "204" reports an empty category with
                // no message, and anything else, including a missing code, reports msg.
                String code = result.getCode();
                if ("200".equals(code)) {
                    view.sucNoticedel(result);
                } else if ("204".equals(code)) {
                    view.noNoticedel();
                } else {
                    view.erNoticedel(result.getMsg());
                }
            }
        });
    }

    /**
     * type "1" tags for a candidate, "2" tags for a company.
     */
    public void getInterviewTag(String type, final InterviewTagView view) {
        ZhttpClient.call(ServerFactory.create(NotifyService.class).getInterviewTag(type), new ZhttpListener<InterviewResult>() {
            @Override
            public void erro(Throwable e) {
                view.errorInter(e.getMessage());
            }

            @Override
            public void next(InterviewResult result) {
                // No empty case here; a "204" reply reaches errorInter like any other failure.
                if ("200".equals(result.getCode())) {
                    view.successInter(result);
                } else {
                    view.errorInter(result.getMsg());
                }
            }
        });
    }
}
