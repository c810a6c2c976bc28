/*
 * Declares a Retrofit service in which each method maps to one HTTP endpoint: mutual lists,
 * subscriptions, group messages and rankings, promotion ("spread"), topics, user labels, authors,
 * sharing and interest lists. Retrofit generates the implementation, and each call returns an
 * RxJava 1 Observable that emits the response parsed into the named result type. GET methods send
 * their arguments as URL query parameters. Methods marked @FormUrlEncoded with @POST send them as
 * form fields in the request body. The paths are relative, so they resolve against the base URL of
 * the Retrofit instance that creates the service, and no state is shared between calls.
 */
package cn.solnevan.airport.model;

import cn.solnevan.airport.result.AddLabelResult;
import cn.solnevan.airport.result.AddSubscribeResult;
import cn.solnevan.airport.result.AddgroupMsgResult;
import cn.solnevan.airport.result.AllGroupAtResult;
import cn.solnevan.airport.result.DeleteGMsgResult;
import cn.solnevan.airport.result.DeleteLabelResult;
import cn.solnevan.airport.result.GetAutorResult;
import cn.solnevan.airport.result.GetMylabelResult;
import cn.solnevan.airport.result.GroupHotMsgResult;
import cn.solnevan.airport.result.GroupMsgResult;
import cn.solnevan.airport.result.InterestListResult;
import cn.solnevan.airport.result.KickOutResult;
import cn.solnevan.airport.result.ModifySubPrice;
import cn.solnevan.airport.result.MutualResult;
import cn.solnevan.airport.result.PromoteAllResult;
import cn.solnevan.airport.result.RankingResult;
import cn.solnevan.airport.result.RecomFollwResult;
import cn.solnevan.airport.result.ShareContantResult;
import cn.solnevan.airport.result.SpreadResult;
import cn.solnevan.airport.result.TopicNumResult;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.airport.result.UserLabelLikeResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

interface MutualService {
    //互选列表
    @GET("commonApi/users/my_mutual")
    Observable<MutualResult> getMyMutual(@Query("page") int page);

    //创建订阅
    @FormUrlEncoded
    @POST("commonApi/subscribe/add_subscribe")
    Observable<AddSubscribeResult> addSubscribe(@Field("sub_uid") String sub_uid,
                                                @Field("sub_type") String sub_type);

    //群列表
    @GET("commonApi/group/get_group_msg")
    Observable<GroupMsgResult> getGroupMsg(@Query("group_id") String group_id,
                                           @Query("page") int page);

    //群排行榜
    @GET("commonApi/group/get_group_user_ranking")
    Observable<RankingResult> rangking(@Query("group_id") String group_id);

    //群热门消息
    @GET("commonApi/group/get_group_hot_msg")
    Observable<GroupHotMsgResult> grouphotmsg(@Query("group_id") String group_id);

    //修改订阅价格
    @FormUrlEncoded
    @POST("commonApi/subscribe/up_subscribe_price")
    Observable<ModifySubPrice> modifySub(@Field("subscribe_price") String subscribe_price);

    //推广 部分推广
    @FormUrlEncoded
    @POST("airport/spread/spread")
    Observable<SpreadResult> spread(@Field("spread_type") String spread_type,
                                    @Field("spread_id") String spread_id,
                                    @Field("type") String type,
                                    @Field("cate_ids") String cate_ids,
                                    @Field("sex") String sex,
                                    @Field("province_ids") String province_ids,
                                    @Field("num") int num);


    //兼职单 推广
    @FormUrlEncoded
    @POST("airport/spread/spread")
    Observable<SpreadResult> spreadjldn(@Field("spread_type") String spread_type,
                                        @Field("spread_id") String spread_id,
                                        @Field("type") String type,
                                        @Field("num") int num);

    //全部推广
    @GET("airport/spread/get_spread_data")
    Observable<PromoteAllResult> getAllPro(@Query("type") String type);

    //群聊发表
    @FormUrlEncoded
    @POST("commonApi/group/add_group_msg")
    Observable<AddgroupMsgResult> addGroupMsg(@Field("group_id") String group_id,
                                              @Field("content") String content,
                                              @Field("p_id") String p_id);

    //删除群消息
    @FormUrlEncoded
    @POST("commonApi/group/del_group_msg")
    Observable<DeleteGMsgResult> deleteMsg(@Field("msg_id") String msg_id);

    //踢出群
    @GET("commonApi/group/out_group")
    Observable<KickOutResult> kickout(@Query("group_id") String group_id,
                                      @Query("uid") String uid,
                                      @Query("user_type") String user_type);

    //话题人数统计
    @GET("airport/topic/get_topic_num")
    Observable<TopicNumResult> getTopicnum(@Query("topic_id") String topic_id,
                                           @Query("type") String type);

    //获取话题列表
    @GET("airport/topic/get_topics")
    Observable<TopiceNameResult> getTopicName(@Query("keyword") String keyword,
                                              @Query("type") String type,
                                              @Query("page") int page,
                                              @Query("show_type") String show_type);

    //主页推荐关注列表
    @GET("commonApi/group/recommend_follow")
    Observable<RecomFollwResult> recomfollow(@Query("group_id") String group_id);

    //增加标签
    @FormUrlEncoded
    @POST("commonApi/label/add_user_label")
    Observable<AddLabelResult> addlabel(@Field("name") String name);

    //标签点赞
    @FormUrlEncoded
    @POST("commonApi/label/add_label_like")
    Observable<UserLabelLikeResult> labelLike(@Field("user_label_id") String user_label_id);

    //标签删除
    @FormUrlEncoded
    @POST("commonApi/label/del_user_label")
    Observable<DeleteLabelResult> deletelabel(@Field("user_label_id") String user_label_id);

    //我的标签
    @GET("commonApi/label/get_user_label")
    Observable<GetMylabelResult> getUserLabel(@Query("uid") String user_id,
                                              @Query("type") String type);

    //推荐一帮作者
    @GET("airport/course/get_author")
    Observable<GetAutorResult> getAutor(@Query("type") String type, @Query("page") int page);


    //批量分享消息
    @FormUrlEncoded
    @POST("commonApi/share/share_content")
    Observable<ShareContantResult> shareContant(@Field("share_type") String share_type,
                                                @Field("share_id") String share_id);

    //分享 关注所有
    @FormUrlEncoded
    @POST("commonApi/users/users_follow")
    Observable<AllGroupAtResult> allGroupAttention(@Field("follow_uid_type") String follow_uid_type);

    //感兴趣列表
    @GET("commonApi/interest/get_interest_user")
    Observable<InterestListResult> getInterestList(@Query("uid") String uid,
                                                   @Query("user_type") String user_type,
                                                   @Query("page") int page);
}
