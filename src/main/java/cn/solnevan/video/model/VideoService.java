/*
 * Declares the Retrofit endpoints that VideoModel calls, each returning an RxJava Observable of
 * the type the response body is converted into. Lookups and the course and album purchases use GET
 * with query parameters, while collecting, deleting, commenting and creating courses or albums use
 * form-encoded POST bodies. The paths have no leading slash, so Retrofit resolves them against the
 * base URL the service was built with.
 */
package cn.solnevan.video.model;

import cn.solnevan.video.result.AblumAddResult;
import cn.solnevan.video.result.AlbumDeleteResult;
import cn.solnevan.video.result.AlbumInCourse;
import cn.solnevan.video.result.AllVideoCommentResult;
import cn.solnevan.video.result.BuyAlbumResult;
import cn.solnevan.video.result.BuyVideoResult;
import cn.solnevan.video.result.CourseAlbumResult;
import cn.solnevan.video.result.DelVideoResult;
import cn.solnevan.video.result.DeleteCommentVideo;
import cn.solnevan.video.result.GetAlbumResult;
import cn.solnevan.video.result.MyBuyVideoResult;
import cn.solnevan.video.result.MyCollectVideoResult;
import cn.solnevan.video.result.MyVideoResult;
import cn.solnevan.video.result.OtherPerResult;
import cn.solnevan.video.result.OtherPerVideoDelResult;
import cn.solnevan.video.result.PostVideoComment;
import cn.solnevan.video.result.QiniuTokenResult;
import cn.solnevan.video.result.UpLoadVideo;
import cn.solnevan.video.result.VideoAllResult;
import cn.solnevan.video.result.VideoCollectResult;
import cn.solnevan.video.result.VideoDetailResult;
import cn.solnevan.video.result.VideoTopicResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface VideoService {

    /**
     * Null String arguments are left out of the query string; page is a primitive int and is
     * always sent.
     */
    @GET("airport/course/index")
    Observable<VideoAllResult> GetAllVideo(@Query("page") int page, @Query("user_type") String user_type, @Query("keyword") String keyword, @Query("cate_id") String cate_id, @Query("uid") String uid, @Query("select_type") String select_type, @Query("topic_id") String topic_id, @Query("group_id") String group_id);

    /**
     * Hits the same endpoint with the same parameters as GetAllVideo; only the type the body is
     * converted into differs.
     */
    @GET("airport/course/index")
    Observable<VideoTopicResult> GetAllVideoTopic(@Query("page") int page, @Query("user_type") String user_type, @Query("keyword") String keyword, @Query("cate_id") String cate_id, @Query("uid") String uid, @Query("select_type") String select_type, @Query("topic_id") String topic_id, @Query("group_id") String group_id);

    @GET("airport/course/course_detail")
    Observable<VideoDetailResult> GetVideoDetail(@Query("course_id") String course_id);

    @FormUrlEncoded
    @POST("airport/course/course_collect")
    Observable<VideoCollectResult> VideoCollect(@Field("course_id") String course_id);

    @GET("airport/course/my_course")
    Observable<MyVideoResult> myVideo(@Query("page") int page, @Query("album_id") String album_id);

    /**
     * A purchase sent as GET, so course_id is placed in the URL query, not in a body.
     */
    @GET("airport/course/buy_course")
    Observable<BuyVideoResult> BuyVideo(@Query("course_id") String course_id);

    @GET("airport/course/my_buy_course")
    Observable<MyBuyVideoResult> mybuyVideo(@Query("page") int page);

    @FormUrlEncoded
    @POST("airport/course/del_course")
    Observable<DelVideoResult> delvideo(@Field("course_id") String course_id);

    @GET("airport/course/my_collect_course")
    Observable<MyCollectVideoResult> myCollectVideo(@Query("page") int page);

    @GET("airport/course/get_course_evalu")
    Observable<AllVideoCommentResult> videoComment(@Query("page") int page, @Query("course_id") String course_id);

    /**
     * A null reply_evalu_id is omitted from the form body, while course_id and content are sent as
     * given.
     */
    @FormUrlEncoded
    @POST("airport/course/course_evalu")
    Observable<PostVideoComment> postVideoevalu(@Field("course_id") String course_id, @Field("content") String content, @Field("reply_evalu_id") String reply_evalu_id);

    @FormUrlEncoded
    @POST("airport/course/del_course_evalu")
    Observable<DeleteCommentVideo> deleteComment(@Field("evalu_id") String evalu_id);

    /**
     * price is declared as int, so it is always sent as a whole number; each String field is
     * omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("airport/course/add_course")
    Observable<UpLoadVideo> addVideo(@Field("title") String title, @Field("cate_id") String cate_id, @Field("price") int price,
                                     @Field("cover_img") String cover_img, @Field("video_url") String video_url, @Field("desc") String desc, @Field("album_id") String album_id,
                                     @Field("topic_name") String topic_name, @Field("is_portfolio") String is_portfolio);

    /**
     * Uses the commonApi prefix instead of airport and takes no parameters.
     */
    @GET("commonApi/qiniu/get_token")
    Observable<QiniuTokenResult> upQiniu();

    @FormUrlEncoded
    @POST("airport/courseAlbum/add_album")
    Observable<AblumAddResult> albumAdd(@Field("name") String name,
                                        @Field("price") int price, @Field("cover_img") String cover_img);

    @FormUrlEncoded
    @POST("airport/courseAlbum/del_album")
    Observable<AlbumDeleteResult> delAlbum(@Field("album_id") String album_id);

    /**
     * Lists albums for the given user; uid and user_type are optional in the sense that null
     * values are dropped from the query.
     */
    @GET("airport/courseAlbum/get_user_album")
    Observable<CourseAlbumResult> courseAlbum(@Query("page") int page, @Query("uid") String uid, @Query("user_type") String user_type);

    @GET("airport/course/get_album_course")
    Observable<AlbumInCourse> getAlbumCourse(@Query("album_id") String album_id, @Query("page") int page);


    @GET("airport/courseAlbum/get_album")
    Observable<GetAlbumResult> getAlbum(@Query("page") int page);


    /**
     * Shares the page, uid and user_type query layout of courseAlbum, but reads from the
     * airport/course path.
     */
    @GET("airport/course/my_works_course")
    Observable<OtherPerResult> otehrpervideo(@Query("page") int page, @Query("uid") String uid, @Query("user_type") String user_type);


    /**
     * Deletes under the commonApi prefix, while the matching listing uses
     * airport/course/my_works_course.
     */
    @FormUrlEncoded
    @POST("commonApi/course/my_works_course_del")
    Observable<OtherPerVideoDelResult> otherpervideodel(@Field("course_id") String course_id);


    /**
     * A purchase sent as GET, so album_id travels in the URL query string.
     */
    @GET("airport/courseAlbum/buy_album")
    Observable<BuyAlbumResult> buyalbum(@Query("album_id") String album_id);

}
