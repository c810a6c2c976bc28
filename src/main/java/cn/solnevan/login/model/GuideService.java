/*
 * Retrofit interface for the onboarding endpoints; each method returns an RxJava Observable that
 * GuideModel passes to ZhttpClient. Paths are resolved against the Retrofit base URL. POSTs are
 * form-encoded, and userperfect sends the version as the android_version query parameter.
 */
package cn.solnevan.login.model;

import cn.solnevan.login.result.InterestCateResult;
import cn.solnevan.login.result.InterestResult;
import cn.solnevan.login.result.UpuserinfoResult;
import cn.solnevan.login.result.UserPerfect;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface GuideService {

    /*获取用户兴趣列表*/
    @GET("commonApi/interest/get_cate")
    Observable<InterestResult> getInterestCate();


    /*提交用户信息*/
    @FormUrlEncoded
    @POST("commonApi/interest/update_user_info")
    Observable<UpuserinfoResult> upuserinfo(@Field("head_img") String head_img, @Field("nickname") String nickname, @Field("label") String label
            , @Field("sex") String sex, @Field("company_name") String company_name, @Field("position_name") String position_name);


    /*判断用户从否完善资料*/
    @GET("commonApi/interest/user_is_perfect")
    Observable<UserPerfect> userperfect(@Query("android_version") String android_version);


    /*提交选中的兴趣列表*/
    @FormUrlEncoded
    @POST("commonApi/interest/update_interest_cate")
    Observable<InterestCateResult> interestCateUp(@Field("interest_cate") String postcate);
}
