/*
 * Declares the Retrofit endpoints for team-work collaboration and for project listings, label
 * subscriptions and project favourites. The collaboration endpoints cover listing, detail,
 * publishing, editing, joining, members, drafts, rewards, stopping and deleting. Every path is
 * relative under commonApi, so it resolves against whatever base URL the Retrofit client was built
 * with. GET methods carry their arguments as @Query pairs in the URL. Methods marked
 * @FormUrlEncoded send their @Field pairs as a form-encoded POST body. Each method returns an
 * RxJava 1 Observable of its own result type. The interface holds no state, and paging depends
 * only on the page value the caller passes.
 */
package cn.solnevan.airport.model;

import cn.solnevan.airport.result.AddCoorResult;
import cn.solnevan.airport.result.AirCoorAllResult;
import cn.solnevan.airport.result.AirCoorCollectResult;
import cn.solnevan.airport.result.CancelSubLabResult;
import cn.solnevan.airport.result.CoorDetailResult;
import cn.solnevan.airport.result.CoorLabelDeatailResult;
import cn.solnevan.airport.result.CoorNoticeResult;
import cn.solnevan.airport.result.CoorSubLabelResult;
import cn.solnevan.airport.result.CreateCoorGroupResult;
import cn.solnevan.airport.result.DeleteCoorResult;
import cn.solnevan.airport.result.GetCoorLabelResult;
import cn.solnevan.airport.result.GetCoorPerResult;
import cn.solnevan.airport.result.GetCoorTagResult;
import cn.solnevan.airport.result.GetProSubResult;
import cn.solnevan.airport.result.JoinCoorResult;
import cn.solnevan.airport.result.ModifyCoorResult;
import cn.solnevan.airport.result.MyCollectCoorResult;
import cn.solnevan.airport.result.MyCoorResult;
import cn.solnevan.airport.result.MySubLabelResult;
import cn.solnevan.airport.result.OpenSubResult;
import cn.solnevan.airport.result.ProCollectResult;
import cn.solnevan.airport.result.ProjectResult;
import cn.solnevan.airport.result.RemoveCoorPerResult;
import cn.solnevan.airport.result.RewardAmountResult;
import cn.solnevan.airport.result.SubmissionCoorResult;
import cn.solnevan.airport.result.TerminateCoorResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CoorService {

    //项目列表
    @GET("commonApi/project/index")
    Observable<ProjectResult> proHome(@Query("page")int page
            ,@Query("type")String type
            ,@Query("area_code")String area_code
            ,@Query("label_id")String label_id
            ,@Query("keyword")String keyword);


    //我的协作
    @GET("commonApi/teamWork/my_team_work")
    Observable<MyCoorResult> MyCoor(@Query("page")int page, @Query("type")String type);



    //协作公告
    @GET("commonApi/teamWork/get_team_work_notices")
    Observable<CoorNoticeResult> CoorNotice(@Query("page")int page);


    //所有协作
    @GET("commonApi/teamWork/get_team_works")
    Observable<AirCoorAllResult> AirCoorAll(@Query("page")int page
            , @Query("keyword")String keyword
            , @Query("cate_id")String cate_id
            , @Query("tags_id")String tags_id
            , @Query("select_type")String select_type
            , @Query("uid")String uid
            , @Query("user_type")String user_type);


    //收藏空港外协
    @FormUrlEncoded
    @POST("commonApi/teamWork/team_work_collect")
    Observable<AirCoorCollectResult> AirCollect(@Field("work_id")String work_id);


    //空港外协分类
    @GET("commonApi/teamWork/get_team_work_tags")
    Observable<GetCoorTagResult> GetCoorTag();


    //空港外协详情
    @GET("commonApi/teamWork/team_work_detail")
    Observable<CoorDetailResult> CoorDetail(@Query("work_id")String work_id);

    //我收藏的
    @GET("commonApi/teamWork/my_collect_team_work")
    Observable<MyCollectCoorResult> MyCollectCoor(@Query("page")int page,@Query("type")String type);

    //发布协作
    @FormUrlEncoded
    @POST("commonApi/teamWork/add_team_work")
    Observable<AddCoorResult> AddCoor(@Field("name")String name,
                                      @Field("num")String num,
                                      @Field("cate_id")String cate_id,
                                      @Field("signup_end_time")String signup_end_time,
                                      @Field("end_time")String end_time,
                                      @Field("budget_amount")String budget_amount,
                                      @Field("email")String email,
                                      @Field("tags_id")String tags_id,
                                      @Field("content")String content);

    //获取协作人员
    @GET("commonApi/teamWork/get_team_work_users")
    Observable<GetCoorPerResult> GetCoorPer(@Query("work_id")String work_id, @Query("status")String status);

    //加入协作
    @FormUrlEncoded
    @POST("commonApi/teamWork/join_team_work")
    Observable<JoinCoorResult> JoinCoor(@Field("work_id")String work_id);


    //市场工位 协作谈群聊
    @FormUrlEncoded
    @POST("commonApi/teamWork/create_team_work_group")
    Observable<CreateCoorGroupResult> CreateCoorGroup(@Field("work_id")String work_id, @Field("status")String status);


    //移除协作人员
    @GET("commonApi/teamWork/remove_team_work_users")
    Observable<RemoveCoorPerResult> RemoveCoorPer(@Query("work_users_id")String teamUserId);


    //提交协作稿
    @FormUrlEncoded
    @POST("commonApi/teamWork/submit_draft")
    Observable<SubmissionCoorResult> SubmitCoor(@Field("work_id")String work_id, @Field("draft_img")String draft_img,
                                                @Field("remark")String remark);

    /**
     * Posts to the same submit_draft endpoint as SubmitCoor but without the draft_img field,
     * sending only work_id and remark, for a submission that carries no draft image. Both variants
     * decode into SubmissionCoorResult, so callers handle the response the same way whichever
     * variant was used. The rewardAmount method below also takes a single work_users_datas string.
     * The caller must therefore put any per-member data into that one string before the call,
     * because this interface does no encoding of its own.
     */
    @FormUrlEncoded
    @POST("commonApi/teamWork/submit_draft")
    Observable<SubmissionCoorResult> SubmitCoorfw(@Field("work_id")String work_id, @Field("remark")String remark);

    //确认协作成功，给定协作金额
    @FormUrlEncoded
    @POST("commonApi/teamWork/set_reward_amount")
    Observable<RewardAmountResult> rewardAmount(@Field("work_id")String work_id, @Field("work_users_datas")String
            work_users_datas);


    //终止协作
    @FormUrlEncoded
    @POST("commonApi/teamWork/stop_team_work")
    Observable<TerminateCoorResult> TerminateCoor(@Field("work_id")String work_id);


    //删除协作
    @FormUrlEncoded
    @POST("commonApi/teamWork/del_team_work")
    Observable<DeleteCoorResult> deletteTeamWork(@Field("work_id")String work_id);


    //订阅页面
    @GET("commonApi/project/get_subscribe")
    Observable<GetProSubResult> getProSub();


    //已设置订阅的标签
    @GET("commonApi/project/my_subscribe_label")
    Observable<MySubLabelResult> mySubLabel();

    //取消订阅标签
    @GET("commonApi/project/cancel_subscribe_label")
    Observable<CancelSubLabResult> cancelSubLabel(@Query("label_id")String label_id);

    //添加订阅标签
    @GET("commonApi/project/subscribe_label")
    Observable<CoorSubLabelResult> subLabel(@Query("label_id")String label_id);

    //项目收藏
    @FormUrlEncoded
    @POST("commonApi/project/project_collect")
    Observable<ProCollectResult> proCollect(@Field("project_id")String project_id);


    //服务订阅设置
    @GET("commonApi/project/open_subscribe")
    Observable<OpenSubResult> openSub();


    //修改协作信息
    @FormUrlEncoded
    @POST("commonApi/teamWork/update_team_work")
    Observable<ModifyCoorResult> modifycoor(@Field("work_id")String work_id,
                                            @Field("name")String name,
                                            @Field("num")String num,
                                            @Field("cate_id")String cate_id,
                                            @Field("signup_end_time")String signup_end_time,
                                            @Field("end_time")String end_time,
                                            @Field("budget_amount")String budget_amount,
                                            @Field("email")String email,
                                            @Field("tags_id")String tags_id,
                                            @Field("content")String content);


    //标签列表
    @GET("commonApi/project/get_labels")
    Observable<GetCoorLabelResult> getLabels(@Query("type")String type,@Query("keyword")String keyword,@Query("page")int
            page,@Query("cate_id")String cate_id);


    //标签详情
    @GET("commonApi/project/get_label_info")
    Observable<CoorLabelDeatailResult> getLabelInfo(@Query("label_id")String label_id);




}
