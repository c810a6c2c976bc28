/*
 * Wraps each wallet, invoice and pay-data request of PayService in an asynchronous call and turns
 * the reply into a callback on a view interface. Every public method builds an Observable from the
 * shared payService and hands it to ZhttpClient.call with an anonymous ZhttpListener. It keeps no
 * state beyond that service. The listener's erro method gets transport failures and forwards only
 * the throwable's message, while next gets the parsed result and branches on its string code. The
 * wallet and invoice methods split the code three ways: 200 is success, 204 is no data and
 * anything else is an error. The four pay-data methods only tell 200 apart from everything else.
 */
package cn.solnevan.pay.model;

import cn.solnevan.net.ServerFactory;
import cn.solnevan.net.ZhttpClient;
import cn.solnevan.net.ZhttpListener;
import cn.solnevan.pay.result.AliPayResult;
import cn.solnevan.pay.result.BalanceResult;
import cn.solnevan.pay.result.GetRechargeResult;
import cn.solnevan.pay.result.InvolicedLogResult;
import cn.solnevan.pay.result.MyBalanceLogRESULT;
import cn.solnevan.pay.result.MyWalletResult;
import cn.solnevan.pay.result.PaySnResult;
import cn.solnevan.pay.result.PushInvoiceResult;
import cn.solnevan.pay.result.WithdrawalsLogResult;
import cn.solnevan.pay.result.WithdrawalsResult;
import cn.solnevan.pay.result.WxPayResult;
import cn.solnevan.pay.view.AliPayView;
import cn.solnevan.pay.view.BalancePayView;
import cn.solnevan.pay.view.GetInvolicedLogView;
import cn.solnevan.pay.view.GetRechargeView;
import cn.solnevan.pay.view.InvoiceListView;
import cn.solnevan.pay.view.MyBalanceLogView;
import cn.solnevan.pay.view.MyWalletView;
import cn.solnevan.pay.view.PaySnView;
import cn.solnevan.pay.view.PushInvoiceView;
import cn.solnevan.pay.view.WithdrawalsLogView;
import cn.solnevan.pay.view.WithdrawalsView;
import cn.solnevan.pay.view.WxPayView;

public class PayModel {
    /**
     * Built once per PayModel from the PayService interface. Every method below shares it, so each
     * request uses the paths and query names declared there.
     */
    PayService payService = ServerFactory.create(PayService.class);

    /**
     * Requests a payment serial for a recharge. recharge_money and type go out as the
     * recharge_money and type query parameters of a GET. Because recharge_money is a boxed Double,
     * it may be null, and Retrofit leaves a null query value out of the URL.
     */
    public void PaySnCode(Double recharge_money, String type, final PaySnView paySnView){
        ZhttpClient.call(payService.PaysnCode(recharge_money,type), new ZhttpListener<PaySnResult>() {
            // Runs when the request itself fails, not when the server answers with an error code.
            // The view sees only the throwable's message, which getMessage may return as null.
            @Override
            public void erro(Throwable e) {
                //网络异常时的提示
                paySnView.onPaySnError(e.getMessage());
            }

            @Override
            public void next(PaySnResult paySnResult) {
                //获取请求成功的结果
                String code = paySnResult.getCode();
                // Codes are compared as strings. For example, code 200 goes to onPaySnSuccess, 204
                // goes to the empty-data path, and 500 falls to the last branch and shows the
                // server's msg text.
                if (code.equals("200")) {
                    paySnView.onPaySnSuccess(paySnResult);
                } else if (code.equals("204")) {
                    paySnView.onNoPayData();
                } else {
                    paySnView.onPaySnError(paySnResult.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the recharge amount list with no query parameters. It follows the same three-way
     * code split as PaySnCode but uses GetRechargeView callbacks.
     */
    public void GetRechargeMoney(final GetRechargeView paySnView){
        ZhttpClient.call(payService.GetRechargeMoney(), new ZhttpListener<GetRechargeResult>() {
            @Override
            public void erro(Throwable e) {
                //网络异常时的提示
                paySnView.onRechargeError(e.getMessage());
            }

            @Override
            public void next(GetRechargeResult paySnResult) {
                //获取请求成功的结果
                String code = paySnResult.getCode();
                if (code.equals("200")) {
                    paySnView.onRechargeSuccess(paySnResult);
                } else if (code.equals("204")) {
                    paySnView.onNoPayData();
                } else {
                    paySnView.onRechargeError(paySnResult.getMsg());
                }
            }
        });
    }

    /**
     * Loads the wallet summary. A 204 reply is reported as onNoPayData instead of as an error, so
     * the view must handle the empty case on its own.
     */
    public void GetMyWallet(final MyWalletView myWalletView){
        ZhttpClient.call(payService.MyWallet(), new ZhttpListener<MyWalletResult>() {
            @Override
            public void erro(Throwable e) {
                //网络异常时的提示
                myWalletView.onMyWalletError(e.getMessage());
            }

            @Override
            public void next(MyWalletResult myWalletResult) {
                //获取请求成功的结果
                String code = myWalletResult.getCode();
                if (code.equals("200")) {
                    myWalletView.onMyWalletSuccess(myWalletResult);
                } else if (code.equals("204")) {
                    myWalletView.onNoPayData();
                } else {
                    myWalletView.onMyWalletError(myWalletResult.getMsg());
                }
            }
        });
    }

    /**
     * Pages through the balance log. change_type is sent under the query name type. page is passed
     * on unchanged, so the caller must supply whatever numbering the server expects.
     */
    public void MyBalanceLog(int page, String change_type, final MyBalanceLogView myBalanceLogView){
        ZhttpClient.call(payService.MyBalanceLog(page,change_type), new ZhttpListener<MyBalanceLogRESULT>() {
            @Override
            public void erro(Throwable e) {
                //网络异常时的提示
                myBalanceLogView.onMyBalanceLogError(e.getMessage());
            }

            @Override
            public void next(MyBalanceLogRESULT myBalanceLogRESULT) {
                //获取请求成功的结果
                String code = myBalanceLogRESULT.getCode();
                if (code.equals("200")) {
                    myBalanceLogView.onMyBalanceLogSuccess(myBalanceLogRESULT);
                } else if (code.equals("204")) {
                    myBalanceLogView.onNoPayData();
                } else {
                    myBalanceLogView.onMyBalanceLogError(myBalanceLogRESULT.getMsg());
                }
            }
        });
    }

    /**
     * Submits a withdrawal as a GET, with every field in the query string. Arguments are forwarded
     * by position and aliPay becomes the type parameter. Swapping two String arguments at a call
     * site would silently send each value under the other's name.
     */
    public void Withdrawals(int money, String ali_account, String aliPay, String user_name, final WithdrawalsView withdrawalsView){
        ZhttpClient.call(payService.Withdrawals(money,ali_account,aliPay,user_name), new ZhttpListener<WithdrawalsResult>() {
            @Override
            public void erro(Throwable e) {
                //网络异常时的提示
                withdrawalsView.onWithdrawalsError(e.getMessage());
            }

            @Override
            public void next(WithdrawalsResult withdrawalsResult) {
                //获取请求成功的结果
                String code = withdrawalsResult.getCode();
                if (code.equals("200")) {
                    withdrawalsView.onWithdrawalsSuccess(withdrawalsResult);
                } else if (code.equals("204")) {
                    withdrawalsView.onNoPayData();
                } else {
                    withdrawalsView.onWithdrawalsError(withdrawalsResult.getMsg());
                }
            }
        });
    }

    /**
     * Same page-only request shape as MyBalanceLog, aimed at the withdrawal log endpoint, with its
     * own success and error callbacks.
     */
    public void WithdrawalsLog(int page, final WithdrawalsLogView withdrawalsLogView){
        ZhttpClient.call(payService.WithdrawalsLog(page), new ZhttpListener<WithdrawalsLogResult>() {
            @Override
            public void erro(Throwable e) {
                //网络异常时的提示
                withdrawalsLogView.onWithdrawalsLogError(e.getMessage());
            }

            @Override
            public void next(WithdrawalsLogResult withdrawalsLogResult) {
                //获取请求成功的结果
                String code = withdrawalsLogResult.getCode();
                if (code.equals("200")) {
                    withdrawalsLogView.onWithdrawalsLogSuccess(withdrawalsLogResult);
                } else if (code.equals("204")) {
                    withdrawalsLogView.onNoPayData();
                } else {
                    withdrawalsLogView.onWithdrawalsLogError(withdrawalsLogResult.getMsg());
                }
            }
        });
    }

    /**
     * Parses the invoice list reply as InvolicedLogResult, the same result type GetInvolicedLog
     * uses for a different endpoint. Any change to that type's fields affects both views.
     */
    public void InvoiceList(int page, final InvoiceListView invoiceListView){
        ZhttpClient.call(payService.InvoiceList(page), new ZhttpListener<InvolicedLogResult>() {
            @Override
            public void erro(Throwable e) {
                //网络异常时的提示
                invoiceListView.onInvoiceListError(e.getMessage());
            }

            @Override
            public void next(InvolicedLogResult invoiceListResult) {
                //获取请求成功的结果
                String code = invoiceListResult.getCode();
                if (code.equals("200")) {
                    invoiceListView.onInvoiceListSuccess(invoiceListResult);
                } else if (code.equals("204")) {
                    invoiceListView.onNoPayData();
                } else {
                    invoiceListView.onInvoiceListError(invoiceListResult.getMsg());
                }
            }
        });
    }

    /**
     * Applies for an invoice. The eight strings are passed by position to PayService.PushInvoice,
     * whose query names follow the same order, ending with bnak. The reply is checked only by its
     * code.
     */
    public void PushInvoice(final String pay_sn, String type, String taitou, String tax_number, String email, String remarks, String address_phone,
                            String bnak, final PushInvoiceView pushInvoiceView){
        ZhttpClient.call(payService.PushInvoice(pay_sn,type,taitou,tax_number,email,remarks,address_phone,bnak), new ZhttpListener<PushInvoiceResult>() {
            @Override
            public void erro(Throwable e) {
                //网络异常时的提示
                pushInvoiceView.pushInvoiceError(e.getMessage());
            }

            @Override
            public void next(PushInvoiceResult pushInvoiceResult) {
                //获取请求成功的结果
                String code = pushInvoiceResult.getCode();
                if (code.equals("200")) {
                    pushInvoiceView.pushInvoiceSuccess(pushInvoiceResult);
                } else if (code.equals("204")) {
                    pushInvoiceView.onNoPayData();
                } else {
                    pushInvoiceView.pushInvoiceError(pushInvoiceResult.getMsg());
                }
            }
        });
    }

    public void GetInvolicedLog(int page, final GetInvolicedLogView getInvolicedLogView){
        ZhttpClient.call(payService.GetInvolicedLog(page), new ZhttpListener<InvolicedLogResult>() {
            @Override
            public void erro(Throwable e) {
                //网络异常时的提示
                getInvolicedLogView.getInvolicedLogError(e.getMessage());
            }

            @Override
            public void next(InvolicedLogResult involicedLogResult) {
                //获取请求成功的结果
                String code = involicedLogResult.getCode();
                if (code.equals("200")) {
                    getInvolicedLogView.getInvolicedLogSuccess(involicedLogResult);
                } else if (code.equals("204")) {
                    getInvolicedLogView.onNoPayData();
                } else {
                    getInvolicedLogView.getInvolicedLogError(involicedLogResult.getMsg());
                }
            }
        });
    }

    /**
     * Asks the get_pay_data endpoint for Alipay data, sending paytype as pay_type. getWxPay and
     * getBalance call the same URL, and only the result class used for parsing differs.
     */
    public void getAliPay(String pay_sn, String paytype, final AliPayView aliPayView){
        ZhttpClient.call(payService.getAliPayType(pay_sn,paytype), new ZhttpListener<AliPayResult>() {
            @Override
            public void erro(Throwable e) {
                aliPayView.onErrorAli(e.getMessage());
            }

            @Override
            public void next(AliPayResult result) {
                // There is no 204 branch here, unlike the wallet methods. Any code other than 200,
                // including 204, is reported through onErrorAli with the server's msg.
                if (result.getCode().equals("200")) {
                    aliPayView.onSuccessAli(result);
                } else {
                    aliPayView.onErrorAli(result.getMsg());
                }
            }
        });
    }

    /**
     * Same request as getAliPay but parsed as WxPayResult. Because the URL is shared, the paytype
     * the caller passes is the only thing in the request that differs from the other pay-data
     * methods.
     */
    public void getWxPay(String pay_sn, String paytype, final WxPayView vxPayView){
        ZhttpClient.call(payService.getWxPayType(pay_sn,paytype), new ZhttpListener<WxPayResult>() {
            @Override
            public void erro(Throwable e) {
                vxPayView.onErrorWx(e.getMessage());
            }

            @Override
            public void next(WxPayResult result) {
                // As in getAliPay, a 204 reply is treated as an error and goes to onErrorWx.
                if (result.getCode().equals("200")) {
                    vxPayView.onSuccessWx(result);
                } else {
                    vxPayView.onErrorWx(result.getMsg());
                }
            }
        });
    }

    /**
     * Sends a balance-payment request to get_pay_data through getYuEPayType and parses the reply
     * as BalanceResult.
     */
    public void getBalance(String pay_sn, String paytype, final BalancePayView balancePayView){
        ZhttpClient.call(payService.getYuEPayType(pay_sn,paytype), new ZhttpListener<BalanceResult>() {
            @Override
            public void erro(Throwable e) {
                balancePayView.onErrorBalance(e.getMessage());
            }

            @Override
            public void next(BalanceResult result) {
                if (result.getCode().equals("200")) {
                    balancePayView.onSucBalance(result);
                } else {
                    balancePayView.onErrorBalance(result.getMsg());
                }
            }
        });
    }

    /**
     * Takes exactly the same path as getBalance, with the same getYuEPayType call and the same
     * BalancePayView callbacks. Both report success through onSucBalance and failures through
     * onErrorBalance.
     */
    public void getpt(String pay_sn, String paytype, final BalancePayView balancePayView){
        ZhttpClient.call(payService.getYuEPayType(pay_sn,paytype), new ZhttpListener<BalanceResult>() {
            @Override
            public void erro(Throwable e) {
                balancePayView.onErrorBalance(e.getMessage());
            }

            @Override
            public void next(BalanceResult result) {
                // As in getBalance, only 200 counts as success. A 204 reply is passed to
                // onErrorBalance along with the server's msg.
                if (result.getCode().equals("200")) {
                    balancePayView.onSucBalance(result);
                } else {
                    balancePayView.onErrorBalance(result.getMsg());
                }
            }
        });
    }
}
