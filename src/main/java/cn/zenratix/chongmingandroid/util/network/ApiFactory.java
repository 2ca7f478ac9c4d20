/*
 * Keeps one process-wide OkHttpClient and a Retrofit built on it, and hands out service proxies
 * for whatever base URL CMBaseUrl reports at call time. The private constructor makes the client
 * once, and getInstance creates the singleton lazily. getApi rebuilds only the Retrofit, and only
 * when the base URL differs from the one it was last built with, so every service shares one
 * connection pool and one header interceptor.
 */
package cn.zenratix.chongmingandroid.util.network;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the Retrofit services on the base URL of CMBaseUrl. Every request carries the same
 * common headers as the other stack (NetInstance): platform, version and the signed-in user's
 * token, read from the preferences at the time of the request.
 */
public class ApiFactory {

    private static final int CONNECT_TIMEOUT = 10;
    private static final int READ_TIMEOUT = 15;

    /**
     * volatile so that a thread seeing a non-null instance in the unsynchronized first check also
     * sees its fully built client.
     */
    private static volatile ApiFactory instance;

    private final OkHttpClient mClient;
    /**
     * mRetrofit and mBaseUrl change together under getApi's lock; mBaseUrl is the raw URL that
     * mRetrofit was built for.
     */
    private Retrofit mRetrofit;
    private String mBaseUrl;

    private ApiFactory() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Runs for every call, so a token saved at login or cleared at logout applies
                    // to the next request without rebuilding the client; header() replaces any
                    // same-named header a service declared.
                    Request request = chain.request().newBuilder()
                            .header("platform", "Android")
                            .header("version", "2.2.8")
                            .header("token", String.valueOf(SPUtils.get(BaseApplication.getContext(), "token", "")))
                            .build();
                    return chain.proceed(request);
                })
                .build();
    }

    public static ApiFactory getInstance() {
        if (instance == null) {
            synchronized (ApiFactory.class) {
                if (instance == null) {
                    instance = new ApiFactory();
                }
            }
        }
        return instance;
    }

    /**
     * The service for the given Retrofit interface; a changed base URL builds a new Retrofit.
     */
    public synchronized <T> T getApi(Class<T> service) {
        String baseUrl = CMBaseUrl.getBaseUrl();
        // The raw URL from CMBaseUrl is compared, not the one with the slash added, so switching
        // from URL a to URL b rebuilds once and later calls reuse the result.
        if (mRetrofit == null || !baseUrl.equals(mBaseUrl)) {
            mBaseUrl = baseUrl;
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Each call returns a new proxy bound to the Retrofit of that moment; a proxy a caller
        // keeps goes on using the old base URL after a switch.
        return mRetrofit.create(service);
    }
}
