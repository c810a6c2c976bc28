/*
 * Retrofit endpoint that posts the registration id as the form field registration_id and returns
 * an RxJava Observable.
 */
package cn.solnevan.push;

import cn.solnevan.main.result.EmptyResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PushService {
    @FormUrlEncoded
    @POST("cApi/users/update_user_registration_id")
    Observable<EmptyResult> postPush(@Field("registration_id") String registrationId);
}
