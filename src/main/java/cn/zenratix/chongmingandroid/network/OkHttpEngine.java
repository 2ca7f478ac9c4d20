/*
 * Adapts OkHttp to the HttpEngine interface by owning one OkHttpClient and creating a DefaultCall
 * per request around it. The client is either passed in or built with connect and read timeouts in
 * milliseconds. Below Lollipop, the builder also gets a TlsSocketFactoryCompat socket factory
 * paired with the platform default X509 trust manager.
 */
package cn.zenratix.chongmingandroid.network;

import android.os.Build;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Describe:http引擎（OkHttpClient）
 *
 */

public class OkHttpEngine implements HttpEngine {

    //默认连接超时时间 10秒
    private static final int DEFAULT_CONNECT_TIMEOUT = 10 * 1000;
    //默认响应超时时间 15秒
    private static final int DEFAULT_RESPONSE_TIMEOUT = 15 * 1000;

    private static OkHttpEngine mOkHttpEngine; //单例对象

    private final OkHttpClient mOkHttpClient; //ok客户端（实现了call的工厂接口)


    /**
     * Lazily builds the default engine on first use; later calls return that same object.
     */
    public static OkHttpEngine getInstance() {
        if (mOkHttpEngine == null) {
            mOkHttpEngine = new OkHttpEngine();
        }
        return mOkHttpEngine;
    }

    public OkHttpEngine(OkHttpClient okHttpClient) {
        this.mOkHttpClient = okHttpClient;
    }


    public OkHttpClient getOkHttpClient(){
        return mOkHttpClient;
    }

    /**
     * Timeouts are milliseconds; the private constructor passes 10000 and 15000.
     */
    public OkHttpEngine(long connectTimeout, long responseTimeout) {

        //构建器
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                //连接超时
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                //响应超时
                .readTimeout(responseTimeout, TimeUnit.MILLISECONDS);

        //代码兼容
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //TLS(安全传输层),是一种安全协议，目的是为互联网通信，提供安全及数据完整性保障
            SSLContext sc = null;
            try {
                //ssl安全套接字层
                sc = SSLContext.getInstance("TLS");
                sc.init(null, null, null);
                // platform default trust manager, so server certificates are still validated
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                // OkHttp's sslSocketFactory overload takes the trust manager explicitly, so the
                // first one from the default factory is cast to X509TrustManager.
                TrustManager[] sma = trustManagerFactory.getTrustManagers();
                okHttpBuilder.sslSocketFactory(new TlsSocketFactoryCompat(), (X509TrustManager) sma[0]);
            } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
                e.printStackTrace();
            }


        }
        //创建okhttpClient回话对象
        mOkHttpClient = okHttpBuilder.build();
    }

    private OkHttpEngine() {
        this(DEFAULT_CONNECT_TIMEOUT, DEFAULT_RESPONSE_TIMEOUT);
    }

    /**
     * Every call shares mOkHttpClient, so its connection pool and timeouts are common to all
     * requests.
     */
    @Override
    public FsCall newCall(FsRequest request, FsClient client) {
        return new DefaultCall(request,mOkHttpClient,client);
    }
}
