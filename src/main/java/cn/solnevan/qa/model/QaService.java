/*
 * Declares the question endpoints for Retrofit, each returning an RxJava 1 Observable that QaModel
 * subscribes to through ZhttpClient. GET methods send their arguments as query parameters, and
 * methods marked FormUrlEncoded POST them as form fields. Four methods post to the same
 * add_question path and differ only in whether cate_id and cover_img are included, so choosing a
 * method decides which fields the server receives.
 */
package cn.solnevan.qa.model;

import cn.solnevan.qa.result.IssueQaResult;
import cn.solnevan.qa.result.QaAllCollectResult;
import cn.solnevan.qa.result.QaCollectResult;
import cn.solnevan.qa.result.QaDeleteMyResult;
import cn.solnevan.qa.result.QaHomeResult;
import cn.solnevan.qa.result.QaResult;
import cn.solnevan.qa.result.QaSearchAndMyResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface QaService {
    /**
     * 话题列表
     */
    @GET("commonApi/question/question_list")
    Observable<QaSearchAndMyResult> getSearchAndMy(@Query("page") int page, @Query("type") String type,
                                                   @Query("keyword") String keyword);

    /**
     * 大家在聊
     */
    @GET("commonApi/question/index")
    Observable<QaHomeResult> qaHome(@Query("page") int page, @Query("quest_id") String quest_id);

    /**
     * 回答
     * content    内容    * true    string
     * anonymous    是否匿名(0不,1是)    * true    int
     */
    @FormUrlEncoded
    @POST("commonApi/question/question_evalu")
    Observable<IssueQaResult> iSsueQa(@Field("quest_id") String quest_id, @Field("content") String content, @Field("anonymous") String anonymous);

    /**
     * This collect call is a GET with evalu_id in the query, unlike the question collect below,
     * which POSTs a form field.
     */
    @GET("commonApi/question/question_evalu_collect")
    Observable<QaCollectResult> qaCollect(@Query("evalu_id") String evalu_id);

    /**
     * Sends quest_id as a form field in the POST body.
     */
    @FormUrlEncoded
    @POST("commonApi/question/question_collect")
    Observable<QaAllCollectResult> qaAllCollect(@Field("quest_id") String questId);

    /**
     * Sends quest_id as a form field in the POST body, like the collect call above.
     */
    @FormUrlEncoded
    @POST("commonApi/question/question_del")
    Observable<QaDeleteMyResult> deleteMyQa(@Field("quest_id") String questId);

    /**
     * Sends all four fields: title, cate_id, anonymous and cover_img.
     */
    @FormUrlEncoded
    @POST("commonApi/question/add_question")
    Observable<QaResult> addQa(@Field("title") String title, @Field("cate_id") String cate_id, @Field("anonymous") String anonymous,
                               @Field("cover_img") String cover_img);

    /**
     * Sends title, anonymous and cover_img, leaving out cate_id.
     */
    @FormUrlEncoded
    @POST("commonApi/question/add_question")
    Observable<QaResult> addQaCateId(@Field("title") String title, @Field("anonymous") String anonymous,
                                     @Field("cover_img") String cover_img);

    /**
     * Sends title, cate_id and anonymous, leaving out cover_img.
     */
    @FormUrlEncoded
    @POST("commonApi/question/add_question")
    Observable<QaResult> addQaCover(@Field("title") String title, @Field("cate_id") String cate_id, @Field("anonymous") String anonymous);

    /**
     * Sends only title and anonymous, leaving out both cate_id and cover_img.
     */
    @FormUrlEncoded
    @POST("commonApi/question/add_question")
    Observable<QaResult> addQaCoverId(@Field("title") String title, @Field("anonymous") String anonymous);
}
