package cn.solnevan.notify.model;

import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.my.result.SimpleResult;
import cn.solnevan.notify.result.BNoticResult;
import cn.solnevan.notify.result.BRemindResult;
import cn.solnevan.notify.result.CBinteResult;
import cn.solnevan.notify.result.CNoticResult;
import cn.solnevan.notify.result.CRemindResult;
import cn.solnevan.notify.result.InterviewResult;
import cn.solnevan.notify.result.InteviewCBtagResult;
import cn.solnevan.notify.result.ModifyStatusResult;
import cn.solnevan.notify.result.NoticeDetailResult;
import cn.solnevan.notify.result.RedResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit interface of the notices part. Where the code names a path it is used as it stands
 * (resume card, company card, notice list); the others follow the API's own style
 * (cApi = person side, bApi = company side, commonApi = both). A null query value is left out.
 */
public interface NotifyService {

    /**
     * 求职者的通知 (interview notices of the person side); type "1" notices, "2" invitations,
     * keyword filters a search.
     */
    @GET("cApi/notice/get_notice")
    Observable<CNoticResult> getCNotice(@Query("type") String type, @Query("keyword") String keyword);

    /**
     * 招聘者的通知 (company side), same parameters as getCNotice.
     */
    @GET("bApi/notice/get_notice")
    Observable<BNoticResult> getBNotice(@Query("type") String type, @Query("keyword") String keyword);

    /**
     * 求职者名片详情 from a notice (the path of MainService.getReume); apply_id marks the notice read.
     */
    @GET("cApi/index/resume")
    Observable<ReumecardResult> getReume(@Query("cid") String cid, @Query("apply_id") String apply_id);

    /**
     * 公司名片详情 from a notice (the path of MainService.getCompanyCard).
     */
    @GET("bApi/company/fileCoverDetail")
    Observable<ResumeBardResult> getCompanyCard(@Query("bmatch_id") String bmatch_id, @Query("apply_id") String apply_id);

    /**
     * 修改面试状态: status "1" accepts with an interview time and type, "3" refuses (both null).
     */
    @FormUrlEncoded
    @POST("commonApi/match/update_apply_status")
    Observable<ModifyStatusResult> postModify(@Field("apply_id") String apply_id, @Field("status") String status,
                                              @Field("interview_time") String interview_time, @Field("a_type") String a_type);

    /**
     * 通知详情: the people behind one notice category (the message-centre list of AirportService).
     */
    @GET("airport/notice/notice_list")
    Observable<NoticeDetailResult> noticedel(@Query("type") String type, @Query("notice_type") String notice_type);

    /**
     * 面试评价标签; type "1" tags for a candidate, "2" tags for a company.
     */
    @GET("commonApi/match/get_interview_tag")
    Observable<InterviewResult> getInterviewTag(@Query("type") String type);

    /**
     * 面试评价 given by the person (C) or the company (B): score and comma-joined tags.
     */
    @FormUrlEncoded
    @POST("cApi/index/interview_score")
    Observable<CBinteResult> postCInteViewScore(@Field("apply_id") String apply_id, @Field("score") float score, @Field("tags") String tags);

    @FormUrlEncoded
    @POST("bApi/matching/interview_score")
    Observable<CBinteResult> postBInteViewScore(@Field("apply_id") String apply_id, @Field("score") float score, @Field("tags") String tags);

    /**
     * 名片的面试评价标签: of a candidate card (C) or a job card (B), by its match id.
     */
    @GET("cApi/index/get_interview_tags")
    Observable<InteviewCBtagResult> getCInterviewTags(@Query("match_id") String match_id);

    @GET("bApi/matching/get_interview_tags")
    Observable<InteviewCBtagResult> getBInterviewTags(@Query("match_id") String match_id);

    /**
     * 红点数 (unread counts of every badge).
     */
    @GET("commonApi/notice/get_red_num")
    Observable<RedResult> getRed();

    /*
     * Reminders of NotifyPresenter (no screen calls it); token is the session token.
     */
    @GET("cApi/notice/notice_remind")
    Observable<CRemindResult> getCNoticeReminds(@Query("token") String token, @Query("keyword") String keyword);

    @GET("cApi/notice/invite_remind")
    Observable<CRemindResult> getCInvitationReminds(@Query("token") String token, @Query("keyword") String keyword);

    @GET("bApi/notice/notice_remind")
    Observable<BRemindResult> getBNoticeReminds(@Query("token") String token, @Query("keyword") String keyword);

    @GET("bApi/notice/invite_remind")
    Observable<BRemindResult> getBInvitationReminds(@Query("token") String token, @Query("keyword") String keyword);

    @FormUrlEncoded
    @POST("cApi/notice/del_remind")
    Observable<SimpleResult> deleteCRemind(@Field("remind_id") String remind_id);

    @FormUrlEncoded
    @POST("cApi/notice/update_remind_status")
    Observable<SimpleResult> updateCStatus(@Field("remind_id") String remind_id, @Field("status") String status);

    @FormUrlEncoded
    @POST("bApi/notice/del_remind")
    Observable<SimpleResult> deleteBRemind(@Field("remind_id") String remind_id);

    @FormUrlEncoded
    @POST("bApi/notice/update_remind_status")
    Observable<SimpleResult> updateBStatus(@Field("remind_id") String remind_id, @Field("status") String status);
}
