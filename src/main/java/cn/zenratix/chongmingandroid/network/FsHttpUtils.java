/*
 * Wraps FsClient in a fluent request API. start() hands out a Builder that forwards each setting
 * to an FsRequest.Builder, and build() stores the finished FsRequest in this instance and returns
 * the instance itself. A bind overload or collect then asks the client to create a BusinessCall
 * from that stored request. bind registers the call with RequestManagerGetter's manager for the
 * given Activity or Fragment, while collect adds it to a list the caller owns. The request lives
 * in one mutable field, so build() must run before bind or collect, and each build() replaces the
 * request for later calls.
 */
package cn.zenratix.chongmingandroid.network;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.zenratix.chongmingandroid.network.utils.CallUtils;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class FsHttpUtils {
    private final FsClient mFsClient;
    /**
     * Set only by Builder.build() and read by every bind and collect, so it always holds the most
     * recently built request.
     */
    private FsRequest mRequest;

    /**
     * Each call returns a fresh Builder with empty parameters, but every Builder writes its result
     * into this same instance.
     */
    public Builder start() {
        return new Builder();
    }

    public FsHttpUtils(FsClient fsClient) {
        this.mFsClient = fsClient;
    }


    /**
     * The call is created before the null check, so a null activity still gets a call back, just
     * unregistered. The other three bind overloads follow the same steps for a plain Activity and
     * both Fragment types.
     */
    public BusinessCall bind(FragmentActivity activity) {
        BusinessCall call = (BusinessCall) mFsClient.create(mRequest);
        if (activity != null) {
            RequestManagerGetter.get(activity).addCalls(call);
        }
        return call;
    }

    public BusinessCall bind(Activity ac) {
        BusinessCall call = (BusinessCall) mFsClient.create(mRequest);
        if (ac != null) {
            RequestManagerGetter.get(ac).addCalls(call);
        }
        return call;
    }

    public BusinessCall bind(Fragment fragment) {
        BusinessCall call = (BusinessCall) mFsClient.create(mRequest);
        if (fragment != null) {
            RequestManagerGetter.get(fragment).addCalls(call);
        }
        return call;
    }

    public BusinessCall bind(android.app.Fragment fragment) {
        BusinessCall call = (BusinessCall) mFsClient.create(mRequest);
        if (fragment != null) {
            RequestManagerGetter.get(fragment).addCalls(call);
        }
        return call;
    }


    /**
     * 不绑定生命周期，生命周期由开发者自己管理，仅做引用管理
     */
    public BusinessCall collect(List<BusinessCall> calls) {
        // The list is required because the new call is kept there instead of in a lifecycle
        // manager.
        if (calls == null) {
            throw new IllegalArgumentException("CallHolder can't be null!");
        }
        BusinessCall call = (BusinessCall) mFsClient.create(mRequest);
        // Once the list holds ten or more calls, it is first passed to CallUtils.optimizeCalls and
        // the new call is appended afterwards. With nine calls, the new call is simply added.
        if (calls.size() >= 10) {
            CallUtils.optimizeCalls(calls);
        }
        calls.add(call);
        return call;
    }


    /**
     * 取消网络请求
     */
    public static void cancelNet(List<BusinessCall> calls) {
        CallUtils.cancelNet(calls);
    }


    /**
     * Non-static so that build() can reach the enclosing instance. It wraps a single
     * FsRequest.Builder, so that builder's content-type rules apply to these methods too.
     */
    public class Builder {
        private final FsRequest.Builder builder = new FsRequest.Builder();

        /**
         * fullUrl and url are stored separately, and build() accepts the request when either one
         * is non-empty.
         */
        public Builder fullUrl(String fullUrl) {
            builder.fullUrl(fullUrl);
            return this;
        }

        public Builder url(String url) {
            builder.url(url);
            return this;
        }
        /**
         * Rewrites the relative url stored by url(), so url() has to be called before this.
         */
        public Builder postUrl(String oldUrl ,String newUrl){
            builder.postUrl(oldUrl,newUrl);
            return this;
        }

        public Builder queryParam(String key, String val) {
            builder.queryParam(key, val);
            return this;
        }

        /**
         * The numeric and boolean overloads convert with String.valueOf, so 42 is sent as "42" and
         * true as "true".
         */
        public Builder queryParam(String key, int val) {
            builder.queryParam(key, String.valueOf(val));
            return this;
        }

        public Builder queryParam(String key, long val) {
            builder.queryParam(key, String.valueOf(val));
            return this;
        }

        public Builder queryParam(Map<String, String> params) {
            builder.queryParam(params);
            return this;
        }

        /**
         * A null value is dropped here before it reaches FsRequest.Builder. The key is therefore
         * not sent and the content type is left untouched, whereas the inner builder would have
         * stored an empty string.
         */
        public Builder postParam(String key, String val) {
            if (val == null) {
                return this;
            }
            builder.postParam(key, val);
            return this;
        }

        /**
         * Sends the key with an empty value, which postParam(key, null) would skip.
         */
        public Builder postEmpty(String key) {
            builder.postParam(key,"");
            return this;
        }

        public Builder postParam(String key, int val) {
            builder.postParam(key, String.valueOf(val));
            return this;
        }

        public Builder postParam(String key, boolean val) {
            builder.postParam(key, String.valueOf(val));
            return this;
        }

        public Builder postParam(String key, long val) {
            builder.postParam(key, String.valueOf(val));
            return this;
        }

        public Builder postParam(Map<String, String> params) {
            builder.postParam(params);
            return this;
        }

        public Builder header(String key, String val) {
            // Null header values are skipped here, like null post values.
            if (val == null) {
                return this;
            }
            builder.header(key, val);
            return this;
        }

        public Builder header(Map<String, String> params) {
            builder.header(params);
            return this;
        }

        public Builder method(String method) {
            builder.method(method);
            return this;
        }

        public Builder file(String key, File file) {
            builder.file(key, file);
            return this;
        }

        public Builder file(Map<String, File> files) {
            builder.file(files);
            return this;
        }

        /**
         * 添加文档
         *
         * @param key 文档的key
         * @param io  流
         */
        public Builder uriFile(String key, InputStream io) {
            builder.uriFile(key, io);
            return this;
        }

        /**
         * 添加文档
         */
        public Builder uriFile(Map<String, InputStream> inputStreams) {
            builder.uriFile(inputStreams);
            return this;
        }

        /**
         * 给请求设置 hostKey
         */
        public Builder hostKey(String flag) {
            builder.hostKey(flag);
            return this;
        }

        public Builder enableErrorDialog (boolean enabled) {
            builder.enableErrorDialog(enabled);
            return this;
        }

        public Builder enableMock(boolean enableMock) {
            builder.enableMock(enableMock);
            return this;
        }

        /**
         * 设置版本号
         */
        public Builder version(String version) {
            builder.version(version);
            return this;
        }

        public Builder enableDefaultParams(boolean enabled) {
            builder.enableDefaultParams(enabled);
            return this;
        }

        public Builder jsonBody(String json) {
            builder.jsonBody(json);
            return this;
        }

        public Builder xmlBody(String xml) {
            builder.xmlBody(xml);
            return this;
        }

        /**
         * Overwrites mRequest on the enclosing instance and returns that instance, so bind or
         * collect can be chained. FsRequest.Builder.build() throws when neither URL is set.
         */
        public FsHttpUtils build() {
            mRequest = builder.build();
            return FsHttpUtils.this;
        }
    }
}
