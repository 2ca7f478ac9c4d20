/*
 * Central network client, configured once through Builder. It holds the HTTP engine, JSON helper,
 * URL handler, environment, interceptors, convert factories and executor. It also keeps common
 * query, post and header parameters, both for every host and per host. create turns an FsRequest
 * into a caller-facing object in three steps: RequestUtils preprocesses the request against this
 * client, the engine makes an FsCall, and the first convert factory that accepts that call wraps
 * it. DefaultCall reads the interceptors and common params from this client each time it runs, so
 * later changes to them reach later requests.
 */
package cn.zenratix.chongmingandroid.network;

import cn.zenratix.chongmingandroid.network.utils.FsJsonUtils;
import cn.zenratix.chongmingandroid.network.utils.NetworkStringUtils;
import cn.zenratix.chongmingandroid.network.utils.RequestUtils;
import cn.zenratix.chongmingandroid.network.utils.ThreadPoolExecutorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class FsClient {

    /**
     * Each default map applies to every host. Each host map is keyed by host name, and its inner
     * map holds that host's extra params.
     */
    private final Map<String, String> mDefaultQueryCommonParams = new HashMap<>();
    private final Map<String, Map<String, String>> mHostQueryCommonParams = new HashMap<>();
    private final Map<String, String> mDefaultPostCommonParams = new HashMap<>();
    private final Map<String, Map<String, String>> mHostPostCommonParams = new HashMap<>();
    private final Map<String, String> mDefaultHeaderCommonParams = new HashMap<>();
    private final Map<String, Map<String, String>> mHostHeaderCommonParams = new HashMap<>();
    /**
     * Listeners are kept in the order added, and duplicates are allowed.
     */
    private final List<ErrorListener> mErrorListeners = new LinkedList<>();

    private final ExecutorService mExecutor;
    /**
     * Not final, because setEnableMock can change it after build.
     */
    private boolean mEnableMock;
    private final boolean mDefaultEnableErrorDialog;

    private final HttpEngine mHttpEngine;
    private final List<FsInterceptor> mInterceptors;
    private final FsJsonUtils mFsJsonUtils;
    private final UrlHandler mUrlHandler;
    /**
     * Not final, because setEnv can change it after build.
     */
    private String mEnv;
    private final String mDefaultHostKey;
    /**
     * Order matters here, since getConvert returns the first factory that accepts a call.
     */
    private final List<FsConvert.Factory> mConvertFactories;


    /**
     * The interceptor and factory lists are the builder's own list objects. Adding to the same
     * builder after build therefore also changes this client.
     */
    private FsClient(Builder builder) {
        mHttpEngine = builder.httpEngine;
        mInterceptors = builder.interceptors;
        mFsJsonUtils = builder.fsJsonUtils;
        mUrlHandler = builder.urlHandler;
        mDefaultHostKey = builder.defaultHostKey;
        mEnableMock = builder.enableMock;
        mEnv = builder.env;
        mConvertFactories = builder.convertFactories;
        mExecutor = builder.executor;
        mDefaultEnableErrorDialog = builder.defaultEnableDialog;
    }

    /**
     * 全局错误监听
     */
    public interface ErrorListener {
        void error(String title, String errorMsg, boolean needJudge);
    }

    public void addErrorListeners(ErrorListener errorListener) {
        mErrorListeners.add(errorListener);
    }

    /**
     * Removes only the first listener equal to the argument.
     */
    public void clearErrorListeners(ErrorListener errorListener) {
        mErrorListeners.remove(errorListener);

    }

    public void clearAllErrorListener() {
        mErrorListeners.clear();
    }

    /**
     * Returns the live list, so callers' edits change this client's listeners.
     */
    public List<ErrorListener> getErrorListeners() {
        return mErrorListeners;
    }

    public void setEnableMock(boolean enableMock) {
        this.mEnableMock = enableMock;
    }

    public boolean isEnableMock() {
        return mEnableMock;
    }

    public boolean isDefaultEnableErrorDialog() {
        return mDefaultEnableErrorDialog;
    }

    /**
     * httpEngine and executor get defaults in build. jsonUtil, urlHandler and env are required.
     * The mock and error-dialog flags default to false, and defaultHostKey may stay null.
     */
    public static class Builder {

        private HttpEngine httpEngine;
        private FsJsonUtils fsJsonUtils;
        private boolean enableMock;
        private String env;
        private final List<FsInterceptor> interceptors = new ArrayList<>();
        private final List<FsConvert.Factory> convertFactories = new ArrayList<>();
        private ExecutorService executor;
        private UrlHandler urlHandler;
        private String defaultHostKey;
        private boolean defaultEnableDialog;

        public Builder enableErrorDialog(boolean enable) {
            this.defaultEnableDialog = enable;
            return this;
        }

        public Builder httpEngine(HttpEngine httpEngine) {
            this.httpEngine = httpEngine;
            return this;
        }

        public Builder executor(ExecutorService executorService) {
            this.executor = executorService;
            return this;
        }

        public Builder enableMock(boolean enableMock) {
            this.enableMock = enableMock;
            return this;
        }

        public Builder jsonUtil(FsJsonUtils fsJsonUtils) {
            this.fsJsonUtils = fsJsonUtils;
            return this;
        }

        public Builder urlHandler(UrlHandler urlHandler) {
            this.urlHandler = urlHandler;
            return this;
        }

        public Builder defaultHostKey(String key) {
            this.defaultHostKey = key;
            return this;
        }

        public Builder env(String env) {
            this.env = env;
            return this;
        }

        public Builder addInterceptor(FsInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder addConvertFactory(FsConvert.Factory convert) {
            convertFactories.add(convert);
            return this;
        }

        /**
         * Required values are checked in a fixed order, and the first one missing throws. With no
         * factory added, create returns a MainThreadCall wrapped by CallFactory.
         */
        public FsClient build() {
            if (httpEngine == null) {
                httpEngine = OkHttpEngine.getInstance();
            }
            if (fsJsonUtils == null) {
                throw new IllegalArgumentException("Sorry,you need set a JsonUtils");
            }
            if (urlHandler == null)
                throw new IllegalArgumentException("Sorry,you need set a UrlHandler");
            if (env == null)
                throw new IllegalArgumentException("Sorry,you need set current mEnv");
            // CallFactory is added only when the list is empty. Once any factory is added, some
            // factory in the list must accept FsCall or create throws.
            if (convertFactories.size() == 0) convertFactories.add(new CallFactory());
            if (executor == null) {
                executor = ThreadPoolExecutorUtils.getThreadPoolExecutor();
            }
            return new FsClient(this);
        }
    }

    /**
     * The cast is unchecked, so T must match what the chosen convert returns or the caller gets a
     * ClassCastException. With the default factory, T is BusinessCall. The request returned by
     * preHandleRequest is the one sent.
     */
    public <T> T create(FsRequest request) {
        request = RequestUtils.preHandleRequest(request, this);
        FsCall call = mHttpEngine.newCall(request, this);
        FsConvert convert = getConvert(call);
        if (convert == null) {
            throw new IllegalStateException("Please set a right convert");
        }
        return (T) convert.convert(call);
    }


    public FsConvert<?, ?> getConvert(Object call) {
        // Factories are tried in the order added. For example, with [A, CallFactory], if A returns
        // null for an FsCall, CallFactory is used.
        for (FsConvert.Factory convertFactory : mConvertFactories) {
            FsConvert convert = convertFactory.get(call);
            if (convert != null) {
                return convert;
            }
        }
        return null;
    }

    public ExecutorService getExecutor() {
        return mExecutor;
    }

    public String getEnv() {
        return mEnv;
    }

    public void setEnv(String env) {
        this.mEnv = env;
    }

    public HttpEngine getHttpEngine() {
        return mHttpEngine;
    }

    public List<FsInterceptor> getInterceptors() {
        return mInterceptors;
    }

    public FsJsonUtils getFsJsonUtils() {
        return mFsJsonUtils;
    }

    public String getDefaultHostKey() {
        return mDefaultHostKey;
    }

    public UrlHandler getUrlHandler() {
        return mUrlHandler;
    }

    /**
     * 添加所有host共有的请求参数
     */
    public FsClient addDefaultCommonQueryParams(String key, String value) {
        // A null key or value is silently ignored; an existing key is overwritten.
        if (key != null && value != null) {
            mDefaultQueryCommonParams.put(key, value);
        }
        return this;
    }

    /**
     * 添加配置的host具有的请求参数
     */
    public FsClient addHostCommonQueryParams(String host, String key, String value) {
        // A host that NetworkStringUtils.isEmpty rejects is ignored, as is a null key or value.
        if (NetworkStringUtils.isEmpty(host)) {
            return this;
        }

        if (key != null && value != null) {
            // The host's inner map is created the first time that host gets a param.
            Map<String, String> tempHostParams = mHostQueryCommonParams.get(host);
            if (tempHostParams == null) {
                tempHostParams = new HashMap<>(5);
                mHostQueryCommonParams.put(host, tempHostParams);
            }
            tempHostParams.put(key, value);
        }
        return this;
    }

    /**
     * 获取默认的param的value
     */
    public String getDefaultCommonQueryParams(String key) {
        return mDefaultQueryCommonParams.get(key);
    }

    /**
     * 获取指定host上param的value
     */
    public String getHostCommonQueryParams(String host, String key) {
        // Returns "" for an empty or unknown host, but null for a known host without that key. For
        // example, known host "h" without key "k" gives null, while unknown host "x" gives "".
        if (NetworkStringUtils.isEmpty(host)) {
            return "";
        }
        Map<String, String> tempHostParams = mHostQueryCommonParams.get(host);
        if (tempHostParams == null) {
            return "";
        }
        return tempHostParams.get(key);
    }


    /**
     * 获取默认的param
     */
    public Map<String, String> getDefaultCommonQueryParams() {
        // Returns the live map, not a copy.
        return mDefaultQueryCommonParams;
    }

    /**
     * 获取指定host下的param
     */
    public Map<String, String> getHostCommonQueryParams(String host) {
        // Returns null for an unknown host, unlike the per-key lookup, which returns "".
        return mHostQueryCommonParams.get(host);
    }


    /**
     * 添加默认的Post请求参数
     */
    public FsClient addDefaultCommonPostParams(String key, String value) {
        // A null key or value is ignored. DefaultCall.createCall merges these params under a form
        // body's own params.
        if (key != null && value != null) {
            mDefaultPostCommonParams.put(key, value);
        }
        return this;
    }

    /**
     * 添加指定host的post请求参数
     */
    public FsClient addHostCommonPostParams(String host, String key, String value) {
        // Same rules as addHostCommonQueryParams, but kept in the post map.
        if (NetworkStringUtils.isEmpty(host)) {
            return this;
        }

        if (key != null && value != null) {
            Map<String, String> tempHostParams = mHostPostCommonParams.get(host);
            if (tempHostParams == null) {
                tempHostParams = new HashMap<>(5);
                mHostPostCommonParams.put(host, tempHostParams);
            }
            tempHostParams.put(key, value);
        }
        return this;
    }

    /**
     * 获取默认的post请求参数
     */
    public Map<String, String> getDefaultCommonPostParams() {
        // Returns the live map. DefaultCall.createCall reads it for every form-encoded body.
        return mDefaultPostCommonParams;
    }

    /**
     * 获取指定host下key的value
     */
    public String getHostCommonPostParams(String host, String key) {
        // Returns "" for an empty or unknown host and null for a missing key on a known host.
        if (NetworkStringUtils.isEmpty(host)) {
            return "";
        }
        Map<String, String> tempHostParams = mHostPostCommonParams.get(host);
        if (tempHostParams == null) {
            return "";
        }
        return tempHostParams.get(key);
    }

    /**
     * 获取默认key的post的value
     */
    public String getDefaultCommonPostParams(String key) {
        return mDefaultPostCommonParams.get(key);
    }


    /**
     * 获取指定host的post请求参数
     */
    public Map<String, String> getHostCommonPostParams(String host) {
        // Returns null for an unknown host.
        return mHostPostCommonParams.get(host);
    }


    /**
     * 添加默认的HeaderParams
     */
    public FsClient addDefaultCommonHeaderParams(String key, String value) {
        // A null key or value is ignored. DefaultCall.upload merges these headers under the
        // request's own headers.
        if (key != null && value != null) {
            mDefaultHeaderCommonParams.put(key, value);
        }
        return this;
    }

    /**
     * 添加指定host的header参数
     */
    public FsClient addHostCommonHeaderParams(String host, String key, String value) {
        // Same rules as addHostCommonQueryParams, but kept in the header map.
        if (NetworkStringUtils.isEmpty(host)) {
            return this;
        }

        if (key != null && value != null) {
            Map<String, String> tempHostParams = mHostHeaderCommonParams.get(host);
            if (tempHostParams == null) {
                tempHostParams = new HashMap<>(5);
                mHostHeaderCommonParams.put(host, tempHostParams);
            }
            tempHostParams.put(key, value);
        }
        return this;
    }

    /**
     * 获取默认Header中key的value
     */
    public String getDefaultCommonHeaderParams(String key) {
        return mDefaultHeaderCommonParams.get(key);
    }

    /**
     * 获取指定host中的header中key的value
     */
    public String getHostCommonHeaderParams(String host, String key) {
        // Returns "" for an empty or unknown host and null for a missing key on a known host.
        if (NetworkStringUtils.isEmpty(host)) {
            return "";
        }
        Map<String, String> tempHostParams = mHostHeaderCommonParams.get(host);
        if (tempHostParams == null) {
            return "";
        }
        return tempHostParams.get(key);
    }

    /**
     * 获取指定host下的header参数
     */
    public Map<String, String> getHostCommonHeaderParams(String host) {
        // Returns null for an unknown host.
        return mHostHeaderCommonParams.get(host);
    }

    /**
     * 获取默认的header的参数
     */
    public Map<String, String> getDefaultCommonHeaderParams() {
        // Returns the live map. DefaultCall.upload reads it on each upload.
        return mDefaultHeaderCommonParams;
    }


}
