/*
 * Retrofit interface for the login endpoints: SMS code request, phone sign-in, splash picture,
 * third-party login, phone binding for a third-party account, and logout. Each returns an RxJava
 * Observable, and the form-encoded POSTs send their parameters as fields.
 */
package cn.solnevan.login.model;

import cn.solnevan.login.result.CloginOutResult;
import cn.solnevan.login.result.CodeResult;
import cn.solnevan.login.result.LoginResult;
import cn.solnevan.login.result.OtherBindResult;
import cn.solnevan.login.result.OtherLoginResult;
import cn.solnevan.login.result.WelcomeResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {

    /*获取验证码接口*/
    @FormUrlEncoded
    @POST("recruit/alisms/code")
    Observable<CodeResult> getCode(@Field("phone") String phone, @Field("android_version") String android_version);

    /*登陆啊接口*/
    @FormUrlEncoded
    @POST("cApi/login/sign_in")
    Observable<LoginResult> singIn(@Field("phone") String phone, @Field("code") String code,@Field("invite_code") String invite);

    /*获取引导页图片*/
    @GET("cApi/index/index")
    Observable<WelcomeResult> getWelcomeImg();

    /*第三方登陆接口*/
    @FormUrlEncoded
    @POST("cApi/xinlogin/otherlogin")
    Observable<OtherLoginResult> otherLogin(@Field("openid") String id, @Field("type") String id_phone);


    /*第三方登陆接口*/
    @FormUrlEncoded
    @POST("cApi/xinlogin/bindphone")
    Observable<OtherBindResult> otherBindLogin(@Field("openid") String id, @Field("type") String id_phone, @Field("phone") String phone, @Field("code") String code,@Field("invite_code") String invite_code);

    /*退出登录接口*/
    @POST("cApi/users/login_out")
    Observable<CloginOutResult> CloginOut();
}
