/*
 * Sends interview-status, point-claim and unpaid-order requests through a MainService built by
 * ServerFactory, and hands each reply to a view callback. Each method builds a fresh service and
 * passes the request to ZhttpClient.call with an anonymous ZhttpListener. Transport failures then
 * arrive through erro, which forwards the throwable's message, and server replies arrive through
 * next. A reply counts as success only when its code string equals "200". bGetUnPayOrder also maps
 * "204" to its own no-order callback, and every other code goes to the error callback with the
 * server's msg. No state is kept between calls.
 */
package cn.solnevan.main.presenter;

import cn.solnevan.main.model.MainService;
import cn.solnevan.main.result.BGetInPayOrderResult;
import cn.solnevan.main.result.ModifyStatusIntervResult;
import cn.solnevan.main.result.ReceivePointResult;
import cn.solnevan.main.view.BGetUnPayOrderView;
import cn.solnevan.main.view.ModifyIntervStatusView;
import cn.solnevan.main.view.ReceivePointView;
import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;

/**修改面试状态
 */

public class ModifyIntervStatusPerenter {
    /**
     * clicktype selects the endpoint. 0 sends interviewId, status and remark through modifyStatus.
     * Any other value sends only interviewId and status through modifyStatut, so remark is not
     * sent in that case. Both branches report through the same two view callbacks.
     */
    public void modifyIntervStatus(String interviewId,
                                   String status,
                                   String remark,
                                   int clicktype,
                                   final ModifyIntervStatusView modifyIntervStatusView) {
        MainService modifyInterviewStatusService = ServerFactory.create(MainService.class);
        if (clicktype == 0) {
            ZhttpClient.call(modifyInterviewStatusService.modifyStatus(interviewId, status, remark), new ZhttpListener<ModifyStatusIntervResult>() {
                @Override
                public void erro(Throwable error) {
                    modifyIntervStatusView.onModifyStatusError(error.getMessage());
                }

                @Override
                public void next(ModifyStatusIntervResult result) {
                    // The code is compared as a string. A reply of "200" gives the whole result to
                    // onModifyStatusSucc, while a reply such as "500" forwards the server's msg to
                    // onModifyStatusError.
                    if (result.getCode().equals("200")) {
                        modifyIntervStatusView.onModifyStatusSucc(result);
                    } else {
                        modifyIntervStatusView.onModifyStatusError(result.getMsg());
                    }
                }
            });
        } else {
            // Reply handling here is the same as in the branch above; only the request built
            // differs.
            ZhttpClient.call(modifyInterviewStatusService.modifyStatut(interviewId, status), new ZhttpListener<ModifyStatusIntervResult>() {
                @Override
                public void erro(Throwable error) {
                    modifyIntervStatusView.onModifyStatusError(error.getMessage());
                }

                @Override
                public void next(ModifyStatusIntervResult result) {
                    if (result.getCode().equals("200")) {
                        modifyIntervStatusView.onModifyStatusSucc(result);
                    } else {
                        modifyIntervStatusView.onModifyStatusError(result.getMsg());
                    }
                }
            });
        }
    }

    /**C端修改面试状态
     * @param interviewId
     * @param modifyIntervStatusView
     */
    public void CmodifyInterviewStatus(String interviewId, final ModifyIntervStatusView modifyIntervStatusView) {
        MainService modifyInterviewStatusService = ServerFactory.create(MainService.class);
        // Only the interview id is sent, with no status or remark. The reply goes to the same two
        // callbacks that modifyIntervStatus uses.
        ZhttpClient.call(modifyInterviewStatusService.modifyStatusC(interviewId), new ZhttpListener<ModifyStatusIntervResult>() {
            @Override
            public void erro(Throwable error) {
                modifyIntervStatusView.onModifyStatusError(error.getMessage());
            }

            @Override
            public void next(ModifyStatusIntervResult result) {
                if (result.getCode().equals("200")) {
                    modifyIntervStatusView.onModifyStatusSucc(result);
                } else {
                    modifyIntervStatusView.onModifyStatusError(result.getMsg());
                }
            }
        });
    }

    /**领取积分
     * @param receivePointView
     */
    public void ReceivePointView(ReceivePointView receivePointView) {
        // receive takes no arguments. A "200" reply hands the whole ReceivePointResult to
        // onSuccessRceive. Transport failures and any other code both end in ErrorReceive.
        ZhttpClient.call(ServerFactory.create(MainService.class).receive(), new ZhttpListener<ReceivePointResult>() {
            @Override
            public void erro(Throwable error) {
                receivePointView.ErrorReceive(error.getMessage());
            }

            @Override
            public void next(ReceivePointResult result) {
                if (result.getCode().equals("200")) {
                    receivePointView.onSuccessRceive(result);
                } else {
                    receivePointView.ErrorReceive(result.getMsg());
                }
            }
        });
    }

    /**查询未支付订单
     * @param bGetUnPayOrderView
     */
    public void bGetUnPayOrder(BGetUnPayOrderView bGetUnPayOrderView) {
        ZhttpClient.call(ServerFactory.create(MainService.class).bGetUnPayOrder(), new ZhttpListener<BGetInPayOrderResult>() {
            @Override
            public void erro(Throwable error) {
                bGetUnPayOrderView.erPayOrder(error.getMessage());
            }

            @Override
            public void next(BGetInPayOrderResult result) {
                String code = result.getCode();
                // There are three outcomes. "200" passes the result to sucPayOrder. "204" is
                // treated as having no unpaid order rather than as an error, and only its msg
                // reaches onNoPayOrder. Any other code goes to erPayOrder.
                if (code.equals("200")) {
                    bGetUnPayOrderView.sucPayOrder(result);
                } else if (code.equals("204")) {
                    bGetUnPayOrderView.onNoPayOrder(result.getMsg());
                } else {
                    bGetUnPayOrderView.erPayOrder(result.getMsg());
                }
            }
        });
    }
}
