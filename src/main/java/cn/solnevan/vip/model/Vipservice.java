/*
 * Retrofit interface for two GET endpoints, VIP detail and opening a VIP by id, each returned as
 * an RxJava Observable.
 */
package cn.solnevan.vip.model;

import cn.solnevan.vip.result.OpenedVipResult;
import cn.solnevan.vip.result.VipDetailResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface Vipservice {


    @GET("commonApi/vip/vip_detail")
    Observable<VipDetailResult> PaysnCode();

    @GET("commonApi/vip/open_vip")
    Observable<OpenedVipResult> OpenVip(@Query("vip_id") String vipId);
}
