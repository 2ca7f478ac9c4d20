/*
 * Runs one FsRequest on OkHttp and reports the result through an FsCallBack and the FsClient's
 * interceptors. Before anything else, enqueue, execute and upload each run every interceptor's
 * before hook. Responses become FsResponse objects. Each outcome then goes either to the after
 * hooks and onResponse, or to the error hooks and onFailure. enqueue and execute keep the OkHttp
 * call so that cancel can reach it.
 */
package cn.zenratix.chongmingandroid.network;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.network.utils.FsLogUtils;
import cn.zenratix.chongmingandroid.network.utils.RequestUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DefaultCall implements FsCall {

    private final OkHttpClient mOkHttpClient;
    private final FsRequest mFsRequest;
    /**
     * Volatile so that a cancel made on one thread is seen by isCanceled on another.
     */
    private volatile boolean mIsCanceled;
    /**
     * Set only by enqueue and execute. Before either runs it is null, so cancel then only sets the
     * flag.
     */
    private Call mOkHttpCall;
    private final FsClient mFsClient;

    public DefaultCall(FsRequest request, OkHttpClient client, FsClient fsClient) {
        mOkHttpClient = client;
        mFsRequest = request;
        mFsClient = fsClient;
    }

    /**
     * Query params are appended to the full URL. Only the request's own headers are applied here.
     * RequestUtils.isNeedBody decides from the method whether a body is built, and the body type
     * is picked by an exact content-type match.
     */
    private Call createCall(OkHttpClient okHttpClient, FsRequest fsRequest) {
        String url = RequestUtils.getUrlWithParams(fsRequest.getFullUrl(), fsRequest.getQueryParams());
        Request.Builder builder = new Request.Builder()
                .url(url);
        if (fsRequest.getHeader() != null) {
            builder.headers(Headers.of(fsRequest.getHeader()));
        }
        if (RequestUtils.isNeedBody(fsRequest.getMethod()))//是否需要body
        {
            // The content type is compared with equals, so it must not be null. Any string other
            // than these three exact values, such as "application/json" without the charset,
            // throws.
            if (fsRequest.getContentType().equals("application/x-www-form-urlencoded")) {
                FormBody.Builder build = new FormBody.Builder();
                Map<String, String> tempMap = new HashMap<>(10);
                // Common post params go in first and the request's own go in second, so the
                // request wins on a duplicate key. For example, common a=1 and request a=2 send
                // a=2.
                tempMap.putAll(mFsClient.getDefaultCommonPostParams());
                tempMap.putAll(fsRequest.getPostParams());
                for (Map.Entry<String, String> stringStringEntry : tempMap.entrySet()) {
                    build.add(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
                builder.method(fsRequest.getMethod(), build.build());
            } else if (fsRequest.getContentType().equals("application/json;charset=utf-8")) {
                RequestBody body = RequestBody.create(MediaType.parse(fsRequest.getContentType()), fsRequest.getJsonBody());
                builder.method(fsRequest.getMethod(), body);
            } else if (fsRequest.getContentType().equals("text/xml")) {
                RequestBody body = RequestBody.create(MediaType.parse(fsRequest.getContentType()), fsRequest.getXmlBody());
                builder.method(fsRequest.getMethod(), body);
            } else {
                throw new IllegalArgumentException("not support content-type:" + fsRequest.getContentType());
            }
        } else {
            // Methods that need no body get a null body.
            builder.method(fsRequest.getMethod(), null);
        }
        Request request = builder.build();
        return okHttpClient.newCall(request);
    }

    @Override
    public void enqueue(final FsCallBack callback) {
        // Before hooks run ahead of createCall. An unsupported content type therefore throws on
        // the caller's thread instead of reaching the callback.
        executeInterctptorBefore(mFsRequest);
        mOkHttpCall = createCall(mOkHttpClient, mFsRequest);
        mOkHttpCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // On a transport failure the callback is told first, then the error hooks run.
                callback.onFailure(e);
                executeInterceptorError(mFsRequest, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Runs on OkHttp's callback thread, not the caller's.
                handleResponse(response, callback);
            }
        });
    }

    @Override
    public FsResponse execute() throws IOException {
        executeInterctptorBefore(mFsRequest);
        mOkHttpCall = createCall(mOkHttpClient, mFsRequest);
        // Blocks the calling thread, and an IOException propagates to the caller without running
        // the error hooks. After hooks run here for any status code, because no success check is
        // made.
        Response response = mOkHttpCall.execute();
        FsResponse fsResponse = getResponse(response);
        executeInterceptorAfter(mFsRequest, fsResponse);
        return fsResponse;
    }

    @Override
    public void upload(final FsCallBack callback) {
        executeInterctptorBefore(mFsRequest);
        // Builds its own request instead of using createCall. Client default headers are merged
        // under the request's headers. HashMap.putAll throws NullPointerException if getHeader
        // returns null here.
        Request.Builder builder = new Request.Builder();
        builder.url(RequestUtils.getUrlWithParams(mFsRequest.getFullUrl(), mFsRequest.getQueryParams()));
        Map<String, String> tempMap = new HashMap<>(10);
        tempMap.putAll(mFsClient.getDefaultCommonHeaderParams());
        tempMap.putAll(mFsRequest.getHeader());
        builder.headers(Headers.of(tempMap));
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        Set<Map.Entry<String, String>> entries = mFsRequest.getPostParams().entrySet();

        for (Map.Entry<String, String> entry : entries) {
            multipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        // Form fields are added first, but with no file and no stream the method throws before any
        // network call is made.
        if (mFsRequest.getFiles().size() == 0 && mFsRequest.getUriFiles().size() == 0) {
            throw new IllegalArgumentException("Please choose at least one file");
        }

        for (Map.Entry<String, File> p : mFsRequest.getFiles().entrySet()) {
            File file = p.getValue();
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // File parts are named by the file's own name.
            multipartBodyBuilder.addFormDataPart(p.getKey(), file.getName(), fileBody);
        }

        for (Map.Entry<String, InputStream> p : mFsRequest.getUriFiles().entrySet()) {
            InputStream stream = p.getValue();
            RequestBody fileBody = FileRequestBody.create(MediaType.parse("multipart/form-data"), stream);
            // Stream parts are sent with an empty file name.
            multipartBodyBuilder.addFormDataPart(p.getKey(), "", fileBody);
        }

        RequestBody body = multipartBodyBuilder.build();
        builder.post(body);
        Request request = builder.build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
                executeInterceptorError(mFsRequest, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                handleResponse(response, callback);
            }
        });
    }

    @Override
    public void cancel() {
        // The flag is set first, so isCanceled reports true even when no OkHttp call exists yet.
        mIsCanceled = true;
        if (mOkHttpCall != null) {
            mOkHttpCall.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return mIsCanceled;
    }

    @Override
    public FsRequest getRequest() {
        return mFsRequest;
    }

    @Override
    public FsClient getFsClient() {
        return mFsClient;
    }

    /**
     * Has three outcomes: a null body source is reported as a generic server error, a non-2xx
     * status is reported as a generic server error after logging, and anything else runs the after
     * hooks and then onResponse. Each path calls the callback exactly once.
     */
    private void handleResponse(Response response, FsCallBack callback) {
        final FsResponse fsResponse = getResponse(response);
        if (fsResponse.source() == null) {
            NetBizException e = new NetBizException( NetAppContextWrapper.getString(R.string.dn_server_error));
            callback.onFailure(e);
            executeInterceptorError(mFsRequest, e);
            return;
        }
        if (!fsResponse.isSuccessful()) {
            NetBizException e = new NetBizException(NetAppContextWrapper.getString(R.string.dn_server_error));
            try {
                // Reading the body consumes it. A 500 status with body "oops" logs "500oops", and
                // that text is what the error hooks receive.
                String s = fsResponse.getStatusCode() + fsResponse.getString();
                FsLogUtils.e(s);
                executeInterceptorError(mFsRequest, new NetBizException(s));
            } catch (IOException e1) {
                e1.printStackTrace();
                executeInterceptorError(mFsRequest, e1);
            }

            // The callback always gets the generic message, never the body text.
            callback.onFailure(e);
            return;
        }
        executeInterceptorAfter(mFsRequest, fsResponse);
        callback.onResponse(fsResponse);
    }

    /**
     * Copies the status code, content length, content type and headers into an FsResponse. A
     * missing content type becomes "".
     */
    private FsResponse getResponse(Response response) {
        FsResponse result = new FsResponse();
        ResponseBody body = response.body();

        if (body == null) {
            result.setSource(null);
        }
        result.setStatusCode(response.code());
        result.setContentLength(body.contentLength());
        result.setContentType(body.contentType() == null ? "" : body.contentType().toString());
        Map<String, String> headerMap = new HashMap<>(5);
        Headers headers = response.headers();
        // Headers go into a map, so for a repeated name such as two Set-Cookie lines only the last
        // value is kept.
        for (int i = 0; i < headers.size(); i++) {
            headerMap.put(headers.name(i), headers.value(i));
        }
        result.setHeader(headerMap);
        // The body is not read here; its source is handed on as a stream for the consumer to read
        // once.
        result.setSource(body.source());
        return result;
    }

    private void executeInterceptorAfter(FsRequest request, FsResponse response) {
        // Hooks run in the order the interceptors were added to the builder.
        for (FsInterceptor interceptor : mFsClient.getInterceptors()) {
            interceptor.after(request, response);
        }
    }

    private void executeInterctptorBefore(FsRequest requestAttachData) {
        for (FsInterceptor interceptor : mFsClient.getInterceptors()) {
            interceptor.before(requestAttachData);
        }
    }

    private void executeInterceptorError(FsRequest requestAttachData, Throwable throwable) {
        for (FsInterceptor interceptor : mFsClient.getInterceptors()) {
            interceptor.error(requestAttachData, throwable);
        }
    }

}
