/*
 * Declares the HTTP endpoints of the airport module as a Retrofit interface: works, reviews and
 * their comments, tags, groups and invites, notices, specials, match rankings, reports and user
 * pages. Each method binds one relative path and its query or form parameters, and returns an
 * RxJava Observable of the typed result. The methods keep no state and need no call order. Several
 * paths are bound more than once with different parameters or result types, such as
 * airport/works/index, airport/viewPoint/index, commonApi/group/get_group_users,
 * commonApi/group/get_all_groups and airport/matchRank/index, so changing one of these paths means
 * checking every method that shares it.
 */
package cn.solnevan.airport.model;

import cn.solnevan.airport.result.AirAddIntegerResult;
import cn.solnevan.airport.result.AirGetJobResult;
import cn.solnevan.airport.result.AirMesCenterResult;
import cn.solnevan.airport.result.AirQucikCResult;
import cn.solnevan.airport.result.AirQuickBResult;
import cn.solnevan.airport.result.AirRedMesResult;
import cn.solnevan.airport.result.AllTagResult;
import cn.solnevan.airport.result.AllViewEvaluResult;
import cn.solnevan.airport.result.AllattrUserResult;
import cn.solnevan.airport.result.CreateGroupResult;
import cn.solnevan.airport.result.DailyLimitResult;
import cn.solnevan.airport.result.DeleteEvalueResult;
import cn.solnevan.airport.result.DeleteViewPointResult;
import cn.solnevan.airport.result.DesdetailResult;
import cn.solnevan.airport.result.DesignTopicResult;
import cn.solnevan.airport.result.DesignViewResult;
import cn.solnevan.airport.result.EvaluResult;
import cn.solnevan.airport.result.GroupDesResult;
import cn.solnevan.airport.result.GroupHotResult;
import cn.solnevan.airport.result.GroupListHeadResult;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.airport.result.InviteGroupResult;
import cn.solnevan.airport.result.IsOpenWebSiteResult;
import cn.solnevan.airport.result.MatchResult;
import cn.solnevan.airport.result.MyGroupInvitationResult;
import cn.solnevan.airport.result.OtherUserResult;
import cn.solnevan.airport.result.PointSyncResult;
import cn.solnevan.airport.result.PostDesignResult;
import cn.solnevan.airport.result.SpecialDetailResult;
import cn.solnevan.airport.result.SpecialIndexResult;
import cn.solnevan.airport.result.UserRongDesResult;
import cn.solnevan.airport.result.ViewCollectResult;
import cn.solnevan.airport.result.ViewEvaluDeleteResult;
import cn.solnevan.airport.result.ViewReplyEvaluResult;
import cn.solnevan.airport.result.WorkDetailsResult;
import cn.solnevan.airport.result.WorksDemoResult;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.main.result.EmptyResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

interface AirportService {

    /**
     * 首页列表
     * @param page 分页
     * @param type 来自什么页 home（默认）
     * @param select_type 0最新 1最热，默认最新
     * @return
     */
    @GET("airport/works/index")
    Observable<WorksResult> ListWork(@Query("page") int page,
                             @Query("type") String type,
                             @Query("select_type") String select_type);

    /**
     * 作品详情
     * @param works_id 作品ID
     * @return
     */
    @GET("airport/works/works_detail")
    Observable<WorkDetailsResult> wokerdetailes(@Query("works_id") String works_id);

    /**
     * 作品列表(作品)
     * @param page 分页
     * @param type 预留 home（默认）
     * @param keyword 搜索关键字
     * @param cate_id 作品分类
     * @param select_type 五种排序方式，默认0最新。参数：0最新 1点赞最多 2评论最多 3浏览最多 4收藏最多
     * @param topic_id 话题ID
     * @param group_id 群组ID
     * @return
     */
    @GET("airport/works/index")
    Observable<WorksResult> getWorks(@Query("page") int page, @Query("type") String type, @Query("keyword") String keyword, @Query("cate_id") String cate_id,
                                  @Query("select_type") String select_type, @Query("topic_id")  String topic_id, @Query("group_id") String group_id);

    /**
     * Sends the same request as getWorks, with the same path and the same seven parameters in the
     * same order. Only the target type differs: the response is parsed as WorksDemoResult instead
     * of WorksResult, so the two methods can diverge if either result class changes shape.
     */
    @GET("airport/works/index")
    Observable<WorksDemoResult> getWorksair(@Query("page") int page, @Query("type") String type, @Query("keyword") String keyword, @Query("cate_id") String cate_id,
                                     @Query("select_type") String select_type, @Query("topic_id")  String topic_id, @Query("group_id") String group_id);

    /**
     * 点评列表(话题)
     * @param page 分页
     * @param type 预留 home（默认）
     * @param keyword 搜索关键字
     * @param cate_id 点评分类
     * @param tags_code 逗号分隔的标签id
     * @param select_type 排序方式
     * @param topic_id 话题ID
     * @param group_id 群组ID
     * @return
     */
    @GET("airport/viewPoint/index")
    Observable<DesignTopicResult> getAllTopicView(@Query("page") int page, @Query("type") String type, @Query("keyword") String keyword, @Query("cate_id") String cate_id,
                                                 @Query("tags_code") String tags_code,@Query("select_type") String select_type, @Query("topic_id")  String topic_id, @Query("group_id") String group_id);

    /**
     * 点评列表
     * @param page 分页
     * @param type 预留 home（默认）
     * @param keyword 搜索关键字
     * @param cate_id 点评分类
     * @param tags_code 逗号分隔的标签id
     * @param select_type  0最新 1最热，默认最新
     * @param topic_id 话题ID
     * @param group_id 群组ID
     * @return
     */
    @GET("airport/viewPoint/index")
    Observable<DesignViewResult> getAllView(@Query("page") int page, @Query("type") String type, @Query("keyword") String keyword, @Query("cate_id") String cate_id,
                                            @Query("tags_code") String tags_code,@Query("select_type") String select_type, @Query("topic_id")  String topic_id, @Query("group_id") String group_id);

    /**
     * Pages through users of one user_type under commonApi rather than the airport prefix. The int
     * page is always sent, while a null user_type is dropped from the query.
     */
    @GET("commonApi/index/get_all_attr_user")
    Observable<AllattrUserResult> getAllattrUser(@Query("page") int page, @Query("user_type") String user_type);

    /**
     * Lists comments on one review, paged by the same point_id that postViewEvalue posts to and
     * viewEvaluDelete removes from.
     */
    @GET("airport/viewPoint/get_point_evalu")
    Observable<AllViewEvaluResult> getAllViewEvalu(@Query("page") int page, @Query("point_id") String point_id);

    /**
     * Fetches position titles below the given pid from the cApi prefix; a null pid omits the
     * filter.
     */
    @GET("cApi/index/opt_position")
    Observable<AirGetJobResult> getJobTitles(@Query("pid") String pid);

    /**
     * 作品评论列表
     * @param page
     * @param works_id
     * @return
     */
    @GET("airport/works/get_works_evalute")
    Observable<EvaluResult> getComment(@Query("page") int page, @Query("works_id") String works_id);


    /**
     * 发表作品评论
     * @param works_id
     * @param content
     * @param reply_evalu_id
     * @return
     */
    @FormUrlEncoded
    @POST("airport/works/works_evaluate")
    Observable<EmptyResult> postComment(@Field("works_id") String works_id, @Field("content") String content, @Field("reply_evalu_id") String reply_evalu_id);

    /**
     * 发表点评评论
     * @param point_id
     * @param content
     * @param reply_evalu_id
     * @return
     */
    @FormUrlEncoded
    @POST("airport/viewPoint/point_evalu")
    Observable<ViewReplyEvaluResult> postViewEvalue(@Field("point_id") String point_id, @Field("content") String content, @Field("reply_evalu_id") String reply_evalu_id);


    /**
     * 点评删除
     * @param points_id
     * @return
     */

    @FormUrlEncoded
    @POST("airport/viewPoint/point_del")
    Observable<DeleteViewPointResult> deleteViewPoint(@Field("point_id") String points_id);

    /**
     * 点评评论删除
     * @param evalu_id
     * @return
     */

    @FormUrlEncoded
    @POST("airport/viewPoint/point_evalu_del")
    Observable<ViewEvaluDeleteResult> viewEvaluDelete(@Field("evalu_id") String evalu_id);
    /**
     * 点评收藏
     * @param point_id
     * @return
     */
    @FormUrlEncoded
    @POST("airport/viewPoint/point_collect")
    Observable<ViewCollectResult> viewCollect(@Field("point_id") String point_id);

    /**
     * 发表作品
     * @param title 作品名称
     * @param cate_id 作品分类ID
     * @param img 作品图片
     * @param is_original 01是否， 原创声明
     * @param is_works_list 01是否， 是否设置作品序列
     * @param is_portfolio 01是否， 是否添加到个人作品集
     * @param source 站外源数据获取地址
     * @param topic_name 话题名称，多个以“|”分割，eg：话题1|话题2
     * @return
     */
    @FormUrlEncoded
    @POST("airport/works/works_add")
    Observable<AirAddIntegerResult>  postAirWork(@Field("title") String title, @Field("imgs") String img, @Field("is_works_list") String is_works_list, @Field("cate_id") String cate_id,
                                          @Field("is_portfolio") String is_portfolio, @Field("source") String source, @Field("topic_name") String topic_name,
                                                 @Field("is_original") String is_original);

    /**
     * Loads the tags for one type. The ids it returns are what callers join with commas into
     * tags_code for getAllTopicView, getAllView and postEditDesignView.
     */
    @GET("airport/viewPoint/get_tags")
    Observable<AllTagResult> getAllTag(@Query("type") String type);

    /**
     * 发表点评
     * @param title 点评标题
     * @param cover_img 封面图url
     * @param cate_id 分类id
     * @param status 点评状态0草稿 1发布
     * @param content 点评正文，html
     * @return
     */
    @FormUrlEncoded
    @POST("airport/viewPoint/point_add")
    Observable<PostDesignResult> postAddDesignView(@Field("title") String title, @Field("cover_img") String cover_img, @Field("cate_id") String cate_id,
                                                @Field("status") String status, @Field("content") String content);

    /**
     * 编辑点评
     * @param point_id 点评id
     * @param title 点评标题
     * @param cover_img 封面图url
     * @param cate_id 分类id
     * @param tags_code 逗号分隔的标签id
     * @param content 点评正文，html
     * @param status 点评状态0草稿 1发布
     * @return
     */
    @FormUrlEncoded
    @POST("airport/viewPoint/point_edit_post")
    Observable<PostDesignResult> postEditDesignView(@Field("point_id") String point_id, @Field("title") String title, @Field("cover_img") String cover_img, @Field("cate_id") String cate_id,
                                                    @Field("tags_code") String tags_code, @Field("content") String content, @Field("status") String status);

    /**
     * 作品收藏
     * @param works_id
     * @return
     */
    @FormUrlEncoded
    @POST("airport/works/works_collect")
    Observable<EmptyResult> postWokes_collect(@Field("works_id") String works_id);

    /**
     * Takes no parameters, so nothing in this call picks whose invites come back. Entries here are
     * the ones answered through upGroupinvite.
     */
    @GET("commonApi/group/get_group_invite")
    Observable<MyGroupInvitationResult> getMyGroupInvite();


    /**
     * Overloaded with the POST inviteGroup below; Java picks this GET one for (int, String)
     * arguments and the POST one for three Strings. This variant pages through users for a group;
     * the POST one sends an invite.
     */
    @GET("commonApi/group/get_inviter_user")
    Observable<InviteGroupResult> inviteGroup(@Query("page") int page,@Query("group_id") String group_id);

    /**
     * Answers an invite for the given group over GET, passing group_id and status as query
     * parameters rather than a form body.
     */
    @GET("commonApi/group/update_group_invite")
    Observable<EmptyResult> upGroupinvite(@Query("group_id") String group_id,@Query("status") String status);//0拒绝，1同意加入

    /**
     * Creates an invite for one uid of the given user_type in group_id, posted as a form. Shares
     * its name with the GET list call above, so a mistyped argument can silently select the other
     * overload.
     */
    @FormUrlEncoded
    @POST("commonApi/group/add_group_invite")
    Observable<EmptyResult> inviteGroup(@Field("group_id") String group_id,@Field("uid") String uid,@Field("user_type") String user_type);


    /**
     * 群成员列表
     * @param group_id 群id
     * @param page 分页
     * @param keyword 搜索关键字
     * @return
     */
    @GET("commonApi/group/get_group_users")
    Observable<GroupListHeadResult> getGroupHead(@Query("group_id") String group_id, @Query("page") String page, @Query("keyword") String keyword);

    /**
     * Same path and parameters as getGroupHead, but page is an int. Retrofit writes both forms
     * into the query as text, so page 2 or "2" produce the same request; only getGroupHead can
     * drop page by passing null.
     */
    @GET("commonApi/group/get_group_users")
    Observable<GroupListHeadResult> getGroupHeadpage(@Query("group_id") String group_id, @Query("page") int page, @Query("keyword") String keyword);
    /**
     * 绑定客户端id
     * @param client_id 客户端id
     * @return
     */
    @FormUrlEncoded
    @POST("airport/notice/bind_client_id")
    Observable<EmptyResult> binddevice(@Field("client_id") String client_id);
    /**
     * Fetches the notice summary for airport/notice/index with no parameters; the per-type list
     * comes from getMesCenter.
     */
    @GET("airport/notice/index")
    Observable<AirRedMesResult> getRedmes();

    /**
     * Pages through notices of one type; the type values accepted are not defined here.
     */
    @GET("airport/notice/notice_list")
    Observable<AirMesCenterResult> getMesCenter(@Query("type") String type, @Query("page") int page);

    /**
     * Pages through specials. keyword and cate_id are optional filters that vanish from the query
     * when null.
     */
    @GET("airport/special/index")
    Observable<SpecialIndexResult> getSpecialIndex(@Query("page") int page, @Query("keyword") String keyword, @Query("cate_id") String cate_id);

    /**
     * Loads one special by the special_id taken from a getSpecialIndex entry.
     */
    @GET("airport/special/special_detail")
    Observable<SpecialDetailResult> getSpecialDetail(@Query("special_id") String special_id);

    /**
     * Parameterless GET whose result is parsed into IsOpenWebSiteResult.
     */
    @GET("commonApi/media/is_open_website")
    Observable<IsOpenWebSiteResult> isopenWebSit();

    /**
     * Pages through groups recommended in relation to the given group_id.
     */
    @GET("commonApi/group/get_recommend_groups")
    Observable<GroupHotResult> groupHot(@Query("group_id") String group_id,@Query("page") int page);

    /**
     * Joins a group, with source sent alongside group_id as a form field.
     */
    @FormUrlEncoded
    @POST("commonApi/group/join_group")
    Observable<EmptyResult> joinGroup(@Field("group_id") String group_id,@Field("source") String source);

    /**
     * Deletes one works comment by its evalu_id, the counterpart of postComment and getComment;
     * the review side uses viewEvaluDelete instead.
     */
    @FormUrlEncoded
    @POST("airport/works/works_evaluate_del")
    Observable<DeleteEvalueResult> deleteevalue(@Field("evalu_id") String evalu_id);

    //删除作品
    @FormUrlEncoded
    @POST("airport/works/works_del")
    Observable<EmptyResult> deleteWork(@Field("works_id") String works_id);

    /**
     * Requests point_sync for one review id through a GET on the commonApi/media path, separate
     * from the airport/viewPoint calls.
     */
    @GET("commonApi/media/point_sync")
    Observable<PointSyncResult> pointSyncWeb(@Query("point_id") String point_id);

    //获取点评详情
    @GET("airport/viewPoint/point_detail")
    Observable<DesdetailResult> getdesDetail(@Query("point_id") String point_id);
    /**
     * 提交作品每日限额
     * @param user_type 用户类型
     * @return
     */
    @GET("airport/works/daily_limit")
    Observable<DailyLimitResult> dailyLimit(@Query("user_type") String user_type);
    /**
     * Loads one group's details by group_id.
     */
    @GET("commonApi/group/groups_info")
    Observable<GroupDesResult> getCroupDes(@Query("group_id") String group_id);

    /**
     * Looks a user up by rc_user_id, an id distinct from the uid taken by other calls here.
     */
    @GET("commonApi/group/get_user_info")
    Observable<UserRongDesResult> getUserDes(@Query("rc_user_id") String rc_user_id);

    /**
     * Leaves a group via GET with only group_id.
     */
    @GET("commonApi/group/quit_group")
    Observable<EmptyResult> quitGrouo(@Query("group_id") String group_id);

    /**
     * Dismisses a group via GET with only group_id; same shape as quitGrouo, so the paths are the
     * only difference.
     */
    @GET("commonApi/group/dismiss_group")
    Observable<EmptyResult> dismissGroup(@Query("group_id") String group_id);

    /**
     * Sends one type and value pair to update a group; which properties the type codes stand for
     * is not defined in this interface.
     */
    @GET("commonApi/group/update_group")
    Observable<EmptyResult> modifyGroup(@Query("group_id") String group_id,@Query("type") String type,@Query("value") String value);

    /**
     * Hits the same path as getMyCroup but sends only page and select_type, so none of the
     * keyword, category or user filters reach the server.
     */
    @GET("commonApi/group/get_all_groups")
    Observable<GroupListResult> getMyHotCroup(@Query("page") int page,@Query("select_type") String select_type);

    /**
     * Creates a group from seven form fields; any field passed as null is omitted from the body
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("commonApi/group/create_group")
    Observable<CreateGroupResult> createGroup(@Field("group_name")String group_name,
                                              @Field("group_img")String group_img,
                                              @Field("cover_img")String cover_img,
                                              @Field("group_desc")String group_desc,
                                              @Field("open_type")String open_type,
                                              @Field("cate_id")String cate_id,
                                              @Field("fans_name")String fans_name);

    /**
     * Full filter version of the group list: keyword, cate_id, uid_type, select_type, uid and
     * user_type are each dropped when null.
     */
    @GET("commonApi/group/get_all_groups")
    Observable<GroupListResult> getMyCroup(@Query("page")int page,
                                           @Query("keyword")String keyword,
                                           @Query("cate_id")String cate_id,
                                           @Query("uid_type")String uid_type,
                                           @Query("select_type")String select_type,
                                           @Query("uid")String uid,
                                           @Query("user_type")String user_type);

    /**
     * Lists match rankings with an int type plus keyword, category, sort and region filters.
     * getComperlist hits the same path with type as a String and a uid filter instead.
     */
    @GET("airport/matchRank/index")
    Observable<MatchResult> getContent(@Query("type") int type, @Query("page") int page, @Query("keyword") String keyword,
                                       @Query("cate_id") String cate_id, @Query("select_type") String select_type,
                                       @Query("province") String province,@Query("city") String city);

    /**
     * Collects a match, identified by the type and match_id pair that likes and getEx also take.
     */
    @GET("airport/matchRank/match_collect")
    Observable<EmptyResult> collect(@Query("type") String type, @Query("match_id") String match_id);

    /**
     * Likes a match with the same type and match_id pair as collect.
     */
    @GET("airport/matchRank/match_like")
    Observable<EmptyResult> likes(@Query("type") String type, @Query("match_id") String match_id);

    /**
     * Sends match_urgent for a match using the same type and match_id pair as collect and likes.
     */
    @GET("airport/matchRank/match_urgent")
    Observable<EmptyResult> getEx(@Query("type") String type, @Query("match_id") String match_id);

    /**
     * Posts an open_type for one match, keyed by the same type and match_id pair as the GET match
     * calls above.
     */
    @FormUrlEncoded
    @POST("airport/matchRank/match_open_type")
    Observable<EmptyResult> postAiropenType(@Field("type") String type, @Field("match_id") String match_id,
                                          @Field("open_type") String open_type);
    //我参加或收藏的赛事
    @GET("airport/matchRank/index")
    Observable<MatchResult> getComperlist(@Query("type") String type, @Query("page") int page, @Query("uid") String uid);

    /**
     * Files a report; type together with type_id names the reported item, and content carries the
     * text.
     */
    @FormUrlEncoded
    @POST("commonApi/report/add_report")
    Observable<EmptyResult> report(@Field("type") String type, @Field("type_id") String type_id,@Field("content") String content);

    /**
     * Fetches AirQuickBResult from the bApi prefix, keyed by a cmatch_id query.
     */
    @GET("bApi/company/showFileCover")
    Observable<AirQuickBResult> getQuickB(@Query("cmatch_id") String cmatch_id);

    /**
     * Fetches AirQucikCResult from the cApi prefix, keyed by a bmatch_id query; the id names run
     * across from getQuickB.
     */
    @GET("cApi/index/archives")
    Observable<AirQucikCResult> getQuickC(@Query("bmatch_id") String bmatch_id);

    /**
     * Loads another user's homepage by uid, with type sent as a separate query.
     */
    @GET("cApi/users/get_user_homepage")
    Observable<OtherUserResult> getOtehrUser(@Query("uid") String uid, @Query("type") String type);

    /**
     * Reuses airport/works/index with a uid filter instead of keyword, category or sort, parsing
     * into WorksResult like getWorks.
     */
    @GET("airport/works/index")
    Observable<WorksResult> getOtherWorks(@Query("page") int page, @Query("type") String type, @Query("uid") String uid);

}
