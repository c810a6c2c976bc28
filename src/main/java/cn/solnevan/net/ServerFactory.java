package cn.solnevan.net;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import cn.caltezo.utils.SPUtils;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services (RxJava 1 Observables, Gson bodies) against the base URL set by
 * {@link Zhttp}. Every request carries the stored session token (preference {@code sp_new_token})
 * in a {@code token} header when one is stored.
 */
public class ServerFactory {
    private static final String TAG = "Zhttp";
    /** Name of the request header that carries the session token. */
    public static final String TOKEN_HEADER = "token";

    private static Retrofit sRetrofit;

    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    static synchronized void reset() {
        sRetrofit = null;
    }

    private static synchronized Retrofit retrofit() {
        if (sRetrofit == null) {
            String baseUrl = Zhttp.getBaseUrl();
            if (baseUrl == null) {
                throw new IllegalStateException("Zhttp.builder(...).build() has not been called");
            }
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor());
            if (Zhttp.isLog()) {
                client.addInterceptor(new LogInterceptor());
            }
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }

    /** Adds the stored session token to each request. */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Context context = Zhttp.getContext();
            String token = context == null ? "" : SPUtils.getInstance(context).getValue("sp_new_token", "");
            if (token != null && !token.isEmpty()) {
                request = request.newBuilder().header(TOKEN_HEADER, token).build();
            }
            return chain.proceed(request);
        }
    }

    /** Logs each request's method, URL and reply code. */
    private static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
            return response;
        }
    }
}
