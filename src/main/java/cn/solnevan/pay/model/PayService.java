package cn.solnevan.pay.model;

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

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 支付
 */

public interface PayService {
    //支付获取支付单号
    @GET("commonApi/wallet/get_recharge_pay_sn")
    Observable<PaySnResult> PaysnCode(@Query("recharge_money") Double recharge_money, @Query("type") String type);

    //获取充值页面的金额列表
    @GET("commonApi/wallet/get_recharge_moneys")
    Observable<GetRechargeResult> GetRechargeMoney();

    //我的钱包
    @GET("commonApi/wallet/my_wallet")
    Observable<MyWalletResult> MyWallet();

    //我的余额明细
    @GET("commonApi/wallet/my_balance_log")
    Observable<MyBalanceLogRESULT> MyBalanceLog(@Query("page") int page, @Query("type") String change_type);

    //提现
    @GET("commonApi/wallet/add_withdraw")
    Observable<WithdrawalsResult> Withdrawals(@Query("money") int money, @Query("ali_account") String ali_account,
                                              @Query("type") String type, @Query("user_name") String user_name);

    //提现记录
    @GET("commonApi/wallet/my_withdraw_log")
    Observable<WithdrawalsLogResult> WithdrawalsLog(@Query("page") int page);

    //发票列表
    @GET("commonApi/wallet/get_invoice_list")
    Observable<InvolicedLogResult> InvoiceList(@Query("page") int page);

    //申请发票
    @GET("commonApi/wallet/push_invoice")
    Observable<PushInvoiceResult> PushInvoice(@Query("pay_sn") String pay_sn, @Query("type") String type, @Query("taitou") String taitou,
                                              @Query("tax_number") String tax_number, @Query("email") String email, @Query("remarks") String remarks,
                                              @Query("address_phone") String address_phone, @Query("bnak") String bnak);

    //钱包发票记录
    @GET("commonApi/wallet/get_involiced_log")
    Observable<InvolicedLogResult> GetInvolicedLog(@Query("page") int page);

    //获取支付宝的支付信息
    @GET("commonApi/pay/get_pay_data")
    Observable<AliPayResult> getAliPayType(@Query("pay_sn") String pay_sn, @Query("pay_type") String paytype);

    //获取微信的支付信息
    @GET("commonApi/pay/get_pay_data")
    Observable<WxPayResult> getWxPayType(@Query("pay_sn") String pay_sn, @Query("pay_type") String paytype);

   //获取余额支付的信息
    @GET("commonApi/pay/get_pay_data")
    Observable<BalanceResult> getYuEPayType(@Query("pay_sn") String pay_sn, @Query("pay_type") String paytype);
}
