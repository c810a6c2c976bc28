/*
 * Declares a Retrofit service interface for the meeting, label, identity check and upload token
 * endpoints. A Retrofit instance builds the implementation and resolves each relative path against
 * its base URL. Every method returns an RxJava 1 Observable; with Retrofit's RxJava adapter, it
 * sends its request only when subscribed and emits the response parsed into the named result type.
 * GET methods put their arguments in the query string, while the three FormUrlEncoded POST methods
 * send theirs as a form body. The annotation key, not the Java parameter name, is what reaches the
 * server, and a null String argument is left out of the request.
 */
package cn.solnevan.meet.model;

import cn.solnevan.meet.result.AddThemeImgResult;
import cn.solnevan.meet.result.CloudGetLabelResult;
import cn.solnevan.meet.result.CloudMeetDesResult;
import cn.solnevan.meet.result.DelMeetResult;
import cn.solnevan.meet.result.EffectUserResult;
import cn.solnevan.meet.result.EnterMeetResult;
import cn.solnevan.meet.result.FastBoardUpFileResult;
import cn.solnevan.meet.result.GetMeetEvaluateResult;
import cn.solnevan.meet.result.GetMeetUserDesData;
import cn.solnevan.meet.result.GetMeetingFileResult;
import cn.solnevan.meet.result.GetThemeImgResult;
import cn.solnevan.meet.result.HeadMeetResult;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.meet.result.JoinMeetResult;
import cn.solnevan.meet.result.LeaveMeetResult;
import cn.solnevan.meet.result.MeetCollectResult;
import cn.solnevan.meet.result.MeetColumnResult;
import cn.solnevan.meet.result.MeetMentionUserResult;
import cn.solnevan.meet.result.MeetPlResult;
import cn.solnevan.meet.result.MeetShareResult;
import cn.solnevan.meet.result.MeetUserResult;
import cn.solnevan.meet.result.SetMeetGuestResult;
import cn.solnevan.meet.result.StartMeetResult;
import cn.solnevan.meet.result.UploadMeetResult;
import cn.solnevan.my.result.SubmitExaminrResult;
import cn.solnevan.video.result.QiniuTokenResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CloudMeetServer {
    /**
     * Arguments map by position, not by name: number goes out as front_img, content as back_img,
     * id as id_card and type as real_name.
     */
    @POST("cApi/users/identity_examine")
    @FormUrlEncoded
    public Observable<SubmitExaminrResult> submit_examine(@Field("front_img") String number, @Field("back_img") String content, @Field("id_card") String id, @Field("real_name") String type);

    /**
     * The keyword argument is sent under the key LNG.
     */
    @GET("commonApi/meeting/index")
    public Observable<HeadMeetResult> HeadMeet(@Query("LNG") String keyword);

    /**
     * page and show_type are ints, so they are always sent, while each of the six String filters
     * may be null to leave it out. By position, type becomes uid, unread becomes user_type and
     * index becomes column_id.
     */
    @GET("commonApi/meeting/get_meeting")
    public Observable<HomeMeetResult> HomeMeet(@Query("page") int page, @Query("cate_id") String cateid, @Query("topic_id") String topicid, @Query("keyword") String keyword, @Query("show_type") int guan, @Query("uid") String type, @Query("user_type") String unread, @Query("column_id") String index);
    /**
     * Although it submits an evaluation, this is a GET, so the comment text travels URL-encoded in
     * the query string; touxiang is sent as content and name as source.
     */
    @GET("commonApi/meeting/meeting_evaluate")
    public Observable<MeetPlResult> meetPl(@Query("meeting_id") String title, @Query("content") String touxiang, @Query("source") String name);

    @GET("commonApi/meeting/get_meeting_evaluate")
    public Observable<GetMeetEvaluateResult> getMeetingEvaluate(@Query("meeting_id") String meetingId, @Query("page") int page);
    @GET("commonApi/meeting/get_m_mention_user")
    public Observable<MeetMentionUserResult> meetMentionUser(@Query("page") int page,@Query("meeting_id") String meetingId);

    @GET("commonApi/meeting/get_meeting_detail")
    public Observable<CloudMeetDesResult> MeetDetail(@Query("meeting_id") String meetingId);

    @GET("commonApi/meeting/meeting_collect")
    public Observable<MeetCollectResult> MeetCollect(@Query("meeting_id") String meetingId);

    @GET("commonApi/meeting/meeting_share")
    public Observable<MeetShareResult> meetShare(@Query("meeting_id") String meetingId);

    @GET("commonApi/meeting/meeting_sign_up")
    public Observable<JoinMeetResult> joinMeet(@Query("meeting_id") String meetingId);

    @GET("commonApi/meeting/delete_meeting")
    public Observable<DelMeetResult> DelMeet(@Query("meeting_id") String meetingId);

    /**
     * user_type is an int here and always sent, while keyword and label_id may be null to skip
     * them.
     */
    @GET("commonApi/meeting/get_users")
    public Observable<EffectUserResult> effectUser(@Query("user_type") int number, @Query("keyword") String keyword,@Query("page") int page,@Query("label_id") String label_id );

    @GET("commonApi/meeting/enter_meeting")
    public Observable<EnterMeetResult> enterMeet(@Query("meeting_id") String id);

    @GET("commonApi/meeting/leave_meeting")
    public Observable<LeaveMeetResult> leaveMeet(@Query("meeting_id") String id);

    @GET("commonApi/qiniu/get_token")
    public Observable<QiniuTokenResult> upQiniu();

    @GET("commonApi/meeting/get_meeting_file")
    public Observable<GetMeetingFileResult> getmeetingfile(@Query("page") int page, @Query("meeting_id") String meeting_id);

    @GET("commonApi/meeting/get_meeting_theme")
    public Observable<UploadMeetResult> getMeetTheme(@Query("meeting_id") String meeting_id, @Query("page") int page, @Query("show_type") String show_type);

    /**
     * file_name is sent as name, and the imgs value goes out as one URL-encoded query value in a
     * GET.
     */
    @GET("commonApi/meeting/add_meeting_theme")
    public Observable<AddThemeImgResult> addMeetTheme(@Query("name") String file_name, @Query("meeting_id") String meeting_id, @Query("imgs") String file);

    @GET("commonApi/meeting/get_theme_img")
    public Observable<GetThemeImgResult> getThemeImg(@Query("theme_id") String theme_id);

    @POST("commonApi/meeting/set_meeting_guest")
    @FormUrlEncoded
    public Observable<SetMeetGuestResult> setMeetGuest(@Field("meeting_id") String meeting_id, @Field("uid") String uid);

    @GET("commonApi/meeting/get_meeting_users")
    public Observable<MeetUserResult> getMeetUser(@Query("meeting_id") String meeting_id, @Query("page") int page);

    /**
     * uid is an int here, unlike the String uid sent by HomeMeet and setMeetGuest.
     */
    @GET("commonApi/meeting/get_m_user_info")
    public Observable<GetMeetUserDesData> getMeetUserDes(@Query("uid") int uid, @Query("user_type") String userType);

    @GET("commonApi/meetingColumn/get_column")
    public Observable<MeetColumnResult> getmeetcolumn(@Query("page") int page, @Query("show_type") String show_type);
    @GET("commonApi/meeting/start_meeting")
    public Observable<StartMeetResult> startMeet(@Query("meeting_id") String meeting_id);

    /**
     * Passing null as nulls omits the keyword parameter from the query.
     */
    @GET("commonApi/label/get_labels")
    public Observable<CloudGetLabelResult> getCloudLabels(@Query("page") int page,@Query("keyword") String nulls);

    /**
     * By position, number is sent as meeting_id, content as file and id as file_name.
     */
    @POST("commonApi/meeting/add_meeting_file")
    @FormUrlEncoded
    public Observable<FastBoardUpFileResult> fastboardupfile(@Field("meeting_id") String number, @Field("file") String content, @Field("file_name") String id);

}
