/*
 * Declares the Retrofit endpoints used by the "my" screens: user and company profile data, works
 * and collections, follows, subscriptions, groups, grades and tasks, wallet and income,
 * agreements, reminders, services, photos and logout. Each method maps to one relative GET or POST
 * path, which Retrofit resolves against the base URL of the instance that creates this service.
 * @Query values go into the URL query string, and @Field values go into a form body, which needs
 * @FormUrlEncoded on that method. Each call returns an RxJava Observable of a result type; with
 * Retrofit's RxJava adapter the request runs only when that Observable is subscribed.
 */
package cn.solnevan.my.model;

import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.main.result.GetResumeCardResult;
import cn.solnevan.my.result.AgreementResult;
import cn.solnevan.my.result.AllGradeResult;
import cn.solnevan.my.result.AssistantSettingResult;
import cn.solnevan.my.result.BMyDetailInfoResult;
import cn.solnevan.my.result.BMySimpleInfoResult;
import cn.solnevan.my.result.CommentDetailResult;
import cn.solnevan.my.result.FollowResult;
import cn.solnevan.my.result.GetIdentityExResult;
import cn.solnevan.my.result.GetRechargeInResult;
import cn.solnevan.my.result.IncomeResult;
import cn.solnevan.my.result.InviteCodeResult;
import cn.solnevan.my.result.ModifySubResult;
import cn.solnevan.my.result.MyCollectPointReuslt;
import cn.solnevan.my.result.MyCollectWorkResult;
import cn.solnevan.my.result.MyCollectpostResult;
import cn.solnevan.my.result.MyDesignViewResult;
import cn.solnevan.my.result.MyFollowFunsResult;
import cn.solnevan.my.result.MyGroupResult;
import cn.solnevan.my.result.MySimpleInfoResult;
import cn.solnevan.my.result.MySubResult;
import cn.solnevan.my.result.MyWorkListResult;
import cn.solnevan.my.result.ServiceDelResult;
import cn.solnevan.my.result.ServiceOpenResult;
import cn.solnevan.my.result.ServiceResult;
import cn.solnevan.my.result.TaskResult;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.result.WalletDetailResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths are grouped by prefix: cApi and bApi paths form two sets, and commonApi paths are shared
 * by both. The same path can back two methods: myWork and otherperWork both call
 * cApi/users/my_works, and otherperWork also sends uid and user_type. IDs, types and flags are all
 * sent as strings, while page numbers are sent as int. postlogout and LoginOut are POSTs with no
 * fields, so they are not form-encoded.
 */
public interface MyService {

    /**
     * 获取我的作品列表
     *
     * @param page
     * @return
     */
    @GET("cApi/users/my_works")
    Observable<MyWorkListResult> myWork(@Query("page") int page);

    /**
     * 收藏作品
     *
     * @param page
     * @param type
     * @return
     */
    @GET("cApi/users/my_collect_works")
    Observable<MyCollectWorkResult> myCollectWork(@Query("page") int page, @Query("type") String type);

    /**
     * 作品删除
     *
     * @param works_id
     * @return
     */
    @FormUrlEncoded
    @POST("cApi/users/my_works_del")
    Observable<EmptyResult> myWorksdel(@Field("works_id") String works_id);

    /**
     * 收藏作品删除
     *
     * @param works_id
     * @return
     */
    @FormUrlEncoded
    @POST("cApi/users/my_collect_works_del")
    Observable<EmptyResult> myCollectWorksdel(@Field("works_id") String works_id);

    /**
     * 收藏比赛列表
     *
     * @param page
     * @param type
     * @return
     */
    @GET("cApi/users/my_collect_match")
    Observable<MyCollectpostResult> getcollect_match(@Query("page") int page, @Query("type") String type);

    /**
     * 其他人看我的作品列表
     *
     * @param page
     * @param uid       用户id
     * @param user_type 用户类型
     * @return
     */
    @GET("cApi/users/my_works")
    Observable<MyWorkListResult> otherperWork(@Query("page") int page, @Query("uid") String uid, @Query("user_type") String user_type);

    /**
     * 关注用户，取消关注
     *
     * @param follow_uid
     * @param follow_type
     * @return
     */
    @POST("commonApi/users/user_follow")
    @FormUrlEncoded
    Observable<FollowResult> postFollow(@Field("follow_uid") String follow_uid, @Field("follow_type") String follow_type);

    /**
     * 我的订阅
     *
     * @param page
     * @return
     */
    @GET("commonApi/subscribe/my_subscribe")
    Observable<MySubResult> mySub(@Query("page") int page);

    /**
     * 修改订阅信息
     *
     * @param subscribe_on
     * @return
     */
    @POST("commonApi/subscribe/up_subscribe_on")
    @FormUrlEncoded
    Observable<ModifySubResult> modifySub(@Field("subscribe_on") String subscribe_on);

    /**
     * 我的群成员信息
     *
     * @param type
     * @param page
     * @return
     */
    @GET("commonApi/group/get_my_group")
    Observable<MyGroupResult> myGroup(@Query("type") String type, @Query("page") int page);

    /**
     * 获取我被人关注、关注人方法
     *
     * @param page
     * @return
     */
    @GET("commonApi/users/my_follow_funs")
    Observable<MyFollowFunsResult> getMyfollowfuns(@Query("type") String type, @Query("page") int page);

    /**
     * 获取用户观点列表
     *
     * @param page
     * @param uid
     * @param user_type
     * @return
     */
    @GET("commonApi/users/user_view_point")
    Observable<MyDesignViewResult> getMyDesignView(@Query("page") int page, @Query("uid") String uid, @Query("user_type") String user_type);

    /**
     * 获取我收藏的观点
     *
     * @param page
     * @return
     */
    @GET("commonApi/users/my_collect_point")
    Observable<MyCollectPointReuslt> getMyCollectPoint(@Query("page") int page);

    /**
     * 获取用户等级
     *
     * @return
     */
    @GET("commonApi/grade/get_user_grade")
    Observable<UserGradeResult> userGrade();

    /**
     * 获取所有等级
     *
     * @return
     */
    @GET("commonApi/grade/get_all_grade")
    Observable<AllGradeResult> getAllGrade();

    /**
     * 积分获取规则
     */
    @GET("commonApi/grade/get_task")
    Observable<TaskResult> getTask(@Query("uid") String uid, @Query("type") String type);

    /**
     * 邀请好友注册码列表
     *
     * @return
     */
    @GET("cApi/users/my_invite_user")
    Observable<InviteCodeResult> getMyInvite();

    /**
     * 设计师认证状态信息
     *
     * @return
     */
    @GET("cApi/users/get_identity_examine")
    Observable<GetIdentityExResult> getIdentityEx();

    /**
     * 意见反馈
     *
     * @return
     */
    @FormUrlEncoded
    @POST("cApi/users/scold_my")
    Observable<EmptyResult> feedback(@Field("content") String content);

    /**
     * 充值积分入口
     *
     * @return
     */
    @GET("commonApi/wallet/get_recharge_integrals")
    Observable<GetRechargeInResult> getRechargeIn();

    /**
     * 积分记录
     */
    @GET("cApi/users/my_integral_log")
    Observable<WalletDetailResult> getIntegral();

    /**
     * 协议
     *
     * @param type
     * @return
     */
    @GET("commonApi/agreement/get_agreement")
    Observable<AgreementResult> getAgreement(@Query("type") String type);

    /**
     * 收益明细
     */
    @GET("commonApi/wallet/get_income")
    Observable<IncomeResult> getIncome();

    /**
     * 助手
     */
    @GET("commonApi/remind/get_remind_info")
    Observable<AssistantSettingResult> getRemind();

    /**
     * 改变助手信息
     */
    @FormUrlEncoded
    @POST("commonApi/remind/update_remind_info")
    Observable<EmptyResult> postRemind(@Field("type") String type, @Field("value") String value);


    /**
     * 通用 => 服务
     */
    @GET("commonApi/service/index")
    Observable<ServiceResult> getServiceIndex();

    /**
     * 通用 => 记录服务
     */
    @GET("commonApi/service/open_service")
    Observable<ServiceOpenResult> openService(@Query("service_id") String service_id);

    /**
     * 通用 => 服务详情
     */
    @GET("commonApi/service/service_detail")
    Observable<ServiceDelResult> getSerDetail(@Query("service_id") String service_id);


    /**
     * 企业后台app退出登录
     */
    @POST("bApi/company/login_out")
    Observable<EmptyResult> postlogout();

    /**
     * 背景图删除
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST(" bApi/company/delete_photo")
    Observable<EmptyResult> deleteWorkBack(@Field("id") String id);

    /**
     * 背景图上传
     *
     * @param imgs
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("bApi/company/add_image")
    Observable<EmptyResult> uploadback(@Field("imgs") String imgs, @Field("content") String content);

    /**
     * Gets the detail of one evaluation by its evalu_id. This path and addWork both use the
     * airport/works prefix, not the cApi, bApi or commonApi prefixes used elsewhere in this
     * interface.
     */
    @GET("airport/works/works_evaluate_detail")
    Observable<CommentDetailResult> getEvalueDetail(@Query("evalu_id")String evalu_id);



    /**
     * 无token，退出登录
     * @return
     */
    @POST("cApi/login/login_out")
    Observable<EmptyResult> LoginOut();

    /**
     * 我的 (求职身份): picture, name and photos
     */
    @GET("cApi/users/my_simple_info")
    Observable<MySimpleInfoResult> getMySimpleInfo();

    /**
     * 我的简历卡 (求职身份)
     */
    @GET("cApi/users/my_resume_card")
    Observable<GetResumeCardResult> getMyDetailInfo();

    /**
     * 我的 (招聘身份): picture, logo, company name and photos
     */
    @GET("bApi/company/my_simple_info")
    Observable<BMySimpleInfoResult> getBMySimpleInfo();

    /**
     * 我的企业资料 (招聘身份)
     */
    @GET("bApi/company/my_detail_info")
    Observable<BMyDetailInfoResult> getBMyDetailInfo();

    /**
     * 照片删除 (求职身份); the company side uses deleteWorkBack
     */
    @FormUrlEncoded
    @POST("cApi/users/delete_photo")
    Observable<EmptyResult> deletePhoto(@Field("id") String id);

    /**
     * 上传我的作品: pictures already uploaded (comma-joined paths) published as one work
     */
    @FormUrlEncoded
    @POST("airport/works/works_add")
    Observable<EmptyResult> addWork(@Field("title") String title, @Field("imgs") String imgs, @Field("cate_id") String cateId,
                                    @Field("is_portfolio") String isPortfolio, @Field("is_works_list") String isWorksList);
}
