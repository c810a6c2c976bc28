/*
 * Declares the server's HTTP endpoints for Retrofit. Each method maps one relative path to a call
 * whose response is converted into the named result type and delivered as an RxJava Observable.
 * The path prefixes split the calls into cApi for the job-seeker side, bApi for the company side
 * and commonApi for both, plus one recruit path for face verification. GET methods put their
 * @Query arguments in the URL, @FormUrlEncoded POSTs send @Field and @FieldMap values as a form
 * body, and the @Multipart uploads send parts. With Retrofit's RxJava adapter a request is made
 * only when its Observable is subscribed; MainModel passes each Observable to ZhttpClient.call.
 */
package cn.solnevan.main.model;

import cn.solnevan.main.result.AutoMatchNumResult;
import cn.solnevan.main.result.BAddMatchAutoResult;
import cn.solnevan.main.result.BGetInPayOrderResult;
import cn.solnevan.main.result.CancelComapnyResult;
import cn.solnevan.main.result.ColleagueResult;
import cn.solnevan.main.result.CompanyIdentifyResult;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.DelCommerceResult;
import cn.solnevan.main.result.EditCompanyResult;
import cn.solnevan.main.result.EmptyResult;
import cn.solnevan.main.result.GetBArchivesResult;
import cn.solnevan.main.result.GetCArchivesResult;
import cn.solnevan.main.result.GetCommerceResult;
import cn.solnevan.main.result.GetEditResumeResult;
import cn.solnevan.main.result.GetEducationResult;
import cn.solnevan.main.result.GetIdentityManTokenResult;
import cn.solnevan.main.result.GetInteviewProcessingResult;
import cn.solnevan.main.result.GetJobTitlesResult;
import cn.solnevan.main.result.GetMatchAutoResult;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.result.GetMatchsResult;
import cn.solnevan.main.result.GetResumeCardResult;
import cn.solnevan.main.result.GetSheHuiCodeResult;
import cn.solnevan.main.result.GetWorkDataResult;
import cn.solnevan.main.result.HotWordSearchResult;
import cn.solnevan.main.result.InputResult;
import cn.solnevan.main.result.InteviewPointResult;
import cn.solnevan.main.result.IsOpenResult;
import cn.solnevan.main.result.ModifyStatusIntervResult;
import cn.solnevan.main.result.MyComPicResult;
import cn.solnevan.main.result.MyShieldCPResult;
import cn.solnevan.main.result.MyShieldNumResult;
import cn.solnevan.main.result.PerinResult;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.result.PopwindowResult;
import cn.solnevan.main.result.PostShieldResult;
import cn.solnevan.main.result.ReceivePointResult;
import cn.solnevan.main.result.RelatedCompanyResult;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.main.result.RuleResult;
import cn.solnevan.main.result.SearchJobTitlesResult;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.result.SimpleMsgResult;
import cn.solnevan.main.result.SimpleResult;
import cn.solnevan.main.result.SubmyUserResult;
import cn.solnevan.main.result.ToBeAdminResult;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.result.Uploadcontant;
import cn.solnevan.my.result.AddCommerceResult;
import cn.solnevan.my.result.GetExamineInfoResult;
import cn.solnevan.my.result.UpFourpicBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Several methods share a path and differ only in what they send or how the reply is read.
 * upPhotot and upPhotots post the same multipart upload but convert the reply into different
 * types. modifyStatut and modifyStatus both post to up_interview_status, and the second adds
 * interview_code. postShieldCompanyID and postShieldCompanyName post to shield_company with either
 * b_id or b_name. In the multipart calls, each PartMap key becomes the part name for its
 * RequestBody, and the String file_type part is encoded by the Retrofit instance's converter.
 * receive is a POST that carries no parameters at all.
 */
public interface MainService {
    /**
     * 用户信息是否完善
     */
    @GET("commonApi/index/user_info_complete")
    Observable<CompleteResult> getComplete(@Query("type") String type);

    /**
     * 设置身份信息
     *
     * @param type c是求职 b是招聘
     */
    @GET("cApi/index/opt_type")
    Observable<PersonalCenterBean> setIdentify(@Query("type") String type);

    /**
     * 求职者档案
     */
    @GET("cApi/index/archives")
    Observable<GetCArchivesResult> getProfile();

    /**
     * 职位信息
     */
    @GET("cApi/index/opt_position")
    Observable<GetJobTitlesResult> getJobTitles(@Query("pid") String pid);

    /**
     * 完善信息 --- 提交招聘投递
     */
    @FormUrlEncoded
    @POST("cApi/index/matching_post")
    Observable<InputResult> createResume(@Field("introduce") String introduce, @Field("zid") String zid,
                                         @FieldMap Map<String, String> map, @Field("source") String source);


    /**
     * 随机职位推荐
     */
    @GET("cApi/index/matching")
    Observable<GetMatchsResult> getMatchs(@Query("job_cate_id") int jobcate);

    /**
     * 开通公司档案 -----(招聘者档案)
     */
    @GET("bApi/company/showFileCover")
    Observable<GetBArchivesResult> getBArchives();

    /**
     * 公司名片详情
     */
    @GET("bApi/company/fileCoverDetail")
    Observable<ResumeBardResult> getCompanyCard(@Query("bmatch_id") String bmatch_id);


    /**
     * 开通公司档案 ----(招聘者档案  ) 提交招聘公司档案 添加职位.
     */
    @FormUrlEncoded
    @POST("bApi/company/addFileCover")
    Observable<InputResult> createJob(@Field("zid") String zid, @FieldMap Map<String, String> map, @Field("introduce") String introduce,
                                      @Field("source") String source, @Field("encourage_point") String encouragePoint, @Field("assure_point") String assurePoint,
                                      @Field("start_time") String startTime, @Field("end_time") String endTime, @Field("recruit_num") String recruitNum);

    /**
     * Requests cApi/index/similar_matches with cid and page as query parameters; for example, cid
     * "12" and page 2 give similar_matches?cid=12&page=2. MainModel.getMatchJobData passes both
     * values through unchanged.
     */
    @GET("cApi/index/similar_matches")
    Observable<GetMatchJobDataResult> getMatchJobData(@Query("cid") String cid, @Query("page") int page);

    /**
     * 匹配人才
     *
     * @param bmatchId 匹配的职位ID
     */
    @GET("bApi/matching/selematch")
    Observable<GetMatchManDataResult> getMatchManData(@Query("bmatch_id") String bmatchId, @Query("page") int page);

    /**
     * 修改关键字提交接口
     */
    @FormUrlEncoded
    @POST("commonApi/match/update_match")
    Observable<EmptyResult> postModifyKey(@Field("type") String type, @Field("match_id") String matchId, @FieldMap Map<String, String> map);

    /**
     * 修改推荐语
     */
    @FormUrlEncoded
    @POST("commonApi/match/update_match_introduce")
    Observable<EmptyResult> postModifydesc(@Field("type") String type, @Field("match_id") String matchId, @Field("introduce") String desc);


    /**
     * 求职者获取工作信息
     */
    @GET("cApi/users/work_data")
    Observable<GetWorkDataResult> getWorkdata();

    /**
     * 求职者上传 工作详情
     */
    @FormUrlEncoded
    @POST("cApi/users/work_data_add")
    Observable<EmptyResult> postWorks(@Field("company_name") String company_name, @Field("job_name") String job_name, @Field("entry_time") String entry_time,
                                      @Field("qout_time") String qout_time, @Field("describe") String describe);

    /**
     * 修改工作接口
     */
    @FormUrlEncoded
    @POST("cApi/users/work_data_update")
    Observable<EmptyResult> ModifyWorks(@Field("company_name") String company_name, @Field("job_name") String job_name, @Field("entry_time") String entry_time,
                                        @Field("qout_time") String qout_time, @Field("work_id") String work_id, @Field("describe") String describe);

    /**
     * 删除工作
     */
    @GET("cApi/users/work_data_del")
    Observable<EmptyResult> deleteWorks(@Query("work_id") String work_id);


    /**
     * 获取教育经历
     */
    @GET("cApi/users/education_data")
    Observable<GetEducationResult> getEducation();

    /**
     * 添加教育经历
     */
    @FormUrlEncoded
    @POST("cApi/users/education_data_add")
    Observable<Uploadcontant> postEdu(@Field("school_name") String school_name, @Field("major") String major, @Field("education") String education,
                                      @Field("enter_year") String enter_year, @Field("end_year") String end_year);

    /**
     * 修改教育经历
     */
    @FormUrlEncoded
    @POST("cApi/users/education_data_update")
    Observable<EmptyResult> modifyedu(@Field("school_name") String school_name, @Field("major") String major, @Field("education") String education,
                                      @Field("enter_year") String enter_year, @Field("end_year") String end_year, @Field("education_id") String id);

    /**
     * 删除教育经历
     */
    @GET("cApi/users/education_data_del")
    Observable<EmptyResult> deleteEdu(@Query("education_id") String education_id);

    /**
     * 获取双方所有的信息
     */
    @GET("cApi/users/get_user_info")
    Observable<PerinResult> getPerin();


    /**
     * 上传头像
     */
    @Multipart
    @POST("cApi/assetApi/fileupload")
    Observable<UpLoadResult> upPhotot(@PartMap Map<String, RequestBody> file, @Part("file_type") String filetype);

    /**
     * 上传头像
     */
    @Multipart
    @POST("cApi/assetApi/fileupload")
    Observable<UpFourpicBean> upPhotots(@PartMap Map<String, RequestBody> file, @Part("file_type") String filetype);


    /**
     * 上传求职者 姓名等基本信息
     */
    @FormUrlEncoded
    @POST("cApi/users/update_user_info")
    Observable<Uploadcontant> upLoad(@Field("type") String type, @Field("value") String value);

    /**
     * 求职者 名片详情
     */
    @GET("cApi/index/resume")
    Observable<ReumecardResult> getReume(@Query("cid") String cid);

    /**
     * 社会统一信用代码
     */
    @GET("bApi/company/getRegNubCompany")
    Observable<GetSheHuiCodeResult> getSheHuiCode(@Query("register_nub") String register_nub);

    /**
     * 	提交审核图片 接口
     */
    @FormUrlEncoded
    @POST("bApi/company/companyExam")
    Observable<EmptyResult> applyCompanyIdentify(@Field("license_img") String uploadPath, @Field("register_nub") String register_nub);


    /**
     * 获取公司 审核详情展示接口
     */
    @GET("bApi/company/companyExamShow")
    Observable<CompanyIdentifyResult> getCompanyIdentifyInfo();

    /**
     * 求职者提交面试--投递
     */
    @FormUrlEncoded
    @POST("cApi/index/submit_confirm")
    Observable<SimpleMsgResult> cApply(@Field("bc_mid") String bmid, @Field("yaoqing_id") String yaoqing_id, @Field("i_start_time") String i_start_time,
                                       @Field("i_end_time") String i_end_time, @Field("interview_type") String interview_type);

    /**
     * 招聘者 发起面试接口
     */
    @FormUrlEncoded
    @POST("bApi/matching/bapple")
    Observable<SimpleMsgResult> bApply(@Field("bc_mid") String bmid, @Field("yaoqing_id") String yaoqing_id, @Field("i_start_time") String i_start_time,
                                       @Field("i_end_time") String i_end_time, @Field("interview_type") String interview_type);

    /**
     * 	成为公司管理员
     */
    @GET("bApi/colleague/to_be_admin")
    Observable<ToBeAdminResult> toBeAdmin();

    /**
     * 	我的同事列表  --   刷新
     */
    @GET("bApi/colleague/my_colleague")
    Observable<ColleagueResult> getmyColleague();

    //招聘者提交图片接口
    @FormUrlEncoded
    @POST("bApi/company/uploadCompanyOption")
    Observable<SimpleResult> upCompany(@Field("type") int integer, @Field("content") String path);


    /**
     * 求职者取消面试
     */
    @FormUrlEncoded
    @POST("cApi/index/cancle_interview")
    Observable<ModifyStatusIntervResult> modifyStatusC(@Field("apply_id") String apply_id);


    /**
     * 获取公司资料
     */
    @GET("bApi/company/companyMaterial")
    Observable<EditCompanyResult> getCompangy();


    /**
     * 查看公司档案分享进来的数据
     */
    @GET("commonApi/share/share_sj")
    Observable<ShareResult> sharesj(@Query("type") String type, @Query("type_id") String type_id);


    /**
     * 	补匹配
     */
    @FormUrlEncoded
    @POST("commonApi/match/add_match_auto")
    Observable<BAddMatchAutoResult> addBMatchAuto(@Field("match_id") String match_id, @Field("gl") String gl, @Field("start_time") String start_time,
                                                  @Field("end_time") String end_time, @Field("recruit_num") String recruit_num);


    /**
     * 	服务是否开通判断接口
     */
    @GET("commonApi/service/is_open_service")
    Observable<IsOpenResult> IsOpenService(@Query("service_type") int service_type);


    /**
     * 	补匹配人数限制
     */
    @GET("commonApi/match/get_match_auto_num")
    Observable<AutoMatchNumResult> getMatchAutoNum(@Query("auto_id") String auto_id);


    /**
     * 招聘者修改面试状态
     */
    @FormUrlEncoded
    @POST("bApi/matching/up_interview_status")
    Observable<ModifyStatusIntervResult> modifyStatut(@Field("apply_id") String apply_id, @Field("status") String status);


    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("bApi/matching/up_interview_status")
    Observable<ModifyStatusIntervResult> modifyStatus(@Field("apply_id") String apply_id, @Field("status") String status, @Field("interview_code") String interview_code);


    /**
     * 	申请添加为同事
     */
    @FormUrlEncoded
    @POST("bApi/colleague/add_user_apply")
    Observable<EmptyResult> postAdd(@Field("b_id") String b_id);


    /**
     * 同事审核
     */
    @FormUrlEncoded
    @POST("bApi/colleague/update_user_apply")
    Observable<EmptyResult> postuserApply(@Field("uid") String uid, @Field("status") String status);

    /**
     * 	同事设为管理员
     */
    @FormUrlEncoded
    @POST("bApi/colleague/transfer_admin")
    Observable<EmptyResult> Change(@Field("uid") String uid);

    /**
     * 	删除同事
     */
    @FormUrlEncoded
    @POST("bApi/colleague/del_my_colleague")
    Observable<EmptyResult> deletecoll(@Field("uid") String uid);

    /**
     * 关键字搜索
     */
    @GET("commonApi/index/get_hot_search_word")
    Observable<HotWordSearchResult> hotSearchWord(@Query("name") String name);


    /**
     * 预览接口补匹人数及价格等信息
     */
    @GET("commonApi/match/get_match_auto_info")
    Observable<GetMatchAutoResult> getMatchAuto(@Query("match_id") String match_id, @Query("type") String type, @Query("recruit_num") String recruit_num);

    /**
     * 获取规则
     */
    @GET("commonApi/index/get_integral_info")
    Observable<RuleResult> getRule();

    /**
     * 搜索要屏蔽的公司
     */
    @GET("cApi/shield/get_company")
    Observable<RelatedCompanyResult> getRelatedCompany(@Query("keyword") String str);


    /**
     * 按公司ID屏蔽
     */
    @FormUrlEncoded
    @POST("cApi/shield/shield_company")
    Observable<PostShieldResult> postShieldCompanyID(@Field("b_id") String b_id);

    /**
     * 按公司名称屏蔽
     */
    @FormUrlEncoded
    @POST("cApi/shield/shield_company")
    Observable<PostShieldResult> postShieldCompanyName(@Field("b_name") String b_name);


    /**
     * 	取消屏蔽
     */
    @FormUrlEncoded
    @POST("cApi/shield/cancle_shield_company")
    Observable<CancelComapnyResult> postCancelCompany(@Field("b_id") String b_id);

    /**
     * 	获取我屏蔽的公司
     */
    @GET("cApi/shield/my_shield_company")
    Observable<MyShieldCPResult> getMyShieldCP();


    /**
     * 	获取我屏蔽的职位和求职者的人数
     */
    @GET("cApi/shield/my_shield_num")
    Observable<MyShieldNumResult> myshieldnum();

    /**
    * 	接收积分接口
    */
    @POST("commonApi/index/receive_points")
    Observable<ReceivePointResult> receive();


    /**
     * 搜索工作名称
     */
    @FormUrlEncoded
    @POST("CApi/Index/search")
    Observable<SearchJobTitlesResult> searchJobTitles(@Field("keyword") String keyword);


    /**
     * 删除电子名片
     */
    @FormUrlEncoded
    @POST("bApi/company/del_e_commerce")
    Observable<DelCommerceResult> delCommerce(@Field("com_id") String cid);


    /**
     * 添加修改电子名片
     */
    @FormUrlEncoded
    @POST("bApi/company/add_e_commerce")
    Observable<AddCommerceResult> addCommerce(@Field("cIdDetails") String data);


    /**
     * 获取电子名片
     */
    @GET("bApi/company/get_e_commerce")
    Observable<GetCommerceResult> getCommerce();


    /**
     * 获取我的面试
     */
    @GET("commonApi/match/get_my_interview")
    Observable<GetInteviewProcessingResult> getInterviewprocessing(@Query("page") int page);


    /**
     * 	启动页弹窗请求接口
     */
    @GET("commonApi/index/index_activity")
    Observable<PopwindowResult> popwindow();


    /**
     * 获取审核信息
     */
    @GET("commonApi/users/get_examine_info")
    Observable<GetExamineInfoResult> getExamineInfo(@Query("user_type") String type);


    /**
     * 未支付的邀请
     */
    @GET("bApi/matching/get_interview_unpaid_order")
    Observable<BGetInPayOrderResult> bGetUnPayOrder();

    /**
     * 	获取人脸认证的token
     */
    @GET("recruit/aliFace/alifacestart")
    Observable<GetIdentityManTokenResult> getIdentifyManToken();

    /**
     * 	认证成功后提交结果校验
     */
    @FormUrlEncoded
    @POST("bApi/face/facesuccess")
    Observable<SimpleResult> postIdentifyManResult(@Field("ticketId") String ticketId);


    /**
     * 获取面试过程接口
     */
    @GET("commonApi/match/get_inteview_point")
    Observable<InteviewPointResult> getinteviewPoint();

    /**
     * 获取公司照片
     */
    @GET("bApi/company/get_buser_photos")
    Observable<MyComPicResult> getMyConPic();

    /**
     * 订阅我的用户
     */
    @GET("commonApi/subscribe/subscribe_me")
    Observable<SubmyUserResult> submyuser(@Query("page") int page);

    /**
     * 删除简历 (a job seeker's match card)
     */
    @FormUrlEncoded
    @POST("cApi/index/matching_del")
    Observable<SimpleResult> deleteResume(@Field("cid") String cid);

    /**
     * 删除招聘 (a company's job card)
     */
    @FormUrlEncoded
    @POST("bApi/company/delFileCover")
    Observable<SimpleResult> deleteJob(@Field("bmatch_id") String bmatchId);

    /**
     * 简历编辑信息: the basic resume fields and the photos
     */
    @GET("cApi/users/get_resume_info")
    Observable<GetEditResumeResult> getEditResume(@Query("uid") String uid);

    /**
     * 上传头像, the picture as Base64 text
     */
    @FormUrlEncoded
    @POST("cApi/users/upload_head_img")
    Observable<Uploadcontant> uploadHeadImg(@Field("uid") String uid, @Field("img") String img);

    /**
     * 简历卡详情
     */
    @GET("cApi/index/resume_card")
    Observable<GetResumeCardResult> getResumeCard(@Query("cid") String cid);
}
