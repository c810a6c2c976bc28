/*
 * Declares the Retrofit endpoints the media model calls. Each returns an RxJava 1 Observable of
 * its result type, and no request is sent until that Observable is subscribed. Eight calls are GET
 * with query parameters, and the four POST calls are form-encoded and send their values as @Field
 * entries. Every path is relative and resolves against the base URL of the Retrofit instance that
 * builds this interface.
 */
package cn.solnevan.mediacloud.model;

import cn.solnevan.mediacloud.result.MediaAddResult;
import cn.solnevan.mediacloud.result.MediaAllResult;
import cn.solnevan.mediacloud.result.MediaDelResult;
import cn.solnevan.mediacloud.result.MediaListResult;
import cn.solnevan.mediacloud.result.MediaOrderCancelResult;
import cn.solnevan.mediacloud.result.MediaOrderResult;
import cn.solnevan.mediacloud.result.MediaPointResult;
import cn.solnevan.mediacloud.result.MediaShopCarResult;
import cn.solnevan.mediacloud.result.OrderDetailResult;
import cn.solnevan.mediacloud.result.PostMediaOrderResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MediaAllService {
//  获取所有自媒体
    @GET("commonApi/media/get_media_index")
    Observable<MediaAllResult> getMedia();
//获取自媒体详情
    @GET("commonApi/media/get_media")
    Observable<MediaListResult> MediaList(@Query("page") int page,
                                          @Query("cate_id") String category_id,
                                          @Query("package_id")String package_id);
    /**
     * Uses the same get_media path as MediaList but sends only page and keyword, so a search is
     * not narrowed by category or package.
     */
    @GET("commonApi/media/get_media")
    Observable<MediaListResult> MediaListSearch(@Query("page") int page,
                                                @Query("keyword") String keyword);
//  购物车明细
    @GET("commonApi/media/get_media_select")
    Observable<MediaShopCarResult> getShopCarDTl();
//  单个加入购物车
    @FormUrlEncoded
    @POST("commonApi/media/add_media_select")
    Observable<MediaAddResult> addMedia(@Field("media_id") String media_id,
                                        @Field("point_id") String point_id);
//   自媒体选择的专业
    @GET("commonApi/media/get_my_point")
    Observable<MediaPointResult> mediaPoint(@Query("page") int page);
//    包月加入购物车
    @FormUrlEncoded
    @POST("commonApi/media/add_media_order")
    Observable<PostMediaOrderResult> postMediaOrderPakage(@Field("package_id") String package_id);
//    添加免费同步订单
    @GET("commonApi/media/add_free_media_order")
    Observable<MediaDelResult> addFreeMediaOrder();

//    我的同步
    @GET("commonApi/media/my_media_sync")
    Observable<MediaOrderResult> mediaOrder(@Query("page") int page);

    /**
     * Pages through one sync's detail, sending sync_id and type as query values alongside page.
     */
    @GET("commonApi/media/media_sync_detail")
    Observable<OrderDetailResult> orderDetail(@Query("sync_id") String sync_id,
                                              @Query("page") int page,
                                            @Query("type") String type);

    @FormUrlEncoded
    @POST("commonApi/media/cancle_order")
    Observable<MediaOrderCancelResult> cancelOrder(@Field("order_id") String order_id);

//   删除自媒体加入购物车
    @FormUrlEncoded
    @POST("commonApi/media/del_media_select")
    Observable<MediaDelResult> mediaDel(@Field("media_id") String media_id);





}
